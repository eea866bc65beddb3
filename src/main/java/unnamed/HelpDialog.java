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
 * Modal help dialog with three tabs, each an HTML page loaded from a resource named by a property
 * key.
 */
public final class HelpDialog extends JDialog{
    
  private JTabbedPane tabbedPane;
    
  private JButton exitButton;
    
  private JPanel aboutPanel, makePanel, searchPanel;
    
  public HelpDialog() {
        
    // Closing from the window frame disposes the dialog, like the Exit button.
    setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        
    // Being modal, the show() call at the end blocks until the dialog is closed.
    setModal(true);
    setResizable(true);
        
    JPanel panel = new JPanel();
    JPanel jPanel2 = new JPanel();
    jPanel2.setPreferredSize(new Dimension(800, 35));
    exitButton = new JButton();
    exitButton.setText("Exit");
    exitButton.addActionListener(new CloseDialogListener(this));
    jPanel2.add(exitButton, null);
        
    panel.setLayout(new BorderLayout());
    getContentPane().add(panel, BorderLayout.CENTER);
    getContentPane().add(jPanel2, BorderLayout.SOUTH);
        
    // Create a JTabbedPane object. TOP should be the default;
    // but call setTabPlacement(), if you want to use another value.
    tabbedPane = new JTabbedPane();
        
        
    // "About GarraLor" Tab
    aboutPanel = new JPanel();
    aboutPanel.setLayout(new BorderLayout());
    JEditorPane editorPane1 = new JEditorPane();
    editorPane1.setOpaque(false);
    // The charset in the content type sets how the HTML bytes are decoded.
    editorPane1.setContentType("text/html;charset=ISO-8859-1");
    editorPane1.setAutoscrolls(true);
    editorPane1.setEditable(false);
    String aboutString = Messages.label("html.help.help");
    URL url2 = Messages.pageUrl("#standards/" +
                               aboutString);
        
    // A page that cannot be loaded is logged and the pane falls back to plain text, so the dialog
    // still opens.
    try {
      editorPane1.setPage(url2);
    } catch (Exception e) {
      System.err.println("Couldn't create URL: " + aboutString);
      editorPane1.setContentType("text/plain");
    }
        
        
    JScrollPane paneScrollPane2 = new JScrollPane(editorPane1);
    aboutPanel.add(paneScrollPane2);
        
        
        
        
    // "Searching datbase" Tab
    searchPanel = new JPanel();
        
    searchPanel.setLayout(new BorderLayout());
        
        
    JEditorPane editorPane2 = new JEditorPane();
    editorPane2.setOpaque(false);
    editorPane2.setContentType("text/html;charset=ISO-8859-1");
    editorPane2.setAutoscrolls(true);
    editorPane2.setEditable(false);
    String searching = Messages.label("html.help.searchdb");
    URL url3 = Messages.pageUrl("#standards/" +
                               searching);
    try {
      editorPane2.setPage(url3);
    } catch (Exception e) {
      System.err.println("Couldn't create URL: " + searching);
      editorPane2.setContentType("text/plain");
    }
        
    JScrollPane paneScrollPane3 = new JScrollPane(editorPane2);
    searchPanel.add(paneScrollPane3);
        
    // "Make a new datbase" Tab
    makePanel = new JPanel();
    makePanel.setLayout(new BorderLayout());
    JEditorPane editorPane3 = new JEditorPane();
    editorPane3.setOpaque(false);
    editorPane3.setContentType("text/html;charset=ISO-8859-1");
    editorPane3.setAutoscrolls(true);
    editorPane3.setEditable(false);
    String makedb = Messages.label("html.help.makedb");
    URL url4 = Messages.pageUrl("#standards/" +
                               makedb);
        
    try {
      editorPane3.setPage(url4);
    } catch (Exception e) {
      System.err.println("Couldn't create URL: " + makedb);
      editorPane3.setContentType("text/plain");
    }
        
    JScrollPane paneScrollPane4 = new JScrollPane(editorPane3);
    makePanel.add(paneScrollPane4);
        
        
    // Show pane
    tabbedPane = new JTabbedPane();
        
    tabbedPane.addTab("About GarraLor", aboutPanel);
    tabbedPane.addTab("Searching database", searchPanel);
    tabbedPane.addTab("Making database", makePanel);
    panel.add(tabbedPane, BorderLayout.CENTER);
    
        
    Dimension tabSize = AppState.mainWindow.getSize();
    int tabWidth = tabSize.width;
    int tabHeight = tabSize.height;
        
    Dimension defSize = Toolkit.getDefaultToolkit().getScreenSize();
    // The size is 110% of the width and 120% of the height of AppState.mainWindow, capped at the screen; 700
    // by 500 becomes 770 by 600.
    this.setSize(new Dimension(Math.min((int) (1.1 * tabWidth),
                                 defSize.width), Math.min((int) (
                                   1.2 * tabHeight), defSize.height)));
    
    // Called before show(), since show() blocks on a modal dialog.
    IndexEntry.center(AppState.mainWindow, this);
    this.show();
  }
}
