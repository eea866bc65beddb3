/*
 * Sets text antialiasing and quality rendering hints on the Graphics it is given, so that the
 * normal Swing painting that follows draws the pane's text with them.
 */
package unnamed;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JTextPane;

final class AntialiasTextPane extends JTextPane 
{
    /**
     * Paint with antialiased text
     * @param g
     */
    @Override
    public final void paintComponent(Graphics g)
    {
        Graphics2D g2 = (Graphics2D) g;
        g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
            RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g2.setRenderingHint(RenderingHints.KEY_RENDERING,
            RenderingHints.VALUE_RENDER_QUALITY);
        super.paintComponent(g2);
    }
}
