package unnamed;

import java.awt.Color;

/**
 * Task for modifying a color's values.
 */
final class ColorFadeTask implements Runnable {

    /**
     * Value of step.
     */
    private int step;

    /**
     * Red change per step.
     */
    private float redStep;

    /**
     * Green change per step.
     */
    private float greenStep;

    /**
     * Blue change per step.
     */
    private float blueStep;

    /**
     * Owner whose color is updated.
     */
    private FadeThread owner;

    /**
     * Construct a task with given object and RGB values.
     *
     * @param owner Owner whose color is updated.
     * @param step Step value.
     * @param redStep Red value.
     * @param greenStep Green value.
     * @param blueStep Blue value.
     */
    ColorFadeTask(FadeThread owner, int step, float redStep,
            float greenStep, float blueStep) {
        this.owner = owner;

        this.step = step;
        this.redStep = redStep;
        this.greenStep = greenStep;
        this.blueStep = blueStep;
    }

    /**
     * Execute the task. Update parent object color.
     */
    public final void run() {
        // While owner.finished is set, the step is skipped and the color stays unchanged.
        if (!owner.finished) {
            // The channel moves by step times the per-step delta from the base color; e.g. red
            // 100, step 3 and delta 10 gives 130. Results must stay in 0..255 or the Color
            // constructor throws.
            int red = (int)(owner.startColor.getRed() + step * redStep);
            int green = (int)(owner.startColor.getGreen() + step * greenStep);
            int blue = (int)(owner.startColor.getBlue() + step * blueStep);
            owner.owner.setFadeBackground(new Color(red, green, blue));
        } // end if
    } // end run
} // end class ColorFadeTask
