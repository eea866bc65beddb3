/*
 * Asks a yes/no question, with text and title from Messages, when the action fires; only a Yes
 * answer resets Progress and closes the dialog.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

final class ExitConfirmListener implements ActionListener {

  private DatabaseMakerDialog owner;

  ExitConfirmListener(DatabaseMakerDialog owner){
    this.owner = owner;
  }

  public final void actionPerformed(ActionEvent ae){
    int choice = JOptionPane.showConfirmDialog(new JOptionPane(),
        Messages.message("message.exitdb"), Messages.message("message.question"),
        JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null);

    // No, closing the question box or any other answer leaves the dialog open and Progress
    // unchanged.
    if ( choice == JOptionPane.YES_OPTION) {
      // State in Progress is reset before the window is disposed.
      Progress.value = 0;
      Progress.message = "status";
      owner.setVisible(false);
      owner.dispose();
    }
  }
}
