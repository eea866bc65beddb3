/*
 * Starts the program by initializing AppState, loading settings into it, pointing Messages at the
 * resource folder and scanning databases, and only then creating and showing the main window.
 */
package garralor.ui;

import unnamed.Settings;
import unnamed.Messages;
import unnamed.AppState;
import unnamed.ListDialog;
import unnamed.r;

public class garraLor {
	/**
	 * @param args запускаемые параметры
	 */
	public static void main(String[] args) {
		//!!!!!!!!INITIALIZATION!!!!!!!!!//
		AppState.init();
		Settings.load();
		AppState.loadSettings();
		Messages.setFolder("garralor/resources/");  //Подключение ресурсов
		AppState.scanDatabases();
		AppState.mainWindow = new r();
		AppState.popup = new ListDialog();
		AppState.mainWindow.setVisible(true);
	}
}
