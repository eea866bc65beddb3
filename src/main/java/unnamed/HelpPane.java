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

/**
* A panel where HTML text can be shown.
*/
public final class HelpPane extends JScrollPane {
    /**
     * The component that hosts the text area.
     */
    private JTextPane textPane;

    /**
     * To insert HTML into the text pane.
     */
    private StyledDocument document;

    /**
     * HTML style definitions.
     */
    private Style htmlStyle;

    /**
     * Class that handles the HTML in the text pane.
     */
    private HTMLEditorKit editorKit;

    /**
     * Construct an empty help panel.
     */
    public HelpPane() {
    	// The editor kit must be installed before getDocument, so the document cast below is an
    	// HTML (styled) document.
    	textPane = new AntialiasedTextPane();
    	this.editorKit = new HTMLEditorKit();
    	
        textPane.setEditorKit(this.editorKit);
        document = (StyledDocument)textPane.getDocument();
        htmlStyle = document.getStyle("text/html");
        getViewport().add(textPane);
        Font defaultFont = new Font("Arial", Font.BOLD, 14);
        textPane.setEditable(false);
        textPane.setFont(defaultFont);
        textPane.setText("");
        textPane.setCaretPosition(0);
    }

    /**
     * <code>paintComponent()</code>.
     * 
     * @param g Graphics component.
     */
    public final void paintComponent(Graphics g) {
    	Graphics2D g2d = (Graphics2D)g;
        g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
                RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g2d.setRenderingHint(RenderingHints.KEY_RENDERING,
                RenderingHints.VALUE_RENDER_QUALITY);
        super.paintComponent(g2d);
    }

    /**
     * Display search results in the panes.
     */
    public final void showResults() {
        // All per-search state is reset so results from the previous search do not carry over.
        AppState.pageHtml = "";
        AppState.lastHtml = "";
        AppState.foundBlocks.clear();
        AppState.foundOffsets.clear();
        AppState.foundTitles.clear();
        AppState.foundNames.clear();
        AppState.foundDatabases.clear();
        AppState.notFoundNames.clear();

        // AppState.selected must be at least as long as dbaseNames; scanDatabases sizes it that
        // way.
        for (int i = 0; i < AppState.dbaseNames.size(); i++) {
            if (AppState.selected[i]) {
                // SearchHelper.search fills currentTitle, currentSubtitle and currentBody for database i and
                // may set AppState.substringMode.
                SearchHelper.search(i, AppState.substringMode);
                if (!AppState.substringMode) {
                    // A body of one character or less counts as no match, and the title is listed
                    // as not found.
                    if (AppState.currentBody.length() > 1) {
                        String lineHead = "<H2> " + "<FONT COLOR=\"#008000\"> "
                                + AppState.currentTitle
                                + " </FONT> "
                                + "</SPAN>";
                        String lineSub = " <FONT COLOR=\"#000080\"> " 
                                + AppState.currentSubtitle + " </FONT> " + "</H2> \n";
                        AppState.pageHtml = AppState.pageHtml + lineHead + lineSub + AppState.currentBody;
                        WordText.highlight();
                    } else {
                        AppState.notFoundNames.add(AppState.currentTitle);
                    }
                }
            }
        }

        // resultHtml is not reset here, so it keeps growing across searches.
        AppState.resultHtml = AppState.resultHtml + AppState.pageHtml;

        // An empty page and no not-found names mean that no database was selected.
        if (AppState.pageHtml.length() < 1 && AppState.notFoundNames.size() < 1 && !AppState.substringMode) {
            textPane.setText("Did you select a database?");
        }
        else if (!AppState.substringMode && AppState.notFoundNames.size()>0) {
            // The not-found names are appended to the end of the document.
            textPane.setText(AppState.pageHtml + "\n<p><hr> "
            		+ "<FONT COLOR=\"#FF6633\"> "
                    + "<b>Not found: </b></FONT><br>");

            try {
            	int i = 0;
            	String word = "";
                for (; i < AppState.notFoundNames.size(); i++) {
                	word = (String)AppState.notFoundNames.get(i);
                	document.insertString(document.getLength(), word + "\n", 
                			this.htmlStyle);
                }
            } catch (Exception e) {
            	// insertion errors are ignored
            }
        } else {
            textPane.setText(AppState.pageHtml + "\n <p> <hr>"
                + "<div style=\"margin-left:20px;text-align:right;\">"
                + "<FONT COLOR=\"#FFCC33\"><b>GarraLor 1.0</b></FONT>"
                + "</div>");
        }

        textPane.setCaretPosition(0); // scroll to top
    } // showResults

}// class HelpPane
