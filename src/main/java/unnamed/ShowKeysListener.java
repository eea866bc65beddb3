/*
 * Makes owner.dialog visible on each action; pressing again while it is shown leaves it shown.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ShowKeysListener implements ActionListener{
    
  private KeyboardPanel owner;

  ShowKeysListener(KeyboardPanel owner){
    this.owner = owner;
  }
  public final void actionPerformed(ActionEvent ae){
    
    owner.dialog.setVisible(true);
    
  }
    
    
}
