package unnamed;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

/**
 * Mirrors the table's first column into AppState.selected.
 */
public final class CheckboxTableListener implements TableModelListener
{
    private WordListPanel panel;

    /**
     * Constructor
     */
    CheckboxTableListener(WordListPanel panel)
    {
        this.panel = panel;
    }

    /**
     * @see javax.swing.event.TableModelListener#tableChanged
     */
    @Override
    public final void tableChanged(TableModelEvent event)
    {
        // Rebuilds every flag on each change, whatever rows the event names. selected needs
        // an entry per row, and the cells must be non-null. A row counts as selected when column 0
        // prints "true".
        for (int row = 0; row < panel.table.getRowCount(); row++)
        {
            AppState.selected[row] = false;

            Object checkCell = panel.table.getValueAt(row, 0);
            String checked = checkCell.toString();

            if (checked.equals("true")) AppState.selected[row] = true;
        }
    }
}
