/*
 * Checks the first column in every row of the owner's table, sets the matching AppState.selected
 * flags, then repaints.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SelectAllListener implements ActionListener {
	private WordListPanel owner;
	
	SelectAllListener(WordListPanel caller) {
		this.owner = caller;
	}

	public void actionPerformed(ActionEvent e) {
        for (int i = 0; i < owner.table.getRowCount(); i++) {
            owner.table.setValueAt(Boolean.TRUE, i, 0);
            // Row i must correspond to database i, and selected must have at least as many entries
            // as the table has rows.
            AppState.selected[i] = true;
        }

        owner.table.repaint();
	}
	
}
