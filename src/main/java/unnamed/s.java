package unnamed;

final class s implements Runnable
{
	private KeyboardPanel owner;

	s(KeyboardPanel aI1)
	{
		owner = aI1;
	}

	@Override
	public final void run()
	{
		IndexEntry.center(AppState.mainWindow, owner.dialog);
		owner.dialog.setVisible(true);
	}
}
