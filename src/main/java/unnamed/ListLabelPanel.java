/*
 * Pairs a scrolling list of the given strings with a label that looks like a text field above it,
 * and places both by hand because the layout manager is null. Selection changes go to a
 * ListLabelSelectionHandler built with this panel. select picks an item in the list.
 */
package unnamed;

import java.awt.Color;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.Border;

public final class ListLabelPanel extends JPanel {
    JList list;
    private JScrollPane scrollPane;
    JLabel label;
    String labelText = " ";
    final FontDialog owner;

    public ListLabelPanel(final FontDialog owner, String[] values) {
        super();
        this.owner = owner;
        setLayout(null);
        list = new JList(values);

        scrollPane = new JScrollPane(list);
        label = new JLabel();
        label.setBackground(Color.white);
        label.setForeground(Color.black);
        label.setOpaque(true);
        JTextField textField = new JTextField();
        Border border = textField.getBorder();
        // Borrows a fresh text field's border so that the label looks like an input box.
        label.setBorder(border);
        label.setFont(this.getFont());

        list.addListSelectionListener(new ListLabelSelectionHandler(this));

        add(scrollPane);
        add(label);
    }

    public void setBounds(int x, int y, int width, int height) {
        super.setBounds(x, y, width, height);
        // Children are placed in the panel's own coordinates: with height 200, the list gets top
        // 16 and height 177, and the label takes the top 20 pixels.
        scrollPane.setBounds(0, 16, width, height - 23);
        scrollPane.revalidate();
        label.setBounds(0, 0, width, 20);
    }

    public void select(String item) {
        // Passing true also scrolls the matched item into view.
        list.setSelectedValue ( item, true);
    }
}
