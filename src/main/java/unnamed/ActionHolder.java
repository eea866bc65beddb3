/*
 * Holds one shared CommandListener instance and hands it out through getListener; tick does
 * nothing.
 */
package unnamed;

import java.awt.event.ActionListener;

public final class ActionHolder {


    private static ActionListener listener = new CommandListener();


    private ActionHolder() {
    }

    public static ActionListener getListener() {
        return listener;
    }

    public static void tick() {
    }


}
