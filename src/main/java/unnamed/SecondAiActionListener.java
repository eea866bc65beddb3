package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the action to owner.Exceptions(), the same call as FirstAiActionListener.
 */
final class SecondAiActionListener implements ActionListener {

  private aI owner;

  SecondAiActionListener(aI owner){
    this.owner = owner;
  }

  public final void actionPerformed(ActionEvent ae){
    owner.Exceptions();
  }
}
