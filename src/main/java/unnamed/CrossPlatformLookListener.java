package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Only records value 0. LookChangeListener applies it when it differs.
 */
final class CrossPlatformLookListener implements ActionListener {

  CrossPlatformLookListener(){
  }

  public final void actionPerformed(ActionEvent ae){
    // Sets AppState.lookAndFeel to zero whenever the action fires.
    AppState.lookAndFeel = 0;
  }
}
