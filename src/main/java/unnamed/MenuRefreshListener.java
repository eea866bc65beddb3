/*
 * Calls ActionHolder.tick each time its menu is selected, which happens as the menu opens;
 * deselecting or cancelling the menu does nothing.
 */
package unnamed;

import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

final class MenuRefreshListener implements MenuListener 
{
    /**
     * Constructor
     */
    MenuRefreshListener()
    {
        
    }

    /**
     * @see javax.swing.event.MenuListener#menuDeselected
     */
    @Override
    public final void menuDeselected(MenuEvent event) 
    {

    }

    /**
     * @see javax.swing.event.MenuListener#menuSelected
     */
    @Override
    public final void menuSelected(MenuEvent event) 
    {
        ActionHolder.tick();
    } 

    /**
     * @see javax.swing.event.MenuListener#menuCanceled
     */
    @Override
    public final void menuCanceled(MenuEvent event) 
    {

    }
}
