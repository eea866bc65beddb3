package unnamed;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;

final class KeyboardWindowAdapter extends WindowAdapter {

  /**
   * Icon which is shown when the keyboard is visible, and therefore
   * can be closed.
   */
  private ImageIcon shownIcon;

  /**
   * Icon which is shown when the keyboard is not visible, and therefore
   * can be opened.
   */
  private ImageIcon hiddenIcon;

  private KeyboardPanel owner;

  KeyboardWindowAdapter(KeyboardPanel owner,
          ImageIcon shownIcon,
          ImageIcon hiddenIcon){
    this.owner = owner;
    this.shownIcon = shownIcon;
    this.hiddenIcon = hiddenIcon;
  }

  /**
   * While the keyboard window is active the button shows the hide state and is disabled.
   */
  public final void windowActivated(WindowEvent we){
    owner.showButton.setIcon(shownIcon);
    // The text label is used only when no icon is given.
    if(shownIcon == null)
      owner.showButton.setText("Hide Keyboard");
    owner.showButton.setEnabled(false);
  }

  /**
   * Closing restores the show state and enables the button so the keyboard can be reopened.
   */
  public final void windowClosing(WindowEvent we){
    owner.showButton.setIcon(hiddenIcon);
    if(hiddenIcon == null)
      owner.showButton.setText("Show Keyboard");
    owner.showButton.setEnabled(true);
  }
}
