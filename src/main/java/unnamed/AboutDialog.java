/*
 * Builds and shows the modal About dialog owned by the main window. It has two tabs, each a
 * read-only HTML pane loaded from a URL made from a message label. The Exit button closes the
 * dialog through ExitListener. The dialog is first sized to at most 600x600, then resized relative
 * to the main window and capped by the screen, centred, and shown. Because the dialog is modal,
 * the constructor's final setVisible(true) does not return until the dialog is closed.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;

/**
 * Dialog showing the About page and the license.
 */
public final class AboutDialog extends JDialog {

    /**
     * The Exit button.
     */
    private JButton exitButton;
    
    /**
     * Tabbed pane for About page.
     */
    private JTabbedPane tabs;
    
    /**
     * 'About' description.
     */
    private JPanel aboutPanel;

    /**
     * Display GARRALOR license.
     */
    private JPanel licensePanel;
    
    public AboutDialog() {
        // AppState.mainWindow must already be set, because it is also read for sizing and centring
        // below.
        super(AppState.mainWindow);

        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        setTitle("About");
        setModal(true);
        setResizable(true);

        // Set initial dialog size
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // This is a provisional size that the later resize replaces. On a 1024x768 screen it gives
        // 600x600.
        setSize(new Dimension(Math.min(600, screenSize.width),
                Math.min(600, screenSize.height)));

        // add buttons here
        JPanel contentPane = new JPanel();
        JPanel buttonPane = new JPanel();
        // In the SOUTH slot of BorderLayout only the 35-pixel height counts; the width stretches
        // to fit the dialog.
        buttonPane.setPreferredSize(new Dimension(800, 35));

        exitButton = new JButton();
        exitButton.setText("Exit");
        exitButton.addActionListener(new ExitListener(this));

        buttonPane.add(exitButton, null);

        contentPane.setLayout(new BorderLayout());
        getContentPane().add(contentPane, BorderLayout.CENTER);
        getContentPane().add(buttonPane, BorderLayout.SOUTH);

        aboutPanel = new JPanel();
        aboutPanel.setLayout(new BorderLayout());

        JEditorPane editorPaneAbout = new JEditorPane();
        editorPaneAbout.setOpaque(false);
        editorPaneAbout.setContentType("text/html;charset=ISO-8859-1");
        editorPaneAbout.setAutoscrolls(true);
        editorPaneAbout.setEditable(false);

        // Construct URL to About page
        String htmlAbout = Messages.label("html.help.about");

        // Messages.label supplies the page name, which is combined with a fixed prefix to form the URL.
        URL pageAbout = Messages.pageUrl("#standards/" + htmlAbout);

        // If loading fails, the page name is printed and the pane switches to plain text, so that
        // tab stays blank.
        try {
            editorPaneAbout.setPage(pageAbout);
        } catch (Exception e) {
            System.err.println("Couldn't create URL: " + htmlAbout);
            editorPaneAbout.setContentType("text/plain");
        }

        JScrollPane scrollPaneAbout = new JScrollPane(editorPaneAbout);
        aboutPanel.add(scrollPaneAbout);

        licensePanel = new JPanel();
        licensePanel.setLayout(new BorderLayout());

        JEditorPane editorPaneLicense = new JEditorPane();
        editorPaneLicense.setOpaque(false);
        editorPaneLicense.setContentType("text/html;charset=ISO-8859-1");
        editorPaneLicense.setAutoscrolls(true);
        editorPaneLicense.setEditable(false);

        String htmlLicense = Messages.label("html.help.jslovolicense");
        
        URL pageLicense = Messages.pageUrl("#standards/" + htmlLicense);		
	
        try {
            editorPaneLicense.setPage(pageLicense);
        } catch (Exception e) {
            System.err.println("Couldn't create URL: " + htmlLicense);
            editorPaneLicense.setContentType("text/plain");
        }

        JScrollPane scrollPaneLicense = new JScrollPane(editorPaneLicense);
        licensePanel.add(scrollPaneLicense);

        // Construct the panel with two tabs.
        tabs = new JTabbedPane();
        tabs.addTab(Messages.label("menu.help.about"), aboutPanel);
        tabs
                .addTab(Messages.label("menu.help.jslovolicense"), licensePanel);

        contentPane.add(tabs, BorderLayout.CENTER);

        // Set dialog size
        Dimension parentSize = AppState.mainWindow.getSize();
        int parentWidth = parentSize.width;
        int parentHeight = parentSize.height;
        Dimension screenSize2 = Toolkit.getDefaultToolkit().getScreenSize();
        // For example, an 800x600 main window on a 1920x1080 screen gives 880x720.
        this.setSize(new Dimension(Math.min((int) (1.1 * parentWidth),
                screenSize2.width), Math.min((int) (1.2 * parentHeight),
                screenSize2.height)));

        // Center the window
        IndexEntry.center(AppState.mainWindow, this);

        // Showing a modal dialog blocks here until ExitListener or the close box disposes it.
        this.setVisible(true);

    }
}
