package unnamed;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Closing the font dialog only hides it. Nothing is disposed here.
 */
final class HideOnCloseAdapter extends WindowAdapter
{
    private FontDialog window;

    /**
     * @param window font dialog
     */
    HideOnCloseAdapter(FontDialog window)
    {
        super();
        this.window = window;
    }

    /**
     * Handle window closing
     */
    @Override
    public final void windowClosing(WindowEvent evt)
    {
        window.setVisible(false);

    }
}
