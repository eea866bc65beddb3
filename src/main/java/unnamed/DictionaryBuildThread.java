package unnamed;

/**Поток, выполняющий обработку слов в фоновом режиме.
 *
 */
final class DictionaryBuildThread implements Runnable {
	private Thread thread;

	DictionaryBuildThread(String name) {
		// The thread starts inside the constructor, so work begins as soon as DictionaryBuildThread is created.
		this.thread = new Thread(this, name);
		this.thread.start();
	}

	public final void run() {
		// The source folder and file name are read from static fields when the thread runs, not
		// when it is created.
		DictionaryBuilder.build(DatabaseMakerDialog.sourceDir, DatabaseMakerDialog.sourceFileName,
				AppState.dbaseDir);
	}
}
