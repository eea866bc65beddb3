package unnamed;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Selects all text of the input field when it gains focus.
 */
final class SelectAllOnFocus extends FocusAdapter
{
    private KeyboardPanel keyboard;

    SelectAllOnFocus(KeyboardPanel keyboard)
    {
        this.keyboard = keyboard;
    }

    public final void focusGained(FocusEvent event)
    {
        // The selection runs from zero to the current text length, so an empty field selects
        // nothing.
        keyboard.inputField.setSelectionStart(0);
        keyboard.inputField.setSelectionEnd(keyboard.inputField.getText().length());
    }
}
