package unnamed;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * Lays out the main window again on every resize.
 */
final class ResizeAdapter extends ComponentAdapter
{
    private FontDialog window;

    /**
     * @param window main window context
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
