package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listens to the OK button for font selection.
 */
final class OkListener implements ActionListener {

    private FontDialog dialog;

    OkListener(FontDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * The dialog is hidden before the flag is set; since chooseFont only reads the flag after the
     * modal call returns, both are set before it is read.
     */
    public final void actionPerformed(ActionEvent event) {
        // close the dialog and signal that OK was pressed
        dialog.setVisible(false);
        dialog.confirmed = true;
    }
}
