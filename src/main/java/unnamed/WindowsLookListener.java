package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sets AppState.lookAndFeel to 3. Nothing else is updated here.
 */
final class WindowsLookListener implements ActionListener
{
    /**
     * Constructor
     */
    WindowsLookListener()
    {
        
    }

    /**
     * @see java.awt.event.ActionListener#actionPerformed
     */
    @Override
    public final void actionPerformed(ActionEvent event)
    {
        // Only records the choice. LookChangeListener applies it once it differs from the applied
        // mode.
        AppState.lookAndFeel = 3;
    }
}
