package unnamed;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import garralor.ui.garraLor;

/**
 * Test helper: builds dictionaries as Tools > Make database does, and starts the program as
 * garraLor.main does, with its dictionary folder and settings file in a temporary folder.
 */
final class TestDictionaries {

    /**
     * Write the source name.txt (the three info rows, then the given rows) and build it into
     * dir/dbase through DictionaryBuilder, as DictionaryBuildThread does.
     */
    static File build(File dir, String name, String fullName, String... rows) throws Exception {
        List<String> lines = new ArrayList<>(Arrays.asList("?garralor-shortname|" + name,
            "?garralor-fullname|" + fullName, "?garralor-info|made by a test"));
        lines.addAll(Arrays.asList(rows));
        return buildSource(dir, name, lines);
    }

    /**
     * Build the given source lines, as they are, into dir/dbase.
     */
    static File buildSource(File dir, String name, List<String> lines) throws Exception {
        File dbase = new File(dir, "dbase");
        dbase.mkdirs();
        Files.write(new File(dir, name + ".txt").toPath(), lines, StandardCharsets.UTF_8);
        DictionaryBuilder.build(dir.getPath() + File.separator, name + ".txt", dbase.getPath());
        return new File(dbase, name + ".jdic");
    }

    /**
     * Start the program through garraLor.main with a jar path in dir, so that its dictionary
     * folder is dir/dbase, and the home folder dir; wait until DatabaseInfoLoader has listed every
     * dictionary.
     */
    static r start(File dir) throws Exception {
        // The program finds its dictionary folder from the jar path in the class path, so both
        // properties must be set before main runs. With this path, that folder is dir/dbase.
        System.setProperty("java.class.path", new File(dir, "garralor.jar").getPath());
        System.setProperty("user.home", dir.getPath());
        garraLor.main(new String[0]);
        r window = AppState.mainWindow;
        waitFor("the dictionaries were not listed",
            () -> AppState.resultTitles.size() >= AppState.dbaseNames.size() && listed(window));
        return window;
    }

    /**
     * Wait up to ten seconds for what another thread or a timer of the program does.
     */
    static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError(what);
            }
            Thread.sleep(50);
        }
    }

    private static boolean listed(r window) {
        for (int i = 0; i < AppState.resultTitles.size(); i++) {
            if (!AppState.resultTitles.get(i).equals(window.wordPanel.table.getValueAt(i, 1))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Tick the table's rows of the given dictionaries only, as clicks on the check boxes do.
     */
    static void tick(r window, String... names) {
        for (int i = 0; i < window.wordPanel.table.getRowCount(); i++) {
            // Every row is cleared first, so only the named dictionaries stay ticked.
            window.wordPanel.table.setValueAt(Boolean.FALSE, i, 0);
        }
        for (String name : names) {
            // The row of a dictionary is its index in AppState.dbaseNames, so each name must
            // appear there.
            window.wordPanel.table.setValueAt(Boolean.TRUE, AppState.dbaseNames.indexOf(name), 0);
        }
    }

    /**
     * Answer the next window that shows a component of the given type, such as a
     * JOptionPane or a JFileChooser, as a user would: on a thread of its own, the action runs
     * on the event thread once the window is shown. Show that window from the event thread, as
     * the program does: a modal dialog shown from another thread and closed before its wait
     * has begun never returns.
     */
    static <T> void answer(Class<T> type, Consumer<T> action) {
        Thread thread = new Thread(() -> {
            long end = System.currentTimeMillis() + 10000;
            while (System.currentTimeMillis() < end) {
                for (Window window : Window.getWindows()) {
                    // Window.getWindows also returns windows that are hidden or disposed, so only
                    // showing ones are searched.
                    T found = window.isShowing() ? find(window, type) : null;
                    if (found != null) {
                        // The action runs on the event thread, after the wait has found the window
                        // showing. Only the first matching window is answered, and then the thread
                        // stops.
                        SwingUtilities.invokeLater(() -> action.accept(found));
                        return;
                    }
                }
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        // A daemon thread cannot keep the JVM alive. If no window turns up within ten seconds, it
        // gives up without any error.
        thread.setDaemon(true);
        thread.start();
    }

    /**
     * Depth-first search that checks the component itself before its children. It returns the
     * first match, or null.
     */
    private static <T> T find(Component component, Class<T> type) {
        if (type.isInstance(component)) {
            return type.cast(component);
        }
        if (component instanceof Container) {
            for (Component child : ((Container) component).getComponents()) {
                T found = find(child, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The button with the given text in a window or panel.
     */
    static AbstractButton button(Container container, String text) {
        // Returns the first matching button, searching nested containers depth-first, or null if
        // none matches.
        for (Component component : container.getComponents()) {
            if (component instanceof AbstractButton
                && text.equals(((AbstractButton) component).getText())) {
                return (AbstractButton) component;
            }
            if (component instanceof Container) {
                AbstractButton found = button((Container) component, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
