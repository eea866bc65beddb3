/*
 * A resizable dialog owned by the main window, showing a single-selection list in a scroll pane
 * above an Exit button. The list's model starts empty, and other code fills and reads it through
 * the public list field. Selection changes go to a ListSelectionHandler and Exit clicks go to a
 * ClearSearchListener, both given this dialog. Closing the window disposes it.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionListener;

public final class ListDialog extends JDialog
{
    private JButton exitButton;
    public JList list;
    private DefaultListModel model;

    /**
     * Constructor
     */
    public ListDialog()
    {
        super(AppState.mainWindow);
        setTitle("List");
        setResizable(true);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);

        // exit button
        JPanel bottom = new JPanel();
        exitButton = new JButton();
        exitButton.setText("Exit");
        exitButton.addActionListener(new ClearSearchListener(this));
        bottom.add(exitButton, null);

        // component
        JScrollPane scrollPane = new JScrollPane();
        // The tiny preferred size and zero minimum keep the scroll pane from setting the dialog's
        // size, while the BorderLayout centre still stretches it over the room above the button
        // row.
        scrollPane.setPreferredSize(new Dimension(1, 1));
        scrollPane.setMinimumSize(new Dimension(0, 0));
        getContentPane().add(scrollPane, BorderLayout.CENTER);
        getContentPane().add(bottom, BorderLayout.SOUTH);

        // component
        model = new DefaultListModel();
        list = new JList(model);
        scrollPane.getViewport().add(list);
        list.setCellRenderer(new LabelRenderer());
        list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // The model is still empty here, so selecting index 0 does nothing.
        list.setSelectedIndex(0);
        list.setVisibleRowCount(50);
        ListSelectionListener lsl = new ListSelectionHandler(this);
        list.addListSelectionListener(lsl);
        addWindowListener(new ListDialogWindowAdapter());
    }
}
