/*
 * Hides and disposes the About dialog when Exit is pressed.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ExitListener implements ActionListener {
	private AboutDialog owner;
	
	ExitListener(AboutDialog caller) {
		this.owner = caller;
	}
	
	public void actionPerformed(ActionEvent e) {
        owner.setVisible(false);
        owner.dispose();			
	}
}
