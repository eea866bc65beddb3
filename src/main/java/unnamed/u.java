package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class u implements ActionListener
{
	private aI target;

	u(aI aI1)
	{
		target = aI1;
	}

	@Override
	public final void actionPerformed(ActionEvent actionEvent)
	{
		aI.refresh(target);
	}
}
