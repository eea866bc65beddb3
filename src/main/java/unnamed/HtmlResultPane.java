/*
 * Shows dictionary results as HTML in a read-only, antialiased text pane inside this scroll pane.
 * The constructor sets the pane's font from the face, size and family in AppState and shows a
 * welcome and version message. showResults calls SearchHelper.search for each selected database
 * and builds the page from the title, subtitle and body that each search leaves in AppState.
 * applyStyle adds a body rule built from AppState's font and color settings to the editor kit's
 * style sheet.
 */
package unnamed;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.text.Style;
import javax.swing.text.StyledDocument;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.StyleSheet;

public final class HtmlResultPane extends JScrollPane {
    public JTextPane textPane = new AntialiasTextPane();
    private StyledDocument document;
    private Style style;
    private HTMLEditorKit editorKit = new HTMLEditorKit();
    private StyleSheet styleSheet;


    public HtmlResultPane() {

        textPane.setEditorKit(editorKit);
        document = (StyledDocument) textPane.getDocument();
        // This is the document's style named "text/html", which showResults uses when it appends
        // not-found names.
        style = document.getStyle("text/html");
        getViewport().add(textPane);
        textPane.setEditable(false);

        // This local int shadows the style field. Any face other than "bold" or "italic" leaves it
        // at PLAIN.
        int style = Font.PLAIN;
        if (AppState.fontFace.equals("plain")) {
            style = Font.PLAIN;
        }
        if (AppState.fontFace.equals("bold")) {
            style = Font.BOLD;
        }
        if (AppState.fontFace.equals("italic")) {
            style = Font.ITALIC;
        }

        // fontSize must be a plain integer string; any other value makes the constructor throw
        // NumberFormatException.
        int size = Integer.parseInt(AppState.fontSize);
        Font font = new Font(AppState.fontFamily, style, size);
        textPane.setFont(font);

        String welcomeStr = Messages.message("ui.welcome1") + "<hr>";
        String versionStr = Messages.message("ui.welcome2") + AppState.appVersion;
        textPane.setText(welcomeStr + versionStr);
        textPane.setCaretPosition(0);
    }

    /**
     * Sets text antialiasing and quality rendering on the graphics before the default painting
     * runs.
     */
    public void paintComponent(Graphics g) {
        Graphics2D g2 = (Graphics2D) g;
        g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g2.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
        super.paintComponent(g2);
    }

    /**
     * Clears the shared lists, then searches each selected database. A database adds a result
     * block when substringMode is false and currentBody is longer than one character; otherwise its name
     * goes to notFoundNames. resultHtml is not cleared here, so it grows across calls.
     */
    public void showResults() {

        AppState.pageHtml = "";
        AppState.foundTitles.clear();
        AppState.foundOffsets.clear();
        AppState.foundNames.clear();
        AppState.foundDatabases.clear();
        AppState.foundBlocks.clear();
        AppState.notFoundNames.clear();

        // selected is indexed in parallel with dbaseNames, so it must be at least as long.
        for (int index = 0; index < AppState.dbaseNames.size(); index++) {
            if (AppState.selected[index]) {
                SearchHelper.search(index, AppState.substringMode);
                if (!AppState.substringMode) {
                    if (AppState.currentBody.length() > 1) {
                        String openTag = "<H2> <FONT COLOR=\"#008000\"> ";
                        String resultName = AppState.currentTitle;
                        String closeTag = " </FONT> </SPAN>";
                        String subtitleTag = " <FONT COLOR=\"#000080\"> ";
                        String subtitle = AppState.currentSubtitle;
                        String subtitleCloseTag = " </FONT> </H2> \n";
                        // Each hit adds a heading with the title in green and the subtitle in
                        // blue, followed by the body, and WordText.highlight runs once for each
                        // hit.
                        AppState.pageHtml += openTag + resultName + closeTag + subtitleTag +
                                subtitle + subtitleCloseTag +
                                AppState.currentBody;

                        WordText.highlight();
                    }
                    else {
                        AppState.notFoundNames.add(AppState.currentTitle);
                    }
                }
            }
        }
        AppState.resultHtml += AppState.pageHtml;

        // There are three outcomes. Outside substring mode, with no hits and no misses, a prompt
        // is shown. In substring mode, or with no misses, the page is shown with a footer.
        // Otherwise the page is followed by a "Not found" heading and the missing names.
        if (AppState.pageHtml.length() < 1 && AppState.notFoundNames.size() < 1 && !AppState.substringMode) {
            textPane.setText("Did you select a database?");
        }
        else if (AppState.substringMode || AppState.notFoundNames.size() < 1) {
            textPane.setText(AppState.pageHtml +
                             "\n<p> <hr><div style=\"margin-left:20px;text-align:right;\"><FONT COLOR=\"#FFCC33\"><b>GarraLor 2.0</b></FONT></div>");
        }
        else {
            textPane.setText(AppState.pageHtml +
                             "\n<p><hr> <FONT COLOR=\"#FF6633\"> <b>Not found: </b></FONT><br>");
            try {
                for (int k = 0; k < AppState.notFoundNames.size(); k++) {
                    String str = (String) AppState.notFoundNames.get(k);
                    // The names are inserted at the end of the document after setText, as plain
                    // text and not as HTML. Insert errors are ignored.
                    document.insertString(document.getLength(), str + "\n", style);
                }
            }
            catch (Exception ex) {}
        }

        // Moving the caret to 0 scrolls the view back to the top of the new page.
        textPane.setCaretPosition(0);
    }

    /**
     * Each call adds another body rule to the kit's style sheet. AppState values are inserted as
     * they are, so a fontSize of "12" becomes "font-size: 12 pt".
     */
    public void applyStyle() {
        styleSheet = editorKit.getStyleSheet();

        String family = "font-family: " + AppState.fontFamily + "; ";
        String weight = "font-weight: " + AppState.fontFace + "; ";
        String size = "font-size: " + AppState.fontSize + " pt ; ";
        String background = "background-color: " + AppState.backgroundColor + "; ";
        String foreground = "color: " + AppState.foregroundColor + "; ";
        String fontStyle = "font-style: " + AppState.fontStyle + "; ";
        String ruleStr = "body { " + family + weight + size + background + foreground + fontStyle +
                         "} ";

        styleSheet.addRule(ruleStr);

    }
}
