/*
 * Rewrites the page HTML from AppState on a new thread, which the constructor starts at once. Each
 * qualifying whitespace-separated word is wrapped in an anchor that targets the word itself. The
 * result replaces the window's text pane content.
 */
package unnamed;

import java.util.StringTokenizer;

final class LinkifyThread implements Runnable
{
    private Thread thread;
    private r window;

    LinkifyThread(r window, String name)
    {
        this.window = window;
        thread = new Thread(this, name);
        thread.start();
    }

    // converts the whitespace-separated words of the text into anchors
    public final void run()
    {
        HtmlPane contentView = window.htmlPanel;
        StringTokenizer wordTokenizer = new StringTokenizer(AppState.pageHtml);
        String newLine = "";
        String word;
        while (wordTokenizer.hasMoreTokens())
        {
            word = wordTokenizer.nextToken();
            // Words of two characters or fewer, the current title or subtitle, tag fragments and
            // the listed markers stay plain, so "cat" becomes <a HREF="cat">cat</a>.
            if (word.length() > 2 &&
                    !word.equals(AppState.currentTitle) &&
                    !word.equals(AppState.currentSubtitle) &&
                    !word.startsWith("COLOR=") &&
                    !word.equals("FONT") &&
                    !word.startsWith("<") &&
                    !word.endsWith(">") &&
                    (!word.startsWith("--") & !word.equals("adj.") & !word.startsWith(".")))
            {
                word = "<a HREF=\"" + word + "\">" + word + "</a>";
            }
            // Each token gets one trailing space, so line breaks and whitespace runs collapse into
            // single spaces.
            newLine = newLine + word + " ";
        }
        contentView.textPane.setText(newLine);
        // Caret at zero returns the view to the top of the new text.
        contentView.textPane.setCaretPosition(0);
    }
}
