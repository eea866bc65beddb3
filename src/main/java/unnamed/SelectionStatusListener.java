/*
 * Reports the selected row in owner.statusLabel by reading the same index from three AppState
 * lists, which must stay in table row order.
 */
package unnamed;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Shows details of the selected dictionary in the status line.
 */
final class SelectionStatusListener implements ListSelectionListener{

private r owner;

SelectionStatusListener(r owner){
    
    this.owner = owner;
    
  }


public final void valueChanged(ListSelectionEvent event){
  // Events sent while the selection is still adjusting are skipped, so only the settled selection
  // is reported.
  if(event.getValueIsAdjusting()) return;

  // The source is cast to ListSelectionModel, so this listener must be registered on a selection
  // model.
  ListSelectionModel selectionModel = (ListSelectionModel) event.getSource();
  if(selectionModel.isSelectionEmpty())
    owner.statusLabel.setText(Messages.message("info.status"));
  else {
    int selectedRow = selectionModel.getMinSelectionIndex();
    String fileName = (String) AppState.dbaseNames.get(
                             selectedRow) + ".jar";

    String name = (String) AppState.resultNames.get(selectedRow);
    String wordCount = (String) AppState.resultCounts.get(
                               selectedRow);
    // For example, names "lat" and "Latin" with count "1200" show "Latin; words=1200;
    // file:lat.jar".
    owner.statusLabel.setText(name + "; words=" + wordCount
                           + ";  file:" + fileName);
  }
}
}
