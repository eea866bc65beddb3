/*
 * Routes action commands from menu items, the search button and the search-mode radio buttons to
 * their handlers. The command string is compared against each known command in turn, and the first
 * match acts and returns. Matched commands open a dialog, call a method on AppState.mainWindow, or
 * switch the substring popup and search mode stored in AppState. A command that matches nothing is
 * printed to standard output.
 */
package unnamed;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CommandListener implements ActionListener
{
	@Override
	public final void actionPerformed(ActionEvent actionEvent)
	{
		String s = actionEvent.getActionCommand();

		// An empty command does nothing, and it is checked before any other comparison.
		if (s.equals(""))
		{
			return;
		}

		if (s.equals("menu.help.about"))
		{
			new AboutDialog();

			return;
		}

		if (s.equals("menu.help.docs"))
		{
			new HelpDialog();

			return;
		}

		if (s.equals("menu.file.exit"))
		{
			AppState.mainWindow.exit();

			return;
		}

		if (s.equals("menu.file.save"))
		{
			AppState.mainWindow.save();

			return;
		}

		if (s.equals("menu.tools.makedb"))
		{
			new DatabaseMakerDialog();

			return;
		}

		if (s.equals("menu.tools.keyboard"))
		{
			new PopupFrame();

			return;
		}

		if (s.equals("menu.options.fonts"))
		{
			AppState.mainWindow.chooseFont();

			return;
		}

		if (s.equals("menu.options.foreground"))
		{
			AppState.mainWindow.chooseForeground();

			return;
		}

		if (s.equals("menu.options.background"))
		{
			AppState.mainWindow.chooseBackground();

			return;
		}

		// Search and mode commands come from Messages.label lookups, so they match the displayed text,
		// unlike the fixed menu keys above.
		if (s.equals(Messages.label("button.search")))
		{
			AppState.mainWindow.searchWord();

			return;
		}

		if (s.equals(Messages.label("menu.exactmatch")))
		{
			// Leaving substring mode hides the popup and empties the current body and the
			// found-name, offset, database and block lists, so stale substring hits cannot be
			// selected later.
			AppState.substringMode = false;
			AppState.popup.setVisible(false);
			AppState.currentBody = "";
			AppState.foundNames.clear();
			AppState.foundOffsets.clear();
			AppState.foundDatabases.clear();
			AppState.foundBlocks.clear();

			return;
		}

		if (s.equals(Messages.label("menu.substring")))
		{
			ListDialog popup = AppState.popup;
			Dimension frameSize = AppState.mainWindow.getSize();
			int i = frameSize.width;
			int j = frameSize.height;
			Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
			// The popup is 20% of the frame's width and the frame's full height, both capped to
			// the screen; a 1000x700 frame on a 1920x1080 screen gives 200x700.
			Dimension size = new Dimension(Math.min((int) (0.2D * i), screen.width), Math.min(j, screen.height));
			popup.setSize(size);
			Component component = AppState.mainWindow;

			// place the popup to the right of the main frame, kept inside the screen
			Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
			Dimension popupSize = popup.getSize();
			Rectangle rectangle = component.getBounds();
			Point point = new Point();
			point.x = rectangle.x + rectangle.width;
			point.y = rectangle.y;

			// A negative overflow pulls the popup back onto the screen; a frame at x=1000 and 800
			// wide puts the popup at x=1800, and with a 200-wide popup on a 1920 screen dx=-80, so
			// x becomes 1720.
			int dx = screenSize.width - point.x - popupSize.width;

			if (dx < 0)
			{
				point.x += dx;
			}

			int dy = screenSize.height - point.y - popupSize.height;

			if (dy < 0)
			{
				point.y += dy;
			}

			// If the popup is larger than the screen, the shift above can go negative, so it is
			// pinned to the top-left edge.
			point.x = Math.max(0, point.x);
			point.y = Math.max(0, point.y);
			popup.setLocation(point);
			popup.setVisible(true);
			AppState.substringMode = true;

			return;
		}

		// Unknown commands are only logged, not rejected.
		System.out.println("** unrecognized command: " + s);
	}
}
