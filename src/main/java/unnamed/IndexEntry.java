package unnamed;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;

/**
 * Этот класс используется как элемент хранилища именованных значений.
 *
 */
public final class IndexEntry {
	/**
	 * Имя значения.
	 */
	public String text; //Name
	/**
	 * Хранимое значение.
	 */
	public long offset; //Value

	/**
	 * Конструктор готовит новый именованый элемент, в соответствии с переданными параметрами.
	 * @param name имя
	 * @param value значение
	 */
	public IndexEntry(String name, long value) {
		this.text = name;
		this.offset = value;
	}

	/**
	 * Размещает второй компонент по центру первого, не выводя его за пределы экрана.
	 * @param parent компонент, относительно которого выполняется центрирование
	 * @param component размещаемый компонент
	 */
	public static void center(Component parent, Component component) {
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension size = component.getSize();
		Rectangle bounds = parent.getBounds();
		Point location = new Point();
		// Subtraction binds tighter than >>, so this is half the width difference, rounded down. A
		// 400-wide parent at x=100 and a 200-wide component give x=200. A wider component gets a
		// negative offset.
		location.x = bounds.x + (bounds.width - size.width >> 1);
		location.y = bounds.y + (bounds.height - size.height >> 1);
		int overflow;
		// This pulls the component back if it runs past the right screen edge. With screen width
		// 1024, x=900 and width 200, overflow is -76, so x becomes 824.
		if ((overflow = screenSize.width - location.x - size.width) < 0) {
			location.x += overflow;
		}

		if ((overflow = screenSize.height - location.y - size.height) < 0) {
			location.y += overflow;
		}

		// The clamp to 0 is applied last, so the left and top edges stay on screen even when the
		// component is larger than the screen.
		location.x = Math.max(0, location.x);
		location.y = Math.max(0, location.y);
		component.setLocation(location);
	}
}
