/*
 * Forwards every action event to KeyboardPanel.refresh for the panel given at construction.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class GroupChangeListener implements ActionListener
{
	private KeyboardPanel target;

	GroupChangeListener(KeyboardPanel aI1)
	{
		target = aI1;
	}

	@Override
	public final void actionPerformed(ActionEvent actionEvent)
	{
		KeyboardPanel.refresh(target);
	}
}
