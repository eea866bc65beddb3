package unnamed;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Обработчик выбранной строки в списке: переносит выбранное значение в
 * текстовое поле диалога, запоминает его и вызывает обновление в FontDialog.
 * 
 */
final class ListLabelSelectionHandler implements ListSelectionListener {
	private ListLabelPanel dialog; // Dialog 

	ListLabelSelectionHandler(ListLabelPanel dialog) {
		this.dialog = dialog;
	}

	/**
	 * Fires on every selection change, including adjusting events during a drag, because
	 * getValueIsAdjusting is not checked.
	 */
	public final void valueChanged(ListSelectionEvent event) {
		// The text field and labelText are both taken from the same selected value. When the
		// selection is cleared, that value is null.
		this.dialog.label
				.setText((String) this.dialog.list
						.getSelectedValue());
		this.dialog.labelText = (String) this.dialog.list
				.getSelectedValue();
		// The update in FontDialog is called only after labelText holds the new value.
		FontDialog.updateSample(this.dialog.owner);
	}
}
