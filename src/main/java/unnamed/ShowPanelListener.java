package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ShowPanelListener implements ActionListener{
    
  private aI owner;

  ShowPanelListener(aI owner){
    this.owner = owner;
  }
  public final void actionPerformed(ActionEvent ae){
    
    // Only makes the panel visible; it does not hide it again.
    owner.dialog.setVisible(true);
    
  }
    
    
}
