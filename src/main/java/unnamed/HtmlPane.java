/*
 * A scroll pane around a read-only, antialiased text pane that uses an HTML editor kit, so HTML
 * passed to the public textPane's setText is shown rendered. The pane starts empty with a bold
 * 14-point Arial font and the caret at the start.
 */
package unnamed;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.text.StyledDocument;
import javax.swing.text.html.HTMLEditorKit;

public final class HtmlPane extends JScrollPane
{
    public JTextPane textPane = new AntialiasTextPane();
    private StyledDocument document;
    private HTMLEditorKit editorKit = new HTMLEditorKit();

    /**
     * Constructor
     */
    public HtmlPane()
    {
        textPane.setEditorKit(editorKit);
        // The cast holds because the document the HTML kit creates, an HTMLDocument, is a
        // StyledDocument.
        document = (StyledDocument) textPane.getDocument();
        document.addStyle("StyleName", null);

        getViewport().add(textPane);  
        Font defaultFont = new Font("Arial", Font.BOLD, 14);
        
        textPane.setEditable(false);
        textPane.setFont(defaultFont);
    
        textPane.setText("");  
        textPane.setCaretPosition(0);
    }

    /**
     * Paint with antialiased text
     */
    @Override
    public final void paintComponent(Graphics g)
    {
        // These hints cover only the scroll pane's own painting; the text itself is drawn by
        // AntialiasTextPane.
        Graphics2D g2 = (Graphics2D) g;
        g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
            RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g2.setRenderingHint(RenderingHints.KEY_RENDERING,
            RenderingHints.VALUE_RENDER_QUALITY);

        super.paintComponent(g2);
    }
}
