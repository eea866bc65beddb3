/*
 * Makes dictionaries and reads them back with DictionaryLookup. One test opens the maker dialog
 * from the menu, answers its file chooser and its exit prompt, and waits for the maker to finish.
 * The other tests make dictionaries through TestDictionaries and check the delimiter, info-row and
 * overwrite rules against DictionaryBuilder.status and against look-ups. Each test gets a fresh
 * temporary folder, and its dictionaries land in that folder's "dbase" subfolder.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.io.File;
import java.util.Arrays;

import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.text.BadLocationException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Making a dictionary, and the rules of DictionaryBuilder.
 */
public class DictionaryBuilderTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The dictionary folder inside this test's temporary folder; every look-up passes it to
     * DictionaryLookup.init.
     */
    private String dbase() {
        return new File(folder.getRoot(), "dbase").getPath();
    }

    /** The text as the pane shows it; "" while the timer is replacing it. */
    private static String shown(JEditorPane pane) {
        try {
            return pane.getDocument().getText(0, pane.getDocument().getLength());
        } catch (BadLocationException e) {
            // A failed read counts as empty text, so the "ALL DONE!" condition below is just false
            // for that poll.
            return "";
        }
    }

    @Test
    public void openedSourceBecomesADictionary() throws Exception {
        new File(dbase()).mkdirs();
        TestDictionaries.start(folder.getRoot());
        File source = new File("examples/sample.txt").getAbsoluteFile();
        // invokeLater, not invokeAndWait, so the test thread is not held until the command returns
        // and can find the maker dialog and answer its chooser meanwhile.
        SwingUtilities.invokeLater(() -> AppState.listener.actionPerformed(
            new java.awt.event.ActionEvent(AppState.mainWindow, 0, "menu.tools.makedb")));
        // A one-slot array lets the polling lambda hand the dialog it found back to the test.
        DatabaseMakerDialog[] maker = new DatabaseMakerDialog[1];
        TestDictionaries.waitFor("no database maker", () -> {
            for (Window window : Window.getWindows()) {
                if (window instanceof DatabaseMakerDialog && window.isShowing()) {
                    maker[0] = (DatabaseMakerDialog) window;
                }
            }
            return maker[0] != null;
        });
        // The chooser's answer is set up before the open button is pressed; it picks
        // examples/sample.txt and approves it.
        TestDictionaries.answer(JFileChooser.class, chooser -> {
            chooser.setSelectedFile(source);
            chooser.approveSelection();
        });

        SwingUtilities.invokeLater(
            () -> TestDictionaries.button(maker[0], Messages.label("button.opendatabase")).doClick());

        // The test learns that making has finished only from the text in the maker's help pane.
        TestDictionaries.waitFor("not done", () -> shown(maker[0].helpPane).contains("ALL DONE!"));
        // Exiting the maker asks for confirmation, so YES is prepared ahead of the exit click.
        TestDictionaries.answer(JOptionPane.class, pane -> pane.setValue(JOptionPane.YES_OPTION));
        SwingUtilities.invokeLater(
            () -> TestDictionaries.button(maker[0], Messages.label("button.exitdatabase")).doClick());
        TestDictionaries.waitFor("maker not closed", () -> !maker[0].isShowing());
        DictionaryLookup.init("sample", dbase());
        assertEquals("Sample Animal Dictionary", DictionaryLookup.readInfo()[1]);
        assertEquals("a red songbird of North America", DictionaryLookup.find("cardinal").trim());
    }

    @Test
    public void tabDelimitedRowsMakeTheSameEntries() throws Exception {
        // One row splits at a tab and the other at a bar, and both give their entries.
        TestDictionaries.build(folder.getRoot(), "tabs", "Tabs", "car\ta road vehicle",
            "cat|a small animal");
        DictionaryLookup.init("tabs", dbase());

        assertEquals("a road vehicle", DictionaryLookup.find("car").trim());
        assertEquals("a small animal", DictionaryLookup.find("cat").trim());
    }

    @Test
    public void indentedRowIsSplitAtItsDelimiter() throws Exception {
        // The row starts with two spaces, yet the look-up under "cow" finds it.
        TestDictionaries.build(folder.getRoot(), "indent", "Indent", "  cow|a farm animal");
        DictionaryLookup.init("indent", dbase());

        assertEquals("a farm animal", DictionaryLookup.find("cow").trim());
    }

    @Test
    public void sourceWithoutInfoRowsFailsAndKeepsTheOldDictionary() throws Exception {
        // First a good dictionary named bare, then a source of the same name that holds only a
        // data row.
        TestDictionaries.build(folder.getRoot(), "bare", "Bare", "car|old text");
        TestDictionaries.buildSource(folder.getRoot(), "bare", Arrays.asList("car|a road vehicle"));

        assertTrue(DictionaryBuilder.status, DictionaryBuilder.status.contains("Cannot make Info File"));
        assertFalse(DictionaryBuilder.status.contains("ALL DONE!"));
        DictionaryLookup.init("bare", dbase());
        // The failed second run left the first dictionary's entry in place.
        assertEquals("old text", DictionaryLookup.find("car").trim());
    }

    @Test
    public void rebuiltDictionaryOverwritesTheOld() throws Exception {
        TestDictionaries.build(folder.getRoot(), "again", "Again", "car|old text");
        // On the first build of a name the status carries no ALREADY EXISTS.
        assertFalse(DictionaryBuilder.status.contains("ALREADY EXISTS"));

        TestDictionaries.build(folder.getRoot(), "again", "Again", "car|new text");

        // The second build of the same name reports ALREADY EXISTS, still finishes, and its text
        // replaces the old one.
        assertTrue(DictionaryBuilder.status, DictionaryBuilder.status.contains("ALREADY EXISTS"));
        assertTrue(DictionaryBuilder.status.contains("ALL DONE!"));
        DictionaryLookup.init("again", dbase());
        assertEquals("new text", DictionaryLookup.find("car").trim());
    }
}
