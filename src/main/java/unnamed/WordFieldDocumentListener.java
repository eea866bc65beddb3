package unnamed;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Reacts to text insertions and removals by calling ActionHolder.tick(); attribute-only changes are
 * ignored.
 */
final class WordFieldDocumentListener implements DocumentListener {
	//constructor
    WordFieldDocumentListener(){}
    public final void changedUpdate(DocumentEvent de){
    }
    public final void insertUpdate(DocumentEvent de){
      ActionHolder.tick();
  }
    public final void removeUpdate(DocumentEvent de){
      ActionHolder.tick();
    
  }
    
    

}
