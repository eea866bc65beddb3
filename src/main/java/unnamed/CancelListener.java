package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listens to the CANCEL button for font selection dialog.
 */
final class CancelListener implements ActionListener {

    private FontDialog dialog;

    CancelListener(FontDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Invoked when the Cancel button is pressed.
     *
     * @param event Causing event.
     */
    public final void actionPerformed(ActionEvent event) {
        // close the dialog and signal that CANCEL was pressed
        dialog.setVisible(false);
        // Resetting confirmed makes Cancel override any earlier OK.
        dialog.confirmed = false;
    }
}
