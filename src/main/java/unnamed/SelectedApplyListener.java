package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SelectedApplyListener implements ActionListener {

  private K owner;

  SelectedApplyListener(K owner){
    this.owner = owner;
  }

  public final void actionPerformed(ActionEvent ae){
    // Nothing is done when the value is already applied, avoiding a redundant text update.
    if(K.V.equals(aG.Code_3)) return;
    owner.Code_2.setText(aG.Code_3);
    K.V = aG.Code_3;
  }
}
