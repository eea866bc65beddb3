/*
 * Tests saving the shown article to a file, switching the interface to Russian, the defaults and
 * revert rules of Settings, and storing the window and font size on exit. All tests share one
 * window started over a temporary folder that is also the user home, so the settings file lives
 * there and several tests delete it to start from the defaults. A dialog is answered by
 * TestDictionaries.answer, which must be armed before the call that shows the dialog, and that
 * call runs through invokeAndWait so the dialog is shown from the event thread. The exit test
 * installs a security manager that turns System.exit into an exception and removes it afterwards.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Dimension;
import java.awt.Robot;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.Permission;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Save an article, exit storing the options, and the language; and the
 * rules of Settings.
 */
public class SettingsTest {

    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();

    private static r window;

    @BeforeClass
    public static void start() throws Exception {
        TestDictionaries.build(folder.getRoot(), "animals", "Animals", "cat|a small animal");
        window = TestDictionaries.start(folder.getRoot());
    }

    /**
     * TestDictionaries.start sets user.home to the folder root, so the settings file is looked for
     * there.
     */
    private static File settingsFile() {
        return new File(folder.getRoot(), AppState.configFileName);
    }

    @Test
    public void saveWritesTheArticle() throws Exception {
        TestDictionaries.tick(window, "animals");
        window.wordPanel.searchField.setText("cat");
        window.search();
        File file = new File(folder.getRoot(), "article.html");
        // Armed before save: the helper thread polls for a shown chooser, then selects the file
        // and approves it on the event thread.
        TestDictionaries.answer(JFileChooser.class, chooser -> {
            chooser.setSelectedFile(file);
            chooser.approveSelection();
        });

        // Blocks until save returns, that is until the modal chooser has been answered.
        SwingUtilities.invokeAndWait(window::save);

        String saved = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        assertTrue(saved, saved.contains("a small animal"));
    }

    @Test
    public void russianChosenAndSavedGivesRussianLabels() throws Exception {
        TestDictionaries.answer(JOptionPane.class, pane -> pane.setValue(JOptionPane.OK_OPTION));
        SwingUtilities.invokeAndWait(() -> new RussianLocaleAction().actionPerformed(null));
        // Choosing the language only marks the settings changed; the file is written by the save
        // call.
        assertFalse(Settings.isUnchanged());
        Settings.save();

        // Reloading from disk and applying it shows that the labels come from the stored file, not
        // from memory.
        Settings.load();
        AppState.loadSettings();

        assertEquals("Файл", Messages.label("menu.file"));
        assertEquals("Готово", Messages.message("info.status"));
        // Deleting the file and reloading brings back the English labels, so tests that run later
        // do not see Russian.
        settingsFile().delete();
        Settings.load();
        AppState.loadSettings();
        assertEquals("File", Messages.label("menu.file"));
    }

    @Test
    public void settingsRules() {
        settingsFile().delete();
        Settings.load();
        // With no file the defaults hold: a width of 800 and a look and feel index of 0.
        assertEquals("800", Settings.get("frame.width"));
        assertEquals(0, Settings.getInt("gui.lookfeel"));
        assertTrue(Settings.isUnchanged());

        Settings.set("frame.width", 640);
        assertFalse(Settings.isUnchanged());
        // Revert goes back to the loaded values without writing anything, as the final check that
        // the file is still absent shows.
        Settings.revert();
        assertTrue(Settings.isUnchanged());
        assertEquals(800, Settings.getInt("frame.width"));
        assertFalse(settingsFile().exists());
    }

    @Test
    public void exitStoresTheOptionsReadAtTheNextStart() throws Exception {
        settingsFile().delete();
        Settings.load();
        // Waiting for idle before and after the resize lets the event queue apply the new size;
        // waitFor then polls until getSize reports it.
        Robot robot = new Robot();
        robot.waitForIdle();
        SwingUtilities.invokeAndWait(() -> window.setSize(640, 480));
        robot.waitForIdle();
        TestDictionaries.waitFor("size not taken",
            () -> window.getSize().equals(new Dimension(640, 480)));
        // Set straight in AppState so that exit has a value to store under article.font.size.
        AppState.fontSize = "20";
        // If exit reaches System.exit, checkExit throws instead, so the JVM running the tests goes
        // on; every other permission check passes.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit");
            }

            @Override
            public void checkPermission(Permission permission) {
            }
        });
        // Answers the exit confirmation with Yes, so exit goes on to store the options.
        TestDictionaries.answer(JOptionPane.class, pane -> pane.setValue(JOptionPane.YES_OPTION));
        try {
            SwingUtilities.invokeAndWait(window::exit);
        } catch (InvocationTargetException e) {
            // The exception from checkExit arrives wrapped by invokeAndWait; any other cause is a
            // real failure and is rethrown.
            if (!(e.getCause() instanceof SecurityException)) {
                throw e;
            }
            // the program would end here
        } finally {
            // Removed in finally, so later tests run without the manager even if exit failed.
            System.setSecurityManager(null);
        }

        Settings.load();
        assertEquals(640, Settings.getInt("frame.width"));
        assertEquals(480, Settings.getInt("frame.height"));
        assertEquals("20", Settings.get("article.font.size"));
        AppState.loadSettings();
        assertEquals(new Dimension(640, 480), new r().getSize());
    }
}
