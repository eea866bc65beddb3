package unnamed;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

final class ListSelectionHandler implements ListSelectionListener
{
    private ListDialog listPanel;

    ListSelectionHandler(ListDialog listPanel)
    {
        this.listPanel = listPanel;
    }

    public final void valueChanged(ListSelectionEvent e)
    {
        // This skips the intermediate events fired while a drag is in progress, so only the
        // settled selection is handled.
        if (e.getValueIsAdjusting() == false)
        {
            // A cleared selection reports an index of minus one, which must not reach the
            // main window.
            if (listPanel.list.getSelectedIndex() >= 0)
            {
                int newIndex = listPanel.list.getSelectedIndex();
                AppState.mainWindow.showWord(newIndex);
            }
        }
    }
}
