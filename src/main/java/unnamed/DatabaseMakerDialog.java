/*
 * Builds and shows a modal dialog, owned by the main window, that displays HTML help text from
 * Messages above a south panel with open and exit buttons and a progress panel. The constructor
 * also creates a repeating timer that fires every 500 ms with no initial delay and whose listener
 * receives this dialog; the constructor itself does not start the timer. The dialog is sized from
 * the main window and centered on it. Because the dialog is modal, the constructor blocks in
 * show().
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.Timer;

public final class DatabaseMakerDialog extends JDialog {


    private JPanel contentPane;
    private JPanel southPanel;
    JEditorPane helpPane;
    private JScrollPane helpScroll;
    private JButton openButton;
    private JButton exitButton;

    private BorderLayout contentLayout;
    private BorderLayout southLayout;

    JFileChooser fileChooser;
    private ProgressPanel progressPanel;

    /**
     * These are static, so every dialog instance shares them and code can read them without
     * holding a dialog.
     */
    public static String lastStatus = "";
    public static String sourceDir = "";
    public static String sourceFileName = "";

    // Timer
    private int timerDelay = 500; //milliseconds
    Timer timer;
    /**
     * This listener is built during field initialization, before the constructor body runs, so it
     * receives this dialog before the timer and components exist.
     */
    private ActionListener timerListener = new SelectedApplyListener(this);

    public DatabaseMakerDialog() {
        super(AppState.mainWindow);

        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        setTitle(Messages.message("ui.dbmaker"));
        setModal(true);
        setResizable(true);

        Font arialBold12 = new Font("Arial", Font.BOLD, 12);

        timer = new Timer(timerDelay, timerListener);
        timer.setRepeats(true);
        timer.setInitialDelay(0);

        southPanel = new JPanel();
        openButton = new JButton();
        exitButton = new JButton();

        contentLayout = new BorderLayout();
        southLayout = new BorderLayout();

        // Content pane
        contentPane = (JPanel) this.getContentPane();
        contentPane.setLayout(contentLayout);
        this.setSize(new Dimension(420, 240));

        southPanel.setLayout(southLayout);
        southPanel.setToolTipText("");

        // Text
        helpPane = new JEditorPane();
        helpPane.setFont(arialBold12);
        helpPane.setAutoscrolls(true);
        helpPane.setEditable(false);
        // The content type is set before setText so that the help message is parsed as HTML and
        // not shown as plain text.
        helpPane.setContentType("text/html;charset=ISO-8859-1");
        helpPane.setText(Messages.message("database.howtomake"));

        helpScroll = new JScrollPane();
        helpScroll.getViewport().add(helpPane);
        contentPane.add(helpScroll, BorderLayout.CENTER);

        openButton.setText(Messages.label("button.opendatabase"));
        openButton.setPreferredSize(new Dimension(120, 30));
        openButton.addActionListener(new OpenDatabaseListener(this));

        exitButton.setText(Messages.label("button.exitdatabase"));
        exitButton.setPreferredSize(new Dimension(120, 30));
        exitButton.addActionListener(new ExitConfirmListener(this));

        progressPanel = new ProgressPanel();
        progressPanel.setPreferredSize(new Dimension(420, 25));
        progressPanel.setMinimumSize(new Dimension(30, 10));

        southPanel.add(openButton, BorderLayout.WEST);
        southPanel.add(exitButton, BorderLayout.EAST);
        southPanel.add(progressPanel, BorderLayout.NORTH);
        contentPane.add(southPanel, BorderLayout.SOUTH);

        // SIZE  and position
        Dimension parentSize = AppState.mainWindow.getSize();
        int w = parentSize.width;
        int h = parentSize.height;
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // The size is half the parent's width and 80% of its height, capped at the screen size; a
        // 1000x700 main window gives 500x560. This replaces the fixed 420x240 size set earlier.
        Dimension size = new Dimension(Math.min( (int) (0.5 * w), screenSize.width),
                                         Math.min( (int) (0.8 * h), screenSize.height));
        setSize(size);
        IndexEntry.center(AppState.mainWindow, this);

        // Because the dialog is modal, show() blocks until the dialog is closed, so construction
        // returns only after the user is done with it.
        show();
    }

}
