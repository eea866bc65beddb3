/*
 * Tests exact search over the dictionaries ticked in the table, driven through the same listener
 * and fields a user would touch. The class rule's temporary folder holds two dictionaries built
 * once, both with a "car" entry and only one with "horse", so both shared and missing words can be
 * checked. Each test ticks its own rows first, because all tests share the window and AppState and
 * their order is not fixed. The search helper blanks the status label before firing the event, so
 * that the wait for the timing message can only end on this search's result.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.ActionEvent;

import javax.swing.JTextPane;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Choosing dictionaries and the exact search.
 */
public class SearchTest {

    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();

    /**
     * Shared by every test and set once in start.
     */
    private static r window;

    @BeforeClass
    public static void start() throws Exception {
        TestDictionaries.build(folder.getRoot(), "animals", "Animal Dictionary",
            "car|a road vehicle", "horse|an animal people ride");
        TestDictionaries.build(folder.getRoot(), "vehicles", "Vehicle Dictionary",
            "car|an automobile", "bus|a large road vehicle");
        window = TestDictionaries.start(folder.getRoot());
    }

    /**
     * HTML of the pane in the first tab, where the article of the last search is shown.
     */
    private static String article() {
        return ((HtmlResultPane) window.tabbedPane.getComponentAt(0)).textPane.getText();
    }

    /** Type the word in the search field and press Search, then wait for the worker's result. */
    private static String search(String word) throws Exception {
        window.wordPanel.searchField.setText(word);
        // Without this blanking, a timing message left by an earlier search would end the wait
        // below at once.
        window.statusLabel.setText("");
        // The action command is the localized Search button label, so the listener treats the
        // event as a press of that button.
        AppState.listener.actionPerformed(
            new ActionEvent(window, ActionEvent.ACTION_PERFORMED, Messages.label("button.search")));
        // The result is written by another thread; waitFor polls every 50 ms for up to ten
        // seconds.
        TestDictionaries.waitFor("no search result",
            () -> window.statusLabel.getText().startsWith(Messages.message("message.dbtime")));
        return article();
    }

    @Test
    public void searchShowsEntriesOfEveryTickedDictionary() throws Exception {
        TestDictionaries.tick(window, "animals", "vehicles");

        // The query is upper case while the entries are lower case, so these assertions also
        // require the match to ignore case.
        String html = search("CAR");

        assertTrue(html, html.contains("Animal Dictionary"));
        assertTrue(html, html.contains("Vehicle Dictionary"));
        assertTrue(html, html.contains("a road vehicle"));
        assertTrue(html, html.contains("an automobile"));
        assertTrue(html, html.contains("<b>car</b>"));
        assertFalse(html, html.contains("Not found"));
    }

    @Test
    public void wordOneDictionaryLacksListsItAsNotFound() throws Exception {
        TestDictionaries.tick(window, "animals", "vehicles");

        String html = search("horse");

        assertTrue(html, html.contains("an animal people ride"));
        assertTrue(html, html.contains("Not found"));
        // Looks for the vehicles title after the first "Not found", so it must be that dictionary
        // that is reported as lacking the word.
        assertTrue(html, html.substring(html.indexOf("Not found")).contains("Vehicle Dictionary"));
    }

    @Test
    public void tickingAndClickingRowsKeepsSelectionAndStatus() throws Exception {
        TestDictionaries.tick(window, "vehicles");
        assertTrue(AppState.selected[AppState.dbaseNames.indexOf("vehicles")]);

        // Both dictionaries were built from the same number of lines, so the expected word count
        // does not depend on which one sits in row 0.
        window.wordPanel.table.setRowSelectionInterval(0, 0);
        assertEquals(AppState.resultNames.get(0) + "; words=5;  file:"
            + AppState.dbaseNames.get(0) + ".jar", window.statusLabel.getText());

        // Unticking through the table model must clear the AppState.selected flag that ticking
        // set.
        window.wordPanel.table.setValueAt(Boolean.FALSE, AppState.dbaseNames.indexOf("vehicles"), 0);
        assertFalse(AppState.selected[AppState.dbaseNames.indexOf("vehicles")]);
    }

    @Test
    public void hashesListTheTickedDictionaries() throws Exception {
        // The query "###" lists the ticked dictionaries instead of looking up a word; the article
        // is read right after window.search() returns, with no wait.
        window.wordPanel.searchField.setText("###");
        TestDictionaries.tick(window, "vehicles");

        window.search();

        String html = article();
        assertTrue(html, html.contains("file=vehicles.jdic"));
        assertTrue(html, html.contains("Vehicle Dictionary"));
        assertFalse(html, html.contains("animals.jdic"));
    }

    @Test
    public void cleanStripsPunctuationFromBothEnds() {
        // Punctuation goes from both ends, even when repeated, but the hyphen inside "a-b" stays.
        assertEquals("word", WordText.clean("((word))."));
        assertEquals("a-b", WordText.clean("a-b,"));
    }
}
