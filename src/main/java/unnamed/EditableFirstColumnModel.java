/*
 * A table model that lets only column 0 be edited and reports each column's class from the value
 * found in row 0.
 */
package unnamed;

import javax.swing.table.DefaultTableModel;

final class EditableFirstColumnModel extends DefaultTableModel
{
    /**
     * Constructor
     */
    EditableFirstColumnModel()
    {
        
    }

    /**
     * @see javax.swing.table.TableModel#getColumnClass
     */
    @Override
    public final Class getColumnClass(int columnIndex)
    {
        // Needs at least one row with a non-null cell in that column; a Boolean there makes JTable
        // show and edit the column as check boxes.
        return getValueAt(0, columnIndex).getClass();
    }

    /**
     * @see javax.swing.table.TableModel#isCellEditable
     */
    @Override
    public final boolean isCellEditable(int rowIndex, int columnIndex)
    {
        if (columnIndex < 1)
            return true;
        else
            return false;
    }
}
