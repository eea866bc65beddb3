/*
 * Hides and then disposes the help dialog it was given when the action fires, which releases the
 * dialog's window resources.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CloseDialogListener implements ActionListener {

  private HelpDialog dialog;

  CloseDialogListener(HelpDialog    dialog){
    this.dialog = dialog;
  }

  public final void actionPerformed(ActionEvent ae){
    dialog.setVisible(false);
    dialog.dispose();
  }
}
