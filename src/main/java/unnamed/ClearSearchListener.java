package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ClearSearchListener implements ActionListener {

  private ListDialog owner;

  ClearSearchListener(ListDialog owner){
    this.owner = owner;
  }

  public final void actionPerformed(ActionEvent ae){
    // Clears search state and result lists before AppState.mainWindow.resetSearch() runs, then hides the
    // owner.
    AppState.substringMode = false;
    AppState.pageHtml = "";
    
    AppState.foundNames.clear();
    AppState.foundOffsets.clear();
    AppState.foundDatabases.clear();
    AppState.foundBlocks.clear();

    AppState.mainWindow.resetSearch();
    owner.setVisible(false);
  }
}
