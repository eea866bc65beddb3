/*
 * Checks that the help and about pages exist in English and Russian, that the help and about
 * dialogs show HTML panes and close through Exit, and that the memory bar fills in its text. Menu
 * commands go through AppState.listener on the event thread, as a menu click would.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.event.ActionEvent;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Help, about and the memory bar.
 */
public class HelpMemoryTest {

    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();

    @BeforeClass
    public static void start() throws Exception {
        TestDictionaries.start(folder.getRoot());
    }

    @Test
    public void everyPageTheDialogsNameLoadsInBothLanguages() throws Exception {
        for (String locale : Arrays.asList("en", "ru")) {
            AppState.locale = new Locale(locale);
            for (String key : Arrays.asList("html.help.help", "html.help.searchdb",
                "html.help.makedb", "html.help.about", "html.help.jslovolicense")) {
                // Each page's file name comes from a label; Messages.pageUrl replaces "#" with the
                // resource folder.
                URL page = Messages.pageUrl("#standards/" + Messages.label(key));
                assertNotNull(key, page);
                try (InputStream in = page.openStream()) {
                    // ISO-8859-1 maps every byte to one character, so decoding never fails and the
                    // ASCII "<h2>" is found.
                    assertTrue(key, new String(in.readAllBytes(), "ISO-8859-1").contains("<h2>"));
                }
            }
        }
        // Back to English, so later tests find English labels such as "Exit".
        AppState.locale = new Locale("en");
    }

    /** Open a dialog through its menu item; note its pages' content types, then press Exit. */
    private static List<String> open(String command) throws Exception {
        List<String> types = new ArrayList<>();
        // The answer reads the dialog's panes and then presses Exit, so the invokeAndWait below
        // can return.
        TestDictionaries.answer(JDialog.class, dialog -> {
            collect(dialog.getContentPane(), types);
            TestDictionaries.button(dialog.getContentPane(), "Exit").doClick();
        });
        SwingUtilities.invokeAndWait(() -> AppState.listener.actionPerformed(
            new ActionEvent(AppState.mainWindow, ActionEvent.ACTION_PERFORMED, command)));
        return types;
    }

    private static void collect(java.awt.Container container, List<String> types) {
        // Depth first, in component order; an editor pane's own children are not searched.
        for (java.awt.Component component : container.getComponents()) {
            if (component instanceof JEditorPane) {
                types.add(((JEditorPane) component).getContentType());
            } else if (component instanceof java.awt.Container) {
                collect((java.awt.Container) component, types);
            }
        }
    }

    @Test
    public void helpAndAboutShowTheirPages() throws Exception {
        // Help holds three HTML panes and About holds two.
        assertEquals(Arrays.asList("text/html", "text/html", "text/html"), open("menu.help.docs"));
        assertEquals(Arrays.asList("text/html", "text/html"), open("menu.help.about"));
    }

    @Test
    public void memoryBarShowsUsedOfTotal() throws Exception {
        MemoryBar bar = new MemoryBar();
        // The text, such as "12/256Mb", appears later, so it is polled.
        TestDictionaries.waitFor("no memory text",
            () -> bar.getString() != null && bar.getString().matches("\\d+/\\d+Mb"));
        assertEquals(bar.total, bar.getMaximum());
    }
}
