/*
 * Copies DictionaryBuilder.status into owner.helpPane when the action fires. It does this only
 * when the status differs from DatabaseMakerDialog.lastStatus, so repeated firings with an
 * unchanged status leave the pane untouched.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SelectedApplyListener implements ActionListener {

  private DatabaseMakerDialog owner;

  SelectedApplyListener(DatabaseMakerDialog owner){
    this.owner = owner;
  }

  public final void actionPerformed(ActionEvent ae){
    if(DatabaseMakerDialog.lastStatus.equals(DictionaryBuilder.status)) return;
    DatabaseMakerDialog.lastStatus = DictionaryBuilder.status;
    owner.helpPane.setText(DatabaseMakerDialog.lastStatus);
  }
}
