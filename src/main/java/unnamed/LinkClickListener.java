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
          // The link description is stripped of surrounding punctuation before being used as the
          // selected word.
          aC.Code = WordText.clean(he.getDescription());
          aC.Exceptions = N.Exceptions("message.selected")+ "  '"
              + aC.Code + "'";

          owner.Code_9.setText(aC.Exceptions);
          
          // An empty word after cleaning skips the timed lookup but still switches to tab index 2.
          if(aC.Code.length()>0) {
              // The timing brackets the optional owner.Exceptions() call and the Code_12.Code()
              // call, and the elapsed milliseconds are shown afterwards.
              owner.Code_20.startTime = System.currentTimeMillis();
              if (aC.Code_5) {
                  owner.Exceptions();
              }
              owner.Code_12.Code();
              
              owner.Code_20.endTime = System.currentTimeMillis();
              aC.Exceptions = N.Exceptions("message.dbtime")+ "= "+
                  Long.toString(owner.Code_20.elapsed()) + " ms";
              owner.Code_9.setText(aC.Exceptions);
          }
          owner.Code_8.setSelectedIndex(2);

      }
  }
}
