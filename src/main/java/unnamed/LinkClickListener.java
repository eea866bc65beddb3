/*
 * Turns a clicked hyperlink into a search. The link description, with punctuation trimmed, becomes
 * AppState.searchText and is shown in owner.statusLabel. Then the results tab at index 2 is
 * selected.
 */
package unnamed;

import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

final class LinkClickListener implements HyperlinkListener {

    private r owner;

  LinkClickListener(r    owner){
    this.owner = owner;
  }

  public final void hyperlinkUpdate(HyperlinkEvent he){
      // Only trigger on click-events, not hover
      if (he.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
          // WordText.clean trims punctuation from both ends in up to three rounds; for example,
          // "(word)." becomes "word".
          AppState.searchText = WordText.clean(he.getDescription());
          AppState.statusText = Messages.message("message.selected")+ "  '"
              + AppState.searchText + "'";

          owner.statusLabel.setText(AppState.statusText);
          
          // An empty cleaned word skips the search and the timing, but the tab still switches to
          // index 2.
          if(AppState.searchText.length()>0) {
              // The timing brackets the optional owner.resetSearch() call and the helpPanel.showResults()
              // call, and the elapsed milliseconds are shown afterwards.
              owner.stopwatch.startTime = System.currentTimeMillis();
              if (AppState.substringMode) {
                  owner.resetSearch();
              }
              owner.helpPanel.showResults();
              
              owner.stopwatch.endTime = System.currentTimeMillis();
              AppState.statusText = Messages.message("message.dbtime")+ "= "+
                  Long.toString(owner.stopwatch.elapsed()) + " ms";
              owner.statusLabel.setText(AppState.statusText);
          }
          owner.tabbedPane.setSelectedIndex(2);

      }
  }
}
