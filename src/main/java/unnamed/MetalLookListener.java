package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sets AppState.lookAndFeel to 1. Nothing else is updated here.
 */
final class MetalLookListener implements ActionListener
{
    /**
     * Constructor
     */
    MetalLookListener()
    {
        
    }

    /**
     * @see java.awt.event.ActionListener#actionPerformed
     */
    @Override
    public final void actionPerformed(ActionEvent event)
    {
        // Only records the choice. LookChangeListener applies it when it differs from the applied
        // mode.
        AppState.lookAndFeel = 1;
    }
}
