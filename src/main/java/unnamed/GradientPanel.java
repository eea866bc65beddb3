package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.LayoutManager;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.Shape;

import javax.swing.JPanel;
import javax.swing.UIManager;

/**
 * <code>JPanel</code> subclass that renders with a background gradient.
 */
public class GradientPanel extends JPanel {

    /**
     * Banner style - two vertical gradients meeting in the middle.
     */
    private static int bannerStyle = 1;

    /**
     * Key to query default config for background.
     */
    public static String titleKey =
            "InternalFrame.activeTitleBackground";

    /**
     * Normal contrast.
     */
    private static int normalContrast = 1;

    /**
     * High contrast.
     */
    private static int highContrast = 2;

    /**
     * Lighter color at gradient start.
     */
    private Color lightColor = new Color(190, 190, 250);

    /**
     * Color at gradient end.
     */
    private Color endColor = new Color(120, 120, 180);

    /**
     * Darker color at the bottom of the banner gradient.
     */
    private Color darkColor = new Color(80, 80, 120);

    /**
     * Gradient size, based on the text field font size.
     */
    float textSize;

    /**
     * Base background color for the gradient.
     */
    private Color background;

    /**
     * Gradient style: 0 for a diagonal gradient, bannerStyle for the banner.
     */
    private int style = 0;

    /**
     * Contrast of the shades: 0 is low, normalContrast or highContrast.
     */
    private int contrast = normalContrast;

    /**
     * Name of property which normally holds the color of the panel.
     */
    private String colorKey = titleKey;

    /**
     * Flag to indicate whether the background color has been explicitly
     * set.
     */
    boolean colorSet = false;

    /**
     * Create a gradient panel.
     *
     * @param key color attribute.
     */
    public GradientPanel(String key) {
        this(new BorderLayout(), 
                0, 0, key);
    }

    /**
     * Create a gradient panel.
     * 
     * @param manager the layout manager
     * @param gap vertical gap (unused)
     * @param hgap horizontal gap (unused)
     * @param key color attribute.
     */
    private GradientPanel(LayoutManager manager, int gap, int hgap,
            String key) {
        super(manager, true);
        style = 0;
        contrast = 0;
        // colorKey starts as titleKey, so this check passes unless the key was cleared, and the
        // given key is adopted before initColors reads it.
        if (colorKey != null) colorKey = key;
        initColors();

        // set the initial gradient size from the text field font
        textSize = UIManager.getFont(
                "TextField.font").getSize2D();

        // listen for property changes
        addPropertyChangeListener(new GradientAncestorListener(this));
    }

    /**
     * Set the background color and recompute the gradient shades.
     * 
     * @param c Background color to set.
     */
    public void setBackground(Color c) {
        // update the real background
        super.setBackground(c);
        colorSet = true;
        // Reading the color back through super gives the effective background, which may differ
        // from c when c is null.
        background = super.getBackground();
        computeShades();
    } // setBackground

    /**
     * Compute the colors which GradientPaint needs.
     */
    private void computeShades() {
        // define fading (darkening and lightening paramers)
        int fade = 50;
        // Low contrast fades by 30, high by 70, and anything else by the default 50.
        if (contrast == 0) fade = 30;
        if (contrast == highContrast) fade = 70;
        int r = background.getRed();
        int g = background.getGreen();
        int b = background.getBlue();

        // create lightened color and limit its components so that they
        // lie in the valid range.
        int lr = r + fade;
        int lg = g + fade;
        int lb = b + fade;
        // Each channel is clamped separately, so a saturated channel stops at 255 while the others
        // still lighten.
        if ((lr <= 255) && (lg <= 255) && (lb <= 255)) {
            lightColor = new Color(lr, lg, lb);
        } else {
            if (lr > 255) lr = 255;
            if (lg > 255) lg = 255;
            if (lb > 255) lb = 255;
            lightColor = new Color(lr, lg, lb);
        } // endif
        // default color is gradient at bottom
        endColor = background;

        // create darkened color, lower limit of the value is set to zero.
        int dr = r - fade;
        int dg = g - fade;
        int db = b - fade;
        // Darkening clamps each channel at 0 the same way.
        if ((dr >= 0) && (dg >= 0) && (db >= 0)) {
            darkColor = new Color(dr, dg, db);
        } else {
            if (dr < 0) dr = 0;
            if (dg < 0) dg = 0;
            if (db < 0) db = 0;
            darkColor = new Color(dr, dg, db);
        } // endif

    } // computeShades

    /**
     * Sets up the background color from the UI default for the color key.
     */
    public final void initColors() {
        // query the color for the configured key
        Color keyColor = UIManager.getColor(colorKey);
        if (keyColor == null) {
            // Fallback color used when the look and feel defines no color for the key.
            keyColor = new Color(250, 170, 150);
        }

        // create rationalized values so that color differences spread around
        // zero, to give us positive and negative offsets for darker and
        // lighter versions of the background color
        int r = keyColor.getRed() - 3;
        int g = keyColor.getGreen() - 3;
        int b = keyColor.getBlue() + 6; // blue is offset by +6
        // A channel sum above 384 (about half of 765) marks a light color, which is darkened by
        // 10; darker colors are lightened by 10.
        if (r + g + b > 384) {
            r -= 10;
            g -= 10;
            b -= 10; // darker color
        } else {
            r += 10;
            g += 10;
            b += 10; // lighter color
        } // endif

        // limit to valid values
        if (r < 0) r = 0;
        if (r > 255) r = 255;
        if (g < 0) g = 0;
        if (g > 255) g = 255;
        if (b < 0) b = 0;
        if (b > 255) b = 255;

        // set the default background
        background = new Color(r, g, b);
        computeShades();
    } // initColors

    /**
     * <code>paint()</code> base class method.
     *
     * @param g Graphics class.
     */
    public void paint(Graphics g) {
        // setup context for rendering
        Graphics2D g2d = (Graphics2D)g;
        Paint storedPaint = g2d.getPaint();

        // Style 0 fills the whole clip with one diagonal gradient that repeats its end color past
        // (textSize, 5*textSize).
        if (style == 0) {
            // paint the sliding scale gradient
            GradientPaint gPaint = new GradientPaint(0, 0, lightColor, textSize,
                    5 * textSize, endColor);
            g2d.setPaint(gPaint);
            g2d.fill(g2d.getClip());        } else
        // Draw banner style
        if (style == bannerStyle) {
            float gradientHeight = textSize;
            // The banner gradient band is capped at 40% of the panel height so the top and bottom
            // gradients never overlap.
            if (gradientHeight > getHeight() / 2.5f)
                gradientHeight = getHeight() / 2.5f;

            GradientPaint bGPaint = new GradientPaint(0, 0, lightColor, 0,
                    gradientHeight, endColor);
            GradientPaint tGPaint = new GradientPaint(0, getHeight(),
                    darkColor, 0,
                    getHeight() - gradientHeight, endColor);

            // save the clip to restore it afterwards
            Shape storedClip = g2d.getClip();

            // gradient for bottom half of panel
            g2d.setPaint(tGPaint);
            // The whole clip is filled with the bottom gradient first; the top half, plus one row,
            // is then repainted with the top gradient.
            g2d.fill(g2d.getClip());

            // gradient for top half of panel
            Rectangle topRect = new Rectangle(0, 0, getWidth(), 1
                    + getHeight() / 2);
            g2d.setPaint(bGPaint);
            g2d.fill(topRect);

            g2d.setClip(storedClip);
        }
            
        // painting function ends by restoring old paint
        g2d.setPaint(storedPaint);

        // paint the child components over the gradient
        super.paintChildren(g2d);
    } // paint

    /**
     * <code>update()</code> base class method.
     * Paints directly without clearing the background first.
     *
     * @param g Graphics class.
     */
    public void update(Graphics g) {
        // Background clearing is skipped so the gradient is not flashed over by a plain fill.
        this.paint(g);
    } // update
}
