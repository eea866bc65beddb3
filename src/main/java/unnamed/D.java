package unnamed;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Обработчик выбранной строки в списке: переносит выбранное значение в
 * текстовое поле диалога, запоминает его и вызывает обновление в R.
 * 
 */
final class D implements ListSelectionListener {
	private Q dialog; // Dialog 

	D(Q dialog) {
		this.dialog = dialog;
	}

	public final void valueChanged(ListSelectionEvent event) {
		// The text field and Code_4 are both taken from the same selected value. When the
		// selection is cleared, that value is null.
		this.dialog.Code_3
				.setText((String) this.dialog.Code
						.getSelectedValue());
		this.dialog.Code_4 = (String) this.dialog.Code
				.getSelectedValue();
		// The update in R is called only after Code_4 holds the new value.
		R.access$200(this.dialog.Code_5);
	}
}
