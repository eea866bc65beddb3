package unnamed;

import java.awt.event.ActionEvent;

/**
 * Action that carries the name "Browse Unicode" through StoredAction.
 */
final class BrowseUnicodeAction extends StoredAction {

    public BrowseUnicodeAction() {
        super("Browse Unicode");
    }

    public void actionPerformed(ActionEvent e) {
    }
}
