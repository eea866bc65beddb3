package unnamed;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Selects all text of the input field when it gains focus.
 */
final class SelectAllOnFocus extends FocusAdapter
{
    private KeyboardPanel findPanel;

    SelectAllOnFocus(KeyboardPanel paramFindPanel)
    {
        findPanel = paramFindPanel;
    }

    public final void focusGained(FocusEvent gainedFocus)
    {
        // The selection runs from zero to the current text length, so an empty field selects
        // nothing.
        findPanel.inputField.setSelectionStart(0);
        findPanel.inputField.setSelectionEnd(findPanel.inputField.getText().length());
    }
}
