package unnamed;

import java.awt.event.ActionListener;

public final class ActionHolder {


    private static ActionListener listener = new CommandListener();

    static {
        // Runs once, when the class is first initialized, for example on the first getListener
        // call.
        new ActionHolder();
    }


    private ActionHolder() {
    }

    public static ActionListener getListener() {
        return listener;
    }

    public static void tick() {
        long now = System.currentTimeMillis();
    }


}
