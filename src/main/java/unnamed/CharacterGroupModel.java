/*
 * Presents a KeyboardPanel's groupNames array as a combo box model. It reads that array on every
 * call instead of copying it, and notifies the registered listeners whenever the selection
 * changes.
 */
package unnamed;

import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**Класс, реализующий интерфейс ComboBoxModel из javax.swing, над массивом
 * строк KeyboardPanel.groupNames.
 *
 */
final class CharacterGroupModel implements ComboBoxModel {
	private String selected;
	private final Vector listeners;
	private KeyboardPanel source;

	public CharacterGroupModel(KeyboardPanel source) {
		this.source = source;
		this.selected = null;
		this.listeners = new Vector();
		// The model starts with the first group selected, so an empty groupNames array throws
		// here.
		this.selected = source.groupNames[0];
	}

	public final void addListDataListener(ListDataListener listener) {
		this.listeners.addElement(listener);
	}

	public final Object getElementAt(int index) {
		return this.source.groupNames[index];
	}

	public final Object getSelectedItem() {
		return this.selected;
	}

	public final int getSize() {
		return this.source.groupNames.length;
	}

	public final void removeListDataListener(ListDataListener listener) {
		this.listeners.removeElement(listener);
	}

	public final void setSelectedItem(Object item) {
		this.selected = (String) item;
		// Each listener gets a contentsChanged event covering indices 0 through the array length.
		// The new item is not checked against the names, and a non-String item fails the cast
		// above.
		for (int i = 0; i < this.listeners.size(); ++i) {
			((ListDataListener) this.listeners.elementAt(i)).contentsChanged(
					new ListDataEvent(this, 0, 0,
							this.source.groupNames.length));
		}
	}
}
