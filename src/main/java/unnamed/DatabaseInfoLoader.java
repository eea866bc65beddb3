package unnamed;

/**
 * Поток, обновляющий столбец переводов в таблице окна значениями из
 * AppState.resultTitles.
 * 
 */
public final class DatabaseInfoLoader implements Runnable {
	private Thread thread;
	private r window;

	/**
	 * The constructor starts the thread, so run may already be executing before the caller
	 * continues.
	 */
	DatabaseInfoLoader(r window, String name) {
		this.window = window;
		this.thread = new Thread(this, name);
		this.thread.start();
	}

	public final void run() { // Обновление переводов рядом с английскими
								// словами
		AppState.loadResults();

		// The loop is bounded by dbaseNames's size, but it indexes resultTitles and selected. Both must
		// hold at least that many entries.
		for (int i = 0; i < AppState.dbaseNames.size(); ++i) {
			// Column 1 of the table is overwritten row by row with the string at the same index.
			this.window.wordPanel.table.setValueAt(
					AppState.resultTitles.get(i),
					i, 1);
			// Each row's flag is cleared as its title is written.
			AppState.selected[i] = false;
		}

	}
}
