/*
 * Opens a frame holding a KeyboardPanel that is as wide as the main window and a fifth of its
 * height, with both capped at the screen size. The frame is placed just below the main window,
 * then pulled back so that it stays on the screen. Finally the main window's timer is started.
 */
package unnamed;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;

import javax.swing.JFrame;

public final class PopupFrame extends JFrame {

    public PopupFrame() {
        super();

        // SIZE
        Dimension parentSize = AppState.mainWindow.getSize();
        int width = parentSize.width;
        int height = parentSize.height;

        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension dim = new Dimension(
                Math.min(width, screenSize.width),
                Math.min( (int) (0.2 * height), screenSize.height));

        KeyboardPanel keyboard = new KeyboardPanel(this, null, null);
        getContentPane().add(keyboard);

        setSize(dim);
        pack();
        setVisible(true);
        // pack() replaces the size with the panel's preferred size, so the chosen size is set
        // again afterwards.
        setSize(dim);

        // SCREEN POSITION
        Component parent = AppState.mainWindow;
        Component child = this;
        Point pt = new Point();
        Dimension frameSize = child.getSize();
        Dimension screenSize1 = Toolkit.getDefaultToolkit().getScreenSize();
        Rectangle parentBounds = parent.getBounds();

        pt.x = parentBounds.x;
        pt.y = parentBounds.y + parentBounds.height;

        Point location = pt;

        // Correct location if outside right/bottom
        int deltaX = screenSize1.width - location.x - frameSize.width;
        if (deltaX < 0) {
            location.x += deltaX;
        }
        int deltaY = screenSize1.height - location.y - frameSize.height;
        if (deltaY < 0) {
            location.y += deltaY;
        }
        location.x = Math.max(0, location.x);
        location.y = Math.max(0, location.y);

        child.setLocation(location);
        AppState.mainWindow.startTimer();
    }

}
