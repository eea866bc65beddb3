package unnamed;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.SwingUtilities;

/**
 * Слушатель изменения свойств: при смене свойства "ancestor", пока флаг
 * colorSet не установлен, ставит в очередь событий задачу FontSizeTask.
 *
 */
final class GradientAncestorListener implements PropertyChangeListener {
	/**
	 * colorSet is read on every event. FontSizeTask receives this listener, not the panel.
	 */
	final GradientPanel panel;

	GradientAncestorListener(GradientPanel owner) {
		this.panel = owner;
	}

	public final void propertyChange(PropertyChangeEvent event) {
		// Nothing is queued while colorSet is set. FontSizeTask is deferred to the event dispatch thread
		// rather than run inside the listener.
		if (!this.panel.colorSet && event.getPropertyName().equals("ancestor")) {
			// Every matching event queues another task, so repeated ancestor changes queue
			// repeated tasks.
			SwingUtilities.invokeLater(new FontSizeTask(this));
		}
	}
}
