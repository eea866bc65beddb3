/*
 * Positions the keyboard panel's dialog with IndexEntry.center against the main window, then shows
 * it.
 */
package unnamed;

final class s implements Runnable
{
	private KeyboardPanel owner;

	s(KeyboardPanel keyboard)
	{
		owner = keyboard;
	}

	@Override
	public final void run()
	{
		IndexEntry.center(AppState.mainWindow, owner.dialog);
		owner.dialog.setVisible(true);
	}
}
