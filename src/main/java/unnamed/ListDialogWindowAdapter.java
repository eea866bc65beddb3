/*
 * Resets the main window's search state when the list dialog is being closed; activation is
 * ignored.
 */
package unnamed;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class ListDialogWindowAdapter extends WindowAdapter
{
	@Override
	public final void windowActivated(WindowEvent windowEvent)
	{
	}

	@Override
	public final void windowClosing(WindowEvent windowEvent)
	{
		AppState.mainWindow.resetSearch();
	}
}
