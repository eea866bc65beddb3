package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ModeChangeListener implements ActionListener {
    
  private r owner;


  ModeChangeListener(r  owner){
    this.owner = owner;
  }


  public final void actionPerformed(ActionEvent ae){
    // Nothing is done when the mode is unchanged, so owner.I() runs only on a real change.
    if(AppState.lookAndFeel == r.counter)
      return;
    r.counter = AppState.lookAndFeel;
    owner.applyLookAndFeel();
    
    

  }
}
