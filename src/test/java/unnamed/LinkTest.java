/*
 * Checks the article's links. A clicked word is looked up and shown in the third tab. Opening the
 * second tab turns the article's words into links, but not short words, the title, the entry's
 * word or markup. All tests share one window with an "animals" dictionary.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.ActionEvent;

import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.event.HyperlinkEvent;
import javax.swing.text.AbstractDocument;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The article's words as links, and the look-up of a clicked word.
 */
public class LinkTest {

    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();

    private static r window;

    @BeforeClass
    public static void start() throws Exception {
        TestDictionaries.build(folder.getRoot(), "animals", "Animals",
            "mouse|a small animal that a cat hunts", "cat|a small animal that likes mice");
        window = TestDictionaries.start(folder.getRoot());
        TestDictionaries.tick(window, "animals");
    }

    /** Click a link of the second tab. */
    private static void click(String word) {
        // The link is activated by calling the pane's first hyperlink listener with a null URL and
        // the word as the description.
        window.htmlPanel.textPane.getHyperlinkListeners()[0].hyperlinkUpdate(new HyperlinkEvent(
            window.htmlPanel.textPane, HyperlinkEvent.EventType.ACTIVATED, null, word));
    }

    private static String lookUp() {
        // The third tab is a scroll pane whose view is the look-up's text pane.
        return ((JTextPane) ((JScrollPane) window.tabbedPane.getComponentAt(2))
            .getViewport().getView()).getText();
    }

    /** The second tab's text, read while the thread that links it cannot write. */
    private static String links() {
        AbstractDocument page = (AbstractDocument) window.htmlPanel.textPane.getDocument();
        page.readLock();
        try {
            return window.htmlPanel.textPane.getText();
        } finally {
            // Unlocked in finally, so a failing read cannot leave the linking thread waiting.
            page.readUnlock();
        }
    }

    @Test
    public void clickedLinkLooksTheWordUpInTheThirdTab() {
        // The trailing comma is dropped: "cat," still finds cat's entry.
        click("cat,");

        assertEquals(2, window.tabbedPane.getSelectedIndex());
        assertTrue(lookUp(), lookUp().contains("a small animal that likes mice"));
        assertTrue(window.statusLabel.getText().startsWith(Messages.message("message.dbtime")));

        click("horse");
        // A word missing from the dictionary gives a "Not found" text that names the dictionary,
        // Animals.
        assertTrue(lookUp(), lookUp().contains("Not found"));
        assertTrue(lookUp(), lookUp().contains("Animals"));
    }

    @Test
    public void clickWhileThePopupIsOpenClosesItFirst() {
        // The command is the menu's label text, not its key.
        AppState.listener.actionPerformed(new ActionEvent(window, ActionEvent.ACTION_PERFORMED,
            Messages.label("menu.substring")));

        click("cat");

        assertFalse(AppState.substringMode);
        assertFalse(AppState.popup.isVisible());
        assertTrue(lookUp(), lookUp().contains("a small animal that likes mice"));
    }

    @Test
    public void tagsShortWordsTitleAndWordStayPlain() throws Exception {
        AppState.pageHtml = "<H2>Animals</H2> Animals mouse is an animal";
        AppState.currentTitle = "Animals";
        AppState.currentSubtitle = "mouse";
        // Tab 0 is selected first, so that selecting tab 1 is a real change of selection rather
        // than a re-selection of the tab already shown.
        SwingUtilities.invokeAndWait(() -> window.tabbedPane.setSelectedIndex(0));

        SwingUtilities.invokeAndWait(() -> window.tabbedPane.setSelectedIndex(1));

        // Linking runs outside the test thread, so the first link is awaited before the rest of
        // the page is checked.
        TestDictionaries.waitFor("no links", () -> links().contains("<a href=\"animal\">animal</a>"));
        String html = links();
        // "Animals" is the title, "mouse" the entry's word, "is" a short word and H2 a tag; none
        // of them becomes a link.
        assertFalse(html, html.contains("href=\"Animals\""));
        assertFalse(html, html.contains("href=\"mouse\""));
        assertFalse(html, html.contains("href=\"is\""));
        assertFalse(html, html.contains("href=\"<H2>"));
    }
}
