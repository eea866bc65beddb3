package unnamed;

final class s implements Runnable
{
	private aI owner;

	s(aI aI1)
	{
		owner = aI1;
	}

	@Override
	public final void run()
	{
		A.Code(AppState.mainWindow, owner.dialog);
		owner.dialog.setVisible(true);
	}
}
