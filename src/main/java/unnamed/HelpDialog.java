/*
 * Builds and shows a modal, resizable help window with three tabs, each a read-only HTML pane
 * whose page comes from Messages, plus an Exit button wired to CloseDialogListener. The dialog is
 * sized from AppState.mainWindow, so that window must exist before construction. show() runs last,
 * after every component is in place. Because the dialog is modal, the constructor does not return
 * until the dialog is hidden.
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

public final class HelpDialog extends JDialog{
    
  private JTabbedPane tabbedPane;
    
  private JButton exitButton;
    
  private JPanel aboutPanel, makePanel, searchPanel;
    
  public HelpDialog() {
        
    // The window's close box disposes the dialog, which matches what the Exit button does through
    // CloseDialogListener.
    setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        
    setModal(true);
    setResizable(true);
        
    JPanel panel = new JPanel();
    JPanel buttonPanel = new JPanel();
    buttonPanel.setPreferredSize(new Dimension(800, 35));
    exitButton = new JButton();
    exitButton.setText("Exit");
    exitButton.addActionListener(new CloseDialogListener(this));
    buttonPanel.add(exitButton, null);
        
    panel.setLayout(new BorderLayout());
    getContentPane().add(panel, BorderLayout.CENTER);
    getContentPane().add(buttonPanel, BorderLayout.SOUTH);
        
    // Create a JTabbedPane object. TOP should be the default;
    // but call setTabPlacement(), if you want to use another value.
    tabbedPane = new JTabbedPane();
        
        
    // "About GarraLor" Tab
    aboutPanel = new JPanel();
    aboutPanel.setLayout(new BorderLayout());
    JEditorPane helpPane = new JEditorPane();
    helpPane.setOpaque(false);
    helpPane.setContentType("text/html;charset=ISO-8859-1");
    helpPane.setAutoscrolls(true);
    helpPane.setEditable(false);
    String helpPage = Messages.label("html.help.help");
    // Each tab's page name is a Messages label prefixed with "#standards/" and turned into a URL
    // by Messages.pageUrl; the other two tabs repeat this same pattern.
    URL helpUrl = Messages.pageUrl("#standards/" +
                               helpPage);
        
    // If loading fails, the error names the page and the pane falls back to plain text; the tab is
    // still added.
    try {
      helpPane.setPage(helpUrl);
    } catch (Exception e) {
      System.err.println("Couldn't create URL: " + helpPage);
      helpPane.setContentType("text/plain");
    }
        
        
    JScrollPane helpScroll = new JScrollPane(helpPane);
    aboutPanel.add(helpScroll);
        
        
        
        
    // "Searching datbase" Tab
    searchPanel = new JPanel();
        
    searchPanel.setLayout(new BorderLayout());
        
        
    JEditorPane searchPane = new JEditorPane();
    searchPane.setOpaque(false);
    searchPane.setContentType("text/html;charset=ISO-8859-1");
    searchPane.setAutoscrolls(true);
    searchPane.setEditable(false);
    String searching = Messages.label("html.help.searchdb");
    URL searchUrl = Messages.pageUrl("#standards/" +
                               searching);
    try {
      searchPane.setPage(searchUrl);
    } catch (Exception e) {
      System.err.println("Couldn't create URL: " + searching);
      searchPane.setContentType("text/plain");
    }
        
    JScrollPane searchScroll = new JScrollPane(searchPane);
    searchPanel.add(searchScroll);
        
    // "Make a new datbase" Tab
    makePanel = new JPanel();
    makePanel.setLayout(new BorderLayout());
    JEditorPane makePane = new JEditorPane();
    makePane.setOpaque(false);
    makePane.setContentType("text/html;charset=ISO-8859-1");
    makePane.setAutoscrolls(true);
    makePane.setEditable(false);
    String makedb = Messages.label("html.help.makedb");
    URL makeUrl = Messages.pageUrl("#standards/" +
                               makedb);
        
    try {
      makePane.setPage(makeUrl);
    } catch (Exception e) {
      System.err.println("Couldn't create URL: " + makedb);
      makePane.setContentType("text/plain");
    }
        
    JScrollPane makeScroll = new JScrollPane(makePane);
    makePanel.add(makeScroll);
        
        
    // Show pane
        
    tabbedPane.addTab("About GarraLor", aboutPanel);
    tabbedPane.addTab("Searching database", searchPanel);
    tabbedPane.addTab("Making database", makePanel);
    panel.add(tabbedPane, BorderLayout.CENTER);
    
        
    // The main window's current size is read here, so a null AppState.mainWindow makes
    // construction fail with a NullPointerException.
    Dimension parentSize = AppState.mainWindow.getSize();
    int tabWidth = parentSize.width;
    int tabHeight = parentSize.height;
        
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    // The size is 110% of the width and 120% of the height of AppState.mainWindow, capped at the screen; 700
    // by 500 becomes 770 by 600.
    this.setSize(new Dimension(Math.min((int) (1.1 * tabWidth),
                                 screenSize.width), Math.min((int) (
                                   1.2 * tabHeight), screenSize.height)));
    
    IndexEntry.center(AppState.mainWindow, this);
    // show() comes after sizing and the IndexEntry.center call, so the dialog first appears at its
    // final size and place; being modal, it blocks here until closed.
    this.show();
  }
}
