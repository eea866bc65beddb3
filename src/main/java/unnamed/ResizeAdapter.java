package unnamed;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * Lays out the font dialog again on every resize.
 */
final class ResizeAdapter extends ComponentAdapter
{
    private FontDialog window;

    /**
     * @param window font dialog
     */
    ResizeAdapter(FontDialog window)
    {
        super();
        this.window = window;
    }

    /**
     * Handle window resizing
     */
    @Override
    public final void componentResized(ComponentEvent evt)
    {
        window.layoutComponents();
    }
}
