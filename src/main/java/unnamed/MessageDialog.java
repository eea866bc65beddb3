package unnamed;

import javax.swing.JOptionPane;

/**
 * A message box over the main window.
 */
public final class MessageDialog {

    public static void show(String text) {
        // Modal: blocks until closed and is placed relative to AppState.mainWindow.
        JOptionPane.showMessageDialog(AppState.mainWindow, text);
    }
}
