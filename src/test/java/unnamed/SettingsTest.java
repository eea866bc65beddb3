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
 * Jobs 6, 7 and 11: save an article, exit storing the options, and the language; and the
 * rules of the settings I.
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

    private static File settingsFile() {
        return new File(folder.getRoot(), AppState.configFileName);
    }

    @Test
    public void saveWritesTheArticle() throws Exception {
        TestDictionaries.tick(window, "animals");
        window.wordPanel.searchField.setText("cat");
        window.search();
        File file = new File(folder.getRoot(), "article.html");
        TestDictionaries.answer(JFileChooser.class, chooser -> {
            chooser.setSelectedFile(file);
            chooser.approveSelection();
        });

        SwingUtilities.invokeAndWait(window::save);

        String saved = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        assertTrue(saved, saved.contains("a small animal"));
    }

    @Test
    public void russianChosenAndSavedGivesRussianLabels() throws Exception {
        TestDictionaries.answer(JOptionPane.class, pane -> pane.setValue(JOptionPane.OK_OPTION));
        SwingUtilities.invokeAndWait(() -> new RussianLocaleAction().actionPerformed(null));
        assertFalse(I.Code_3());
        I.Exceptions();

        I.Code();
        AppState.loadSettings();

        assertEquals("Файл", N.Code_2("menu.file"));
        assertEquals("Готово", N.Exceptions("info.status"));
        settingsFile().delete();
        I.Code();
        AppState.loadSettings();
        assertEquals("File", N.Code_2("menu.file"));
    }

    @Test
    public void settingsRules() {
        settingsFile().delete();
        I.Code();
        assertEquals("800", I.Code("frame.width"));
        assertEquals(0, I.Code_2("gui.lookfeel"));
        assertTrue(I.Code_3());

        I.Code("frame.width", 640);
        assertFalse(I.Code_3());
        I.V();
        assertTrue(I.Code_3());
        assertEquals(800, I.Code_2("frame.width"));
        assertFalse(settingsFile().exists());
    }

    @Test
    public void exitStoresTheOptionsReadAtTheNextStart() throws Exception {
        settingsFile().delete();
        I.Code();
        Robot robot = new Robot();
        robot.waitForIdle();
        SwingUtilities.invokeAndWait(() -> window.setSize(640, 480));
        robot.waitForIdle();
        TestDictionaries.waitFor("size not taken",
            () -> window.getSize().equals(new Dimension(640, 480)));
        AppState.fontSize = "20";
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit");
            }

            @Override
            public void checkPermission(Permission permission) {
            }
        });
        TestDictionaries.answer(JOptionPane.class, pane -> pane.setValue(JOptionPane.YES_OPTION));
        try {
            SwingUtilities.invokeAndWait(window::exit);
        } catch (InvocationTargetException e) {
            if (!(e.getCause() instanceof SecurityException)) {
                throw e;
            }
            // the program would end here
        } finally {
            System.setSecurityManager(null);
        }

        I.Code();
        assertEquals(640, I.Code_2("frame.width"));
        assertEquals(480, I.Code_2("frame.height"));
        assertEquals("20", I.Code("article.font.size"));
        AppState.loadSettings();
        assertEquals(new Dimension(640, 480), new r().getSize());
    }
}
