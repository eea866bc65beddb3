/*
 * Checks the font dialog, colour choice and look-and-feel listeners on one window, started once
 * for the class with an "animals" dictionary. Dialogs are driven by TestDictionaries.answer, which
 * is set up before the call that opens them. The window's chooseFont and chooseForeground run
 * through invokeAndWait, so their effect can be checked as soon as the call returns. Results are
 * read from the first tab's text pane and from AppState fields.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Font;

import javax.swing.JColorChooser;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.text.html.HTMLDocument;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Fonts, colours and the look and feel.
 */
public class FontLookTest {

    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();

    private static r window;

    @BeforeClass
    public static void start() throws Exception {
        TestDictionaries.build(folder.getRoot(), "animals", "Animals", "cat|a small animal");
        window = TestDictionaries.start(folder.getRoot());
        TestDictionaries.tick(window, "animals");
    }

    private static JTextPane article() {
        // The first tab holds an HtmlResultPane, whose text pane shows the article.
        return ((HtmlResultPane) window.tabbedPane.getComponentAt(0)).textPane;
    }

    /** Options > Fonts: choose a font in the dialog and press OK. */
    private static void chooseFont(String style) throws Exception {
        TestDictionaries.answer(FontDialog.class, dialog -> {
            dialog.fontList.select("Dialog");
            dialog.styleList.select(style);
            dialog.sizeList.select("20");
            // OK is pressed by calling its listener directly with no event.
            new OkListener(dialog).actionPerformed(null);
        });
        SwingUtilities.invokeAndWait(window::chooseFont);
    }

    @Test
    public void chosenFontIsUsedByTheArticle() throws Exception {
        chooseFont("Bold");

        // The pane gets the chosen font; Bold is stored as fontFace "bold" and the size as the
        // string "20".
        assertEquals(new Font("Dialog", Font.BOLD, 20), article().getFont());
        assertEquals("Dialog", AppState.fontFamily);
        assertEquals("20", AppState.fontSize);
        assertEquals("bold", AppState.fontFace);

        // Italic and Plain go to fontStyle, as "italic" and "normal", separately from fontFace.
        chooseFont("Italic");
        assertEquals("italic", AppState.fontStyle);
        chooseFont("Plain");
        assertEquals("normal", AppState.fontStyle);
    }

    @Test
    public void cancelledFontDialogKeepsTheFont() throws Exception {
        Font before = article().getFont();
        int[] listTop = new int[1];
        TestDictionaries.answer(FontDialog.class, dialog -> {
            // The Y, within its own parent, of the component two levels above the list.
            listTop[0] = dialog.fontList.list.getParent().getParent().getY();
            // A size is picked before Cancel, so a changed choice must be dropped.
            dialog.sizeList.select("30");
            new CancelListener(dialog).actionPerformed(null);
        });

        SwingUtilities.invokeAndWait(window::chooseFont);

        assertEquals(before, article().getFont());
        assertEquals("the list sits under its label", 16, listTop[0]);
    }

    @Test
    public void sampleFollowsStyleNamesAndIgnoresASizeThatIsNoNumber() throws Exception {
        Font[] samples = new Font[2];
        TestDictionaries.answer(FontDialog.class, dialog -> {
            // The label texts are set directly and updateSample is called, so no list is touched;
            // the dialog's own font is the sample.
            dialog.fontList.labelText = "Dialog";
            dialog.styleList.labelText = "Bold Italic";
            dialog.sizeList.labelText = "12";
            FontDialog.updateSample(dialog);
            samples[0] = dialog.getFont();
            // Example: "Bold Italic" and "12" give BOLD|ITALIC at size 12; then "Oblique", not a
            // known style, gives PLAIN, and "big", no number, gives size 0.
            dialog.styleList.labelText = "Oblique";
            dialog.sizeList.labelText = "big";
            FontDialog.updateSample(dialog);
            samples[1] = dialog.getFont();
            new CancelListener(dialog).actionPerformed(null);
        });

        SwingUtilities.invokeAndWait(window::chooseFont);

        assertEquals(new Font("Dialog", Font.BOLD | Font.ITALIC, 12), samples[0]);
        assertEquals(new Font("Dialog", Font.PLAIN, 0), samples[1]);
    }

    @Test
    public void chosenColoursAreUsedAfterTheNextSearch() throws Exception {
        // The colours are set as strings and applied to the first tab's pane before the search.
        AppState.foregroundColor = "#ff0000";
        AppState.backgroundColor = "#00ff00";
        ((HtmlResultPane) window.tabbedPane.getComponentAt(0)).applyStyle();
        window.wordPanel.searchField.setText("cat");

        window.search();

        HTMLDocument document = (HTMLDocument) article().getDocument();
        assertTrue(article().getText().contains("a small animal"));
        // The colours sit in the body rule of the document's style sheet: #ff0000 is Color.RED and
        // #00ff00 is Color.GREEN.
        assertEquals(Color.RED, document.getStyleSheet().getForeground(
            document.getStyleSheet().getRule("body")));
        assertEquals(Color.GREEN, document.getStyleSheet().getBackground(
            document.getStyleSheet().getRule("body")));
    }

    @Test
    public void colourChosenInTheDialogKeepsAllSixDigits() throws Exception {
        TestDictionaries.answer(JColorChooser.class, chooser -> {
            chooser.setColor(Color.BLUE);
            // The OK button is found by the look and feel's own label text, so the click works in
            // any locale.
            TestDictionaries.button(SwingUtilities.getWindowAncestor(chooser),
                UIManager.getString("ColorChooser.okText")).doClick();
        });

        SwingUtilities.invokeAndWait(window::chooseForeground);

        // Blue's red and green parts are zero, so "#0000ff" shows that the leading zero digits are
        // kept.
        assertEquals("#0000ff", AppState.foregroundColor);
    }

    private static void waitForLook(String name) throws Exception {
        // The look changes after the listener call returns, so its name is polled.
        TestDictionaries.waitFor("look " + name + " not applied",
            () -> UIManager.getLookAndFeel().getName().equals(name));
    }

    @Test
    public void lookChoicesAreAppliedByTheSlowTimer() throws Exception {
        new NimbusLookListener().actionPerformed(null);
        waitForLook("Nimbus");

        new MetalLookListener().actionPerformed(null);
        waitForLook("Metal");

        new NimbusLookListener().actionPerformed(null);
        waitForLook("Nimbus");
        // Swing's cross-platform look is Metal, and it is stored as lookAndFeel 0.
        new CrossPlatformLookListener().actionPerformed(null);
        waitForLook("Metal");
        assertEquals(0, AppState.lookAndFeel);
    }
}
