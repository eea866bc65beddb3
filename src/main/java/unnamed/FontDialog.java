package unnamed;

import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * Modal font chooser with name, style and size lists, a sample label and OK/Cancel buttons; obtain
 * one through chooseFont.
 */
public final class FontDialog extends JDialog {
    
    /**
     * Font style names.
     */
    private static final String[] STYLE_NAMES = {
        "Plain", "Bold", "Italic", "Bold Italic"};
    /**
     * Sizes are offered as strings and parsed back with Integer.parseInt when the sample is
     * rebuilt, so every entry must be a plain integer.
     */
    private static final String[] SIZES = {"3", "4", "5", "6", "7", "8", "9", "10", 
        "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "22", "24", 
        "27", "30", "34", "39", "45", "51", "60"};

    /**
     * Font name chooser.
     */
    ListLabelPanel fontList;
  
    /**
     * Font style chooser.
     */
    ListLabelPanel styleList;
    
    /**
     * Font size chooser.
     */
    ListLabelPanel sizeList;

    /**
     * Ok button.
     */
    private JButton okButton;
    
    /**
     * Cancel button
     */
    private JButton cancelButton;

    /**
     * Sample text label.
     */
    JLabel sampleLabel = new JLabel();

    /**
     * Was "OK" pressed, or was the dialog cancelled.
     */
    boolean confirmed = false;

    /**
     * Create a dialog initialized with the given font (used for the sample).
     * 
     * @param parent Frame in which the dialog belongs.
     * @param initFont Initial font, or null to use the default font.
     */
    private FontDialog(Frame parent, Font initFont) {
        // Modal, so setVisible(true) in chooseFont blocks until the dialog is hidden.
        super(parent, true);
        // No layout manager is used; layoutComponents places every component by absolute bounds
        // and must be rerun after a resize.
        getContentPane().setLayout(null);
        // The 425 width here is the same base width layoutComponents scales the list widths
        // against.
        setBounds(50, 50, 425, 400);
        
        // area containing sample text
        sampleLabel = new JLabel();

        // component with supported font names.
        fontList = new ListLabelPanel(
                this, GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames());

        // component with supported font styles.
        styleList = new ListLabelPanel(this, STYLE_NAMES);
        sizeList = new ListLabelPanel(this, SIZES);

        getContentPane().add(fontList);
        getContentPane().add(styleList);
        getContentPane().add(sizeList);
        
        okButton = new JButton("OK");
        okButton.setMargin(new Insets(0, 0, 0, 0));
        cancelButton = new JButton("Cancel");
        cancelButton.setMargin(new Insets(0, 0, 0, 0));
        // A font name that is not installed falls back to the default logical font, so only the
        // bold style and point size take effect.
        okButton.setFont(new Font(" ", Font.BOLD, 11));
        cancelButton.setFont(new Font(" ", Font.BOLD, 12));
        getContentPane().add(okButton);
        getContentPane().add(cancelButton);

        // register for events
        okButton.addActionListener(new OkListener(this));
        cancelButton.addActionListener(new CancelListener(this));

        sampleLabel.setForeground(Color.black);
        getContentPane().add(sampleLabel);

        // register to window and component events
        addWindowListener(new HideOnCloseAdapter(this));
        addComponentListener(new ResizeAdapter(this));

        // setup the initial values
        if (initFont == null) // no initial font
        {
            // The label's own font gives the dialog a starting selection when no initial font is
            // passed.
            initFont = sampleLabel.getFont(); // use default font
        }

        fontList.select(initFont.getName());
        sizeList.select(initFont.getSize() + "");
        // Font styles 0 to 3 (plain, bold, italic, bold|italic) index STYLE_NAMES in the same
        // order as the array.
        styleList.select(STYLE_NAMES[initFont.getStyle()]);
        
        // Components must already be created and added before their bounds can be set.
        layoutComponents();
    } // constructor


    /**
     * Recompute and set the position of the components in the dialog.
     */
    final void layoutComponents() {
        // find current window size.
        int width = getWidth();
        int height = getHeight();

        // compute percentage changes in the horizontal size
        int styleWidth = (int) (width / 425. * 80); // width of style listChooser
        int sizeWidth =  (int) (width / 425. * 50); // width of size listChooser
        // The size list never drops below 30 pixels, so the font list absorbs the loss on narrow
        // windows.
        if (sizeWidth < 30) sizeWidth = 30;
        // The 25 pixels cover the 5-pixel margins and gaps around the three lists, e.g. 425 - 80 -
        // 50 - 25 = 270.
        int fontListWidth = width - styleWidth - sizeWidth - 25; // font list width
        fontList.setBounds(5, 5, fontListWidth, height - 91);
        styleList.setBounds(fontListWidth + 10, 5, styleWidth, height - 91);
        sizeList.setBounds(fontListWidth + styleWidth + 15, 5, sizeWidth, height - 91);

        // set the bounds for the current font display
        sampleLabel.setBounds(10, height - 78, width - 20, 45);
        okButton.setBounds(width - 165, height - 55, 70, 20);
        cancelButton.setBounds(width - 81, height - 55, 70, 20);

        // tell the GUI system the layout is invalid
        validate();

    } // layoutComponents


    /**
     * @return the selected Font
     */
    public final Font getFont() {
        // Returns the sample label's font, which updateSample keeps in step with the selections.
        return sampleLabel.getFont();
    }


    /**
     * Display a font chooser dialog.
     *
     * @param parent Frame in which the dialog belongs.
     * @param title Dialog title.
     * @param initialFont Default font.
     * @return the selected font, or <b>null</b> if no font was selected/the
     *         chooser was dismissed.
     */
    public static Font chooseFont(Frame parent, String title, Font initialFont) {
        FontDialog chooser = new FontDialog(parent, initialFont);

        // setup the dialog title
        chooser.setTitle(title);

        // display this chooser as a modal dialog - will return when OK or Cancel
        // pressed, or the user closes the dialog via the title-bar "close" box.
        chooser.setVisible(true); 

        // if OK was pressed, retrieve the result
        Font result = null;
        // Only OK sets confirmed, so closing the window from the title bar also returns null.
        if (chooser.confirmed) {
            result = chooser.getFont();
        }

        // cleanup
        chooser.dispose();
        return result;
    }


    /**
     * Update the sample label from the current name, style and size selections.
     *
     * @param dialog Dialog whose sample is updated.
     */
    static void updateSample(FontDialog dialog) {
        // A size that fails to parse stays 0, giving a zero-point sample font.
        int size = 0;
        try {
            size = Integer.parseInt(dialog.sizeList.labelText);
        } catch (NumberFormatException e) {
            // keep size 0
        }
        String styleName = dialog.styleList.labelText;
        int style = Font.PLAIN;
        // Any style name other than these three leaves the style PLAIN.
        if (styleName.equalsIgnoreCase("Bold")) {
            style = Font.BOLD;
        }
        if (styleName.equalsIgnoreCase("Italic")) {
            style = Font.ITALIC;
        }
        if (styleName.equalsIgnoreCase("Bold Italic")) {
            style = Font.BOLD | Font.ITALIC;
        }
        dialog.sampleLabel.setFont(new Font(dialog.fontList.labelText, style, size));
        dialog.sampleLabel.setText("sample text to be used in garraLor");
        dialog.sampleLabel.setVerticalAlignment(SwingConstants.TOP);
    }
}
