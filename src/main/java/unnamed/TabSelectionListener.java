/*
 * When tab index 1 becomes selected, puts a waiting message in owner.htmlPanel.textPane and
 * creates a LinkifyThread; each new selection of that tab creates another one.
 */
package unnamed;

import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

final class TabSelectionListener implements ChangeListener {

  private r owner;

  TabSelectionListener(r    owner){
    this.owner = owner;
  }

  public final void stateChanged(ChangeEvent e){
    if(((JTabbedPane) e.getSource()).getSelectedIndex() == 1) {
      owner.htmlPanel.textPane.setText(Messages.message("message.makinghtml"));
      
      new LinkifyThread(owner, "Making HTML links");
    }
  }
}
