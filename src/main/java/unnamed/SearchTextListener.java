package unnamed;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Keeps AppState.searchText equal to the trimmed search text after every kind of document change.
 */
final class SearchTextListener implements DocumentListener {

  private r owner;

  SearchTextListener(r  owner){
    this.owner = owner;
  }

  public final void changedUpdate(DocumentEvent de){
    // Leading and trailing whitespace is dropped, so a field of only spaces gives an empty string.
    AppState.searchText = owner.wordPanel.searchField.getText().trim();
  }
  public final void removeUpdate(DocumentEvent de){
    AppState.searchText = owner.wordPanel.searchField.getText().trim();
  }
  public final void insertUpdate(DocumentEvent de){
    AppState.searchText = owner.wordPanel.searchField.getText().trim();
  }


}
