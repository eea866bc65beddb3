/*
 * Lets any action source trigger the keyboard panel's text insertion; the event's contents are
 * never read.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the action to owner.insertText().
 */
final class InsertButtonListener implements ActionListener {

  private KeyboardPanel owner;

  InsertButtonListener(KeyboardPanel owner){
    this.owner = owner;
  }

  public final void actionPerformed(ActionEvent ae){
    owner.insertText();
  }
}
