/*
 * A text pane that turns on antialiasing for shapes and text, and quality rendering, before its
 * normal painting.
 */
package unnamed;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JTextPane;

final class AntialiasedTextPane  extends JTextPane
{
	public final void paintComponent(Graphics g)
	{
		Graphics2D g2d=(Graphics2D)g;
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON);
		g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		g2d.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
		// The hints are set on the same Graphics that is passed to super, so they apply to that
		// paint.
		super.paintComponent(g);
	}
} // class AntialiasedTextPane
