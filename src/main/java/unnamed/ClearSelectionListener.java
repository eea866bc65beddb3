/*
 * Unchecks the first column in every row of the owner's table, clears the matching
 * AppState.selected flags, then repaints.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ClearSelectionListener implements ActionListener {
	private WordListPanel owner;
	
	ClearSelectionListener(WordListPanel caller) {
		this.owner = caller;
	}

	public void actionPerformed(ActionEvent e) {
        for (int i = 0; i < owner.table.getRowCount(); i++) {
            owner.table.setValueAt(Boolean.FALSE, i, 0);
            // Row i must correspond to database i, and selected must have at least as many entries
            // as the table has rows.
            AppState.selected[i] = false;
        }

        owner.table.repaint();
	}
	
}
