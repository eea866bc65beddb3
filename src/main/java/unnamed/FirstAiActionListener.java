package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the action to owner.Exceptions().
 */
final class FirstAiActionListener implements ActionListener {

  private aI owner;

  FirstAiActionListener(aI owner){
    this.owner = owner;
  }

  public final void actionPerformed(ActionEvent ae){
    owner.Exceptions();
  }
}
