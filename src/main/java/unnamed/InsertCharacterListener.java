package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class InsertCharacterListener  implements ActionListener{
  
  private r owner;

  InsertCharacterListener( r  owner){
    this.owner = owner;
  }


  public final void actionPerformed(ActionEvent ae){
    // Nothing is inserted when the character equals the last one inserted.
    if(r.Code_18.equals(aC.b)) return;
    try {
      owner.Code_4.Code_4.getDocument().insertString(
        owner.Code_4.Code_4.getCaretPosition(),aC.b,null);
    // The character is recorded only after a successful insertion.
    r.Code_18 = aC.b;
    } 
	catch(Exception e){System.out.println("Cannot set character!");}
	
	
  }
}
