package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class LookChangeListener implements ActionListener {
    
  private r owner;


  LookChangeListener(r  owner){
    this.owner = owner;
  }


  public final void actionPerformed(ActionEvent ae){
    // Nothing is done when the mode is unchanged, so owner.applyLookAndFeel() runs only on a real change.
    if(AppState.lookAndFeel == r.appliedLookAndFeel)
      return;
    // The mode is recorded before it is applied, so an event arriving during applyLookAndFeel sees
    // no change.
    r.appliedLookAndFeel = AppState.lookAndFeel;
    owner.applyLookAndFeel();
    
    

  }
}
