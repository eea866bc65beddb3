/*
 * Opens the keyboard once for the class through the Tools menu command. It then checks the keys,
 * the group chooser and the keys window. Key clicks go straight to the buttons, and after Insert
 * the text must reach the search field and AppState.searchText.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;

import javax.swing.JComboBox;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The keyboard.
 */
public class KeyboardTest {

    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();

    private static r window;

    private static KeyboardPanel keyboard;

    @BeforeClass
    public static void openKeyboard() throws Exception {
        TestDictionaries.build(folder.getRoot(), "animals", "Animals", "cat|a small animal");
        window = TestDictionaries.start(folder.getRoot());
        AppState.listener.actionPerformed(
            new ActionEvent(window, ActionEvent.ACTION_PERFORMED, "menu.tools.keyboard"));
        // The keyboard panel is the first component of the PopupFrame that the command opened.
        for (Window shown : Window.getWindows()) {
            if (shown instanceof PopupFrame) {
                keyboard = (KeyboardPanel) ((PopupFrame) shown).getContentPane().getComponent(0);
            }
        }
        // The keys window can show after the command returns, so the test waits for it.
        TestDictionaries.waitFor("no keys window", () -> keyboard.dialog.isShowing());
    }

    private static String keys() {
        StringBuilder keys = new StringBuilder();
        for (java.awt.Component key : keyboard.dialog.getContentPane().getComponents()) {
            keys.append(((HoverButton) key).getText());
        }
        return keys.toString();
    }

    @Test
    public void clickedKeysAreInsertedIntoTheSearchField() throws Exception {
        assertTrue(keyboard.dialog.isShowing());
        // Both fields are emptied first, so the expected text is just the three clicks.
        window.wordPanel.searchField.setText("");
        keyboard.inputField.setText("");
        HoverButton first = (HoverButton) keyboard.dialog.getContentPane().getComponent(0);
        HoverButton second = (HoverButton) keyboard.dialog.getContentPane().getComponent(1);
        first.doClick();
        second.doClick();
        // Clicking the first key again checks that a repeated key is appended.
        first.doClick();

        TestDictionaries.button(keyboard, "Insert").doClick();

        String expected = first.getText() + second.getText() + first.getText();
        // Polled, since the text can reach the search field after the click returns.
        TestDictionaries.waitFor("not inserted",
            () -> window.wordPanel.searchField.getText().equals(expected));
        assertEquals(expected, AppState.searchText);
    }

    @Test
    public void eachGroupGivesItsKeys() {
        JComboBox groups = (JComboBox) keyboard.getComponent(0);

        // The keys are read right after each selection without waiting, so the keys window must be
        // rebuilt within setSelectedItem.
        groups.setSelectedItem("Greek");
        assertTrue(keys(), keys().startsWith("αβγδ"));
        groups.setSelectedItem("Cyrillic");
        // The Cyrillic group in KeyboardPanel.GROUPS has 33 letters, so there are 33 keys.
        assertEquals(33, keys().length());
        assertTrue(keys(), keys().startsWith("абвгд"));
        groups.setSelectedItem("Latin accents");
        assertTrue(keys(), keys().startsWith("àáâ"));
    }

    @Test
    public void closedKeysWindowIsOpenedAgainByShowKeyboard() throws Exception {
        // The keys window is set to HIDE_ON_CLOSE, so closing only hides it, and Show Keyboard can
        // show the same window again.
        keyboard.dialog.dispatchEvent(new WindowEvent(keyboard.dialog, WindowEvent.WINDOW_CLOSING));
        assertFalse(keyboard.dialog.isVisible());
        assertTrue(keyboard.showButton.isEnabled());

        keyboard.showButton.doClick();

        assertTrue(keyboard.dialog.isVisible());
    }
}
