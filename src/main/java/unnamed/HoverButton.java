package unnamed;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.Icon;
import javax.swing.JButton;

/*
Кнопка, которая при наведении курсора изменяет цвет фона.
Изменение цвета может быть плавным (с анимацией) или мгновенным.
 */
public final class HoverButton extends JButton
		implements MouseListener, MouseMotionListener {
	private Color originalBackground = null, foreground = null;// original background color, foreground color
	private boolean hovered = false;// Is mouse hovered over button
	/**
	 * Non-null from the first enter of a hover until the exit. A fade that has finished still
	 * blocks a new fader until then.
	 */
	private FadeThread fader = null; // color fader
	private boolean animated = true;// Animated effect

	public HoverButton() {
		// The constructor passes no text and no icon. Each constructor registers this button as
		// its own mouse listener.
		super(null, null);// Call Jbutton class constructor
		this.addMouseListener(this);// Register MouseListener
		addMouseMotionListener(this);// Register MouseMotionListener
	}

	public HoverButton(Icon icon) {
		super(null, icon);// Call Jbutton class constructor
		this.addMouseListener(this);// Register MouseListener
		addMouseMotionListener(this);// Register MouseMotionListener
	}

	public HoverButton(String text) {
		super(text, null);// Call Jbutton class constructor
		this.addMouseListener(this);// Register MouseListener
		addMouseMotionListener(this);// Register MouseMotionListener
	}

	// Mouse Enter Event Handler
	public final void mouseEntered(MouseEvent event) {
		// The target is always the saved background shifted by 20, however far a running fade has
		// got.
		int red, green, blue;
		// The hovered flag makes repeated enter events do nothing until an exit resets it. Hidden
		// or disabled buttons never change color.
		if (!this.hovered && isVisible() && isEnabled()) {// If Mouse is not
															// hovered over
															// button
			this.hovered = true;// Set Mouse is Hovered Over button
			// Both colors are read again on each enter. The channel sums below compare brightness:
			// white text (sum 765) on (100,100,100) (sum 300) darkens the background to
			// (80,80,80).
			this.foreground = getForeground();// Get Foreground color of button
			this.originalBackground = getBackground();// Get color of button
			// Choose lighter or darker background depending on the colors
			if (this.foreground.getRed() + this.foreground.getGreen()
					+ this.foreground.getBlue() < this.originalBackground.getRed()
					+ this.originalBackground.getGreen() + this.originalBackground.getBlue()) {/*
																	 * foreground is
																	 * darker than
																	 * background:
																	 * lighten
																	 * background
																	 */
				if ((red = this.originalBackground.getRed() + 20) > 255) {
					// Each channel is shifted by 20 and clamped to 0..255. For example, a
					// background of (250,250,250) becomes (255,255,255).
					red = 255;
				}

				if ((green = this.originalBackground.getGreen() + 20) > 255) {
					green = 255;
				}

				if ((blue = this.originalBackground.getBlue() + 20) > 255) {
					blue = 255;
				}

				if (this.animated) {
					// At most one fader runs at a time. A second enter while one exists starts
					// nothing new.
					if (this.fader == null) {
						this.fader = new FadeThread(this);
						// The fade starts from the current background, not from the saved
						// originalBackground.
						this.fader.startColor = getBackground();
						this.fader.endColor = new Color(red,
								green, blue);
						this.fader.start();
					}
				} else {
					// Without animation, the new color is applied at once through
					// super.setBackground.
					super.setBackground(new Color(red, green,
							blue));
				}
			} else {/*
					 * otherwise darken background
					 */
				if ((red = this.originalBackground.getRed() - 20) < 0) {
					// Darkening clamps each channel at 0, so (10,50,200) becomes (0,30,180).
					red = 0;
				}

				if ((green = this.originalBackground.getGreen() - 20) < 0) {
					green = 0;
				}

				if ((blue = this.originalBackground.getBlue() - 20) < 0) {
					blue = 0;
				}

				if (this.animated) {
					if (this.fader == null) {
						this.fader = new FadeThread(this);
						this.fader.startColor = getBackground();
						this.fader.endColor = new Color(red,
								green, blue);
						this.fader.start();
					}
				} else {
					super.setBackground(new Color(red, green,
							blue));
				}
			}

		}
	}

	// Mouse Exit Event Handler
	public final void mouseExited(MouseEvent event) {
		if (isVisible()) {// And it is visible
			if (this.fader != null) {
				// The stop flag is set before the reference is dropped, so the next hover creates
				// a fresh fader.
				this.fader.finished = true;/*
									 * signal the fading thread to stop
									 */
				this.fader = null;
			}

			// The original color is restored only if an enter event saved it. Exit events on a
			// hidden button leave hovered unchanged.
			if (this.originalBackground != null) {/* restore original color of button */
				super.setBackground(this.originalBackground);
			}

			// hovered is cleared even when no enter saved a color, so the next visible enter
			// starts over.
			this.hovered = false;// Set Mouse hover is off
		}
	}

	// Mouse released event handler
	public final void mouseReleased(MouseEvent event) {
	}

	// Mouse pressed event handler
	public final void mousePressed(MouseEvent event) {
	}

	// Mouse Clicked event handler
	public final void mouseClicked(MouseEvent event) {
	}

	// Mouse moved event handler
	public final void mouseMoved(MouseEvent event) {
	}

	// Mouse dragged event handler
	public final void mouseDragged(MouseEvent event) {
	}

	// Set background color
	public final void setFadeBackground(Color color) {
		// This goes through super.setBackground, so the fader can change the color directly.
		super.setBackground(color);
	}
}
