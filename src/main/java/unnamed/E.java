package unnamed;

/**Поток, выполняющий обработку слов в фоновом режиме.
 *
 */
final class E implements Runnable {
	private Thread thread;

	E(String name) {
		// The thread starts inside the constructor, so work begins as soon as E is created.
		this.thread = new Thread(this, name);
		this.thread.start();
	}

	public final void run() {
		DictionaryBuilder.build(DatabaseMakerDialog.lastMessage, DatabaseMakerDialog.dbFile,
				AppState.dbaseDir);
	}
}
