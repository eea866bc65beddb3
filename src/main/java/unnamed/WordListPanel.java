/*
 * Builds the dictionary chooser. It has a search field and button on top, a two-column table of
 * checkbox and dictionary name filled from AppState.dbaseNames in the centre, and Select all /
 * Remove all buttons below. The search button shares AppState.listener, while Enter in the field
 * calls AppState.mainWindow.searchWord(). Edits to the table model reach CheckboxTableListener,
 * and the two buttons get SelectAllListener and ClearSelectionListener, each given this panel.
 * table and searchField are public so other code can read the rows and the typed text.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableColumn;

public final class WordListPanel extends JPanel implements KeyListener{
    public JTable table;
    private EditableFirstColumnModel tableModel;
    private JButton selectAllButton;
    private JButton removeAllButton;
  public JTextField searchField;
  private JButton searchButton;
    
    public WordListPanel(){
        super();
        // The frame.width setting scales the search field: a width of 800 gives a preferred width
        // of 480 pixels and a minimum of 80.
        int width = Settings.getInt("frame.width");
        
        JPanel searchPanel = new JPanel(new BorderLayout());
        JPanel buttonPanel = new JPanel(new FlowLayout());
        selectAllButton = new JButton();
        removeAllButton = new JButton();
        searchField = new JTextField();
        searchField.addKeyListener(this);
        
        searchButton = new JButton();
        searchButton.setText(Messages.label("button.search"));
        searchButton.setToolTipText(Messages.message("tip.search"));
        searchButton.addActionListener(AppState.listener);
        Font arial = new Font("Arial", Font.BOLD, 12);
        selectAllButton.setFont(arial);
        removeAllButton.setFont(arial);
        selectAllButton.setText(Messages.label("button.select_all"));
        removeAllButton.setText(Messages.label("button.remove_all"));
        searchPanel.add(searchField, BorderLayout.CENTER);
        searchPanel.add(searchButton, BorderLayout.SOUTH);
        
        Font arial14 = new Font("Arial", Font.BOLD, 14);
        searchField.setFont(arial14);
        searchField.setBorder(BorderFactory.createEtchedBorder());
        searchField.setPreferredSize(new Dimension((int) (0.6 * width), 24));
        searchField.setMinimumSize(new Dimension((int) (0.1 * width), 24));
        searchField.setText("");
        searchPanel.setMinimumSize(new Dimension(10, 24));
        
        buttonPanel.setPreferredSize(new Dimension(40, 30));
        buttonPanel.setMinimumSize(new Dimension(10, 24));
        buttonPanel.add(selectAllButton, null);
        buttonPanel.add(removeAllButton, null);
        
        this.setLayout(new BorderLayout());
        
        JScrollPane tableScroll = new JScrollPane();
        tableScroll.setMinimumSize(new Dimension(10,
                24));
        
        tableModel = new EditableFirstColumnModel();
        table = new JTable(tableModel);
        table.setRowHeight(20);
        // 1. Checkbox column
        tableModel.addColumn("");
        // 2. Table column
        tableModel.addColumn(Messages.message("ui.dictionary"));
        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // getColumn(1) and getColumn(0) depend on the two addColumn calls above having created the
        // table's columns.
        TableColumn  nameColumn = table.getColumnModel().getColumn(1);
        
        // The name column may stretch from 10 to 600 pixels, while the checkbox column stays
        // between 10 and 30.
        nameColumn.setPreferredWidth(100);
        nameColumn.setMinWidth(10);
        nameColumn.setMaxWidth(600);
        
        
        TableColumn checkColumn = table.getColumnModel().getColumn(0);
        checkColumn.setPreferredWidth(20);
        checkColumn.setMinWidth(10);
        checkColumn.setMaxWidth(30);
        // One unchecked row per entry of AppState.dbaseNames, in list order, so row indexes match that list.
        for(int i = 0; i < AppState.dbaseNames.size();i++){
            
            String name = (String)AppState.dbaseNames.get(i);
            tableModel.addRow(new Object[]
            {Boolean.FALSE, name});
            
            
        }
        // The model listener is added after the rows are filled, so the initial addRow calls do
        // not reach CheckboxTableListener.
        table.getModel().addTableModelListener(new CheckboxTableListener(this));
        selectAllButton.addActionListener(new SelectAllListener(this));
        removeAllButton.addActionListener(new ClearSelectionListener(this));
        
        tableScroll.getViewport().add(table);
        
        this.add(buttonPanel, BorderLayout.SOUTH);
        this.add(tableScroll, BorderLayout.CENTER);
        this.add(searchPanel, BorderLayout.NORTH);
        
        
    }
    public final void keyPressed(KeyEvent event){
    
        // Only Enter reacts; it beeps and calls AppState.mainWindow.searchWord().
        if(event.getKeyCode() == KeyEvent.VK_ENTER){
            Toolkit.getDefaultToolkit().beep();
            AppState.mainWindow.searchWord();
        }
    }
    /**
     * keyTyped and keyReleased are left empty because only the pressed Enter key is handled.
     */
    public final void keyTyped(KeyEvent ke){
    
        
    }
    public final void keyReleased(KeyEvent ke){
    
        
    }
}
