/*
 * Tests substring mode: choosing it from the menu shows a word popup, a typed string fills the
 * popup with matching words from the ticked dictionaries, and picking one shows only that word's
 * entries. Both dictionaries are ticked once in start, and each test chooses the mode itself
 * because the window and AppState are shared. The second test checks both ways back to exact
 * search: the clear listener of the popup and the exact-match menu entry.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.ActionEvent;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The substring search and its word popup.
 */
public class SubstringSearchTest {

    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();

    private static r window;

    @BeforeClass
    public static void start() throws Exception {
        // Only "dog" and "dolly" contain "do", giving the popup size of 2 expected below; "dolly"
        // is in the vehicles dictionary alone.
        TestDictionaries.build(folder.getRoot(), "animals", "Animal Dictionary",
            "car|a road vehicle", "cat|a small animal", "dog|an animal that barks");
        TestDictionaries.build(folder.getRoot(), "vehicles", "Vehicle Dictionary",
            "car|an automobile", "cart|a vehicle pulled by a horse", "dolly|a small cart");
        window = TestDictionaries.start(folder.getRoot());
        TestDictionaries.tick(window, "animals", "vehicles");
    }

    /** Choose a search mode in the menu bar, as its radio button does. */
    private static void choose(String modeKey) {
        // The action command is the localized label of the mode key, as a click on that radio
        // button would send.
        AppState.listener.actionPerformed(
            new ActionEvent(window, ActionEvent.ACTION_PERFORMED, Messages.label(modeKey)));
    }

    private static void search(String prefix) {
        window.wordPanel.searchField.setText(prefix);
        // Called directly, with no wait: the tests read the popup and article right after it
        // returns.
        window.search();
    }

    private static String article() {
        return ((HtmlResultPane) window.tabbedPane.getComponentAt(0)).textPane.getText();
    }

    @Test
    public void clickedWordShowsItsOwnEntryAfterASecondSearch() {
        choose("menu.substring");
        // The popup shows as soon as the mode is chosen, before any search.
        assertTrue(AppState.popup.isVisible());
        search("ca");
        assertEquals(4, AppState.popup.list.getModel().getSize());

        search("do");
        assertEquals(2, AppState.popup.list.getModel().getSize());
        assertTrue(window.statusLabel.getText().startsWith(Messages.message("message.found") + " 2"));
        // The list index is taken from AppState.foundNames, so it must follow the order of the
        // list model.
        int dolly = AppState.foundNames.indexOf("dolly");
        // Selecting a word shows its article and copies the word into the search field.
        AppState.popup.list.setSelectedIndex(dolly);

        String html = article();
        assertTrue(html, html.contains("Vehicle Dictionary"));
        assertTrue(html, html.contains("a small cart"));
        assertFalse(html, html.contains("Animal Dictionary"));
        assertEquals("dolly", window.wordPanel.searchField.getText());
    }

    @Test
    public void exitAndExactMatchReturnToExactSearch() {
        choose("menu.substring");
        search("ca");
        // Called with a null event, the clear listener must leave substring mode, hide the popup
        // and empty foundNames.
        new ClearSearchListener(AppState.popup).actionPerformed(null);
        assertFalse(AppState.substringMode);
        assertFalse(AppState.popup.isVisible());
        assertTrue(AppState.foundNames.isEmpty());

        choose("menu.substring");
        search("ca");
        // Switching to exact match after a substring search must give both definitions of "car"
        // and leave foundNames empty.
        choose("menu.exactmatch");
        search("car");
        String html = article();
        assertTrue(html, html.contains("a road vehicle"));
        assertTrue(html, html.contains("an automobile"));
        assertTrue(AppState.foundNames.isEmpty());
    }
}
