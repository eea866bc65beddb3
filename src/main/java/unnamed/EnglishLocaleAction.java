/*
 * Sets AppState.localeCode to "en", stores it under the "user.locale" setting and shows the
 * message found under "info.restart"; nothing on screen is reloaded here.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class EnglishLocaleAction implements ActionListener 
{
    /**
     * Constructor
     */
    EnglishLocaleAction()
    {

    }

    /**
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    @Override
    public final void actionPerformed(ActionEvent event) 
    {
        AppState.localeCode = "en";

        // store the locale setting
        Settings.set("user.locale", AppState.localeCode);

        // show a message
        MessageDialog.show(Messages.message("info.restart"));
    }
}
