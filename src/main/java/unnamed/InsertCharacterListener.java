/*
 * Inserts AppState.keyboardText at the caret of owner.wordPanel.searchField, unless it equals
 * r.lastInsertedText.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class InsertCharacterListener  implements ActionListener{
  
  private r owner;

  InsertCharacterListener( r  owner){
    this.owner = owner;
  }


  public final void actionPerformed(ActionEvent ae){
    if(r.lastInsertedText.equals(AppState.keyboardText)) return;
    try {
      owner.wordPanel.searchField.getDocument().insertString(
        owner.wordPanel.searchField.getCaretPosition(),AppState.keyboardText,null);
    // This field is updated only after a successful insert, so after a failure the same text is
    // tried again on the next event.
    r.lastInsertedText = AppState.keyboardText;
    } 
	catch(Exception e){System.out.println("Cannot set character!");}
	
	
  }
}
