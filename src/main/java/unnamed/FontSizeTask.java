/*
 * Has the listener's panel set up its colours again and then copies the size of the look and
 * feel's "TextField.font", as a float, into that panel's textSize.
 */
package unnamed;

import java.awt.Font;

import javax.swing.UIManager;

final class FontSizeTask implements Runnable
{
    private GradientAncestorListener app;

    /**
     * @param app
     */
    FontSizeTask(GradientAncestorListener app)
    {
        super();
        this.app = app;
    }

    /**
     * @see java.lang.Runnable#run
     */
    @Override
    public final void run()
    {
        app.panel.initColors();

        Font uiFont = UIManager.getFont("TextField.font");
        float size = uiFont.getSize2D();
        app.panel.textSize = size;
    }
}
