package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sets AppState.lookAndFeel to 2. Nothing else is updated here.
 */
final class NimbusLookListener implements ActionListener
{
    /**
     * Constructor
     */
    NimbusLookListener()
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
        AppState.lookAndFeel = 2;
    }
}
