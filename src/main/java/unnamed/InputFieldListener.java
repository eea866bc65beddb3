package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the action to owner.insertText(), the same call as InsertButtonListener.
 */
final class InputFieldListener implements ActionListener {

  private KeyboardPanel owner;

  InputFieldListener(KeyboardPanel owner){
    this.owner = owner;
  }

  public final void actionPerformed(ActionEvent ae){
    // Pressing Enter in the field inserts, just as the Insert button does.
    owner.insertText();
  }
}
