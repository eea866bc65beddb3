package garralor.ui;

import unnamed.I;
import unnamed.N;
import unnamed.aC;
import unnamed.af;
import unnamed.r;

public class garraLor {
	static {
		System.currentTimeMillis();
	}

	/**
	 * @param args запускаемые параметры
	 */
	public static void main(String[] args) {
		//!!!!!!!!INITIALIZATION!!!!!!!!!//
		aC.Code();
		I.Code();
		aC.V();
		// The resource path is registered before the window is built and shown.
		N.Code_3("garralor/resources/");  //Подключение ресурсов
		aC.I();
		aC.Code_4 = new af();
		aC.Code_2 = new r();
		aC.Code_4 = new af();
		// The window is shown only after both fields are assigned.
		aC.Code_2.setVisible(true);
	}
}
