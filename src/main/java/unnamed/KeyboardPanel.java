package unnamed;

import java.awt.Container;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * The keyboard: a character group chooser, a text field, Insert and Show Keyboard, and the keys
 * window. A key adds its character to the field; Insert hands the field's text to the search
 * field.
 */
public final class KeyboardPanel extends JPanel implements ActionListener {

    /**
     * Names of the character groups.
     */
    String[] groupNames = {"Latin accents", "Greek", "Cyrillic"};

    /**
     * Characters of each group, in the order of the names.
     */
    private static final String[] GROUPS = {
        "àáâãäåæçèéêëìíîïðñòóôõöøùúûüýþÿßœ",
        "αβγδεζηθικλμνξοπρσςτυφχψω",
        "абвгдеёжзийклмнопрстуфхцчшщъыьэюя"};

    JTextField inputField = new JTextField(20);

    /**
     * The Show Keyboard button.
     */
    JButton showButton = new JButton("Show Keyboard");

    /**
     * The keys window.
     */
    JDialog dialog;

    private JComboBox groupBox;

    public KeyboardPanel(JFrame frame, ImageIcon shownIcon, ImageIcon hiddenIcon) {
        // The model reads groupNames[0] here. Field initializers run first, so groupNames must be
        // non-empty before this line.
        groupBox = new JComboBox(new CharacterGroupModel(this));
        groupBox.addActionListener(new GroupChangeListener(this));
        inputField.addFocusListener(new SelectAllOnFocus(this));
        inputField.addActionListener(new InputFieldListener(this));
        JButton insertButton = new JButton("Insert");
        insertButton.addActionListener(new InsertButtonListener(this));
        showButton.addActionListener(new ShowKeysListener(this));
        add(groupBox);
        add(inputField);
        add(insertButton);
        add(showButton);

        dialog = new JDialog(frame, "Keyboard");
        dialog.setDefaultCloseOperation(JDialog.HIDE_ON_CLOSE);
        dialog.addWindowListener(new KeyboardWindowAdapter(this, shownIcon, hiddenIcon));
        // refresh reads groupBox and dialog, so it must come after both are created.
        refresh(this);
        SwingUtilities.invokeLater(new s(this));
    }

    /**
     * Fill the keys window with one key per character of the chosen group.
     */
    static void refresh(KeyboardPanel keyboard) {
        // indexOf gives -1 for a selection not in groupNames, and GROUPS[-1] then throws.
        // groupNames and GROUPS must keep the same order and length.
        int group = Arrays.asList(keyboard.groupNames).indexOf(keyboard.groupBox.getSelectedItem());
        Container keys = keyboard.dialog.getContentPane();
        // The old keys are removed first, so switching groups never stacks key sets.
        keys.removeAll();
        // Zero rows means rows grow as needed with 8 columns: 33 keys make 5 rows, and the 25
        // Greek letters make 4.
        keys.setLayout(new GridLayout(0, 8));
        for (char c : GROUPS[group].toCharArray()) {
            HoverButton key = new HoverButton(String.valueOf(c));
            key.addActionListener(keyboard);
            keys.add(key);
        }
        keyboard.dialog.pack();
    }

    /**
     * A key was clicked: add its character to the field.
     */
    public void actionPerformed(ActionEvent event) {
        // A key's action command is its text, so exactly one character is appended.
        inputField.setText(inputField.getText() + event.getActionCommand());
    }

    /**
     * Hand the field's text to the search field.
     */
    void insertText() {
        // Only stores the text in AppState. The field keeps its contents.
        AppState.keyboardText = inputField.getText();
    }
}
