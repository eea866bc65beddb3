package unnamed;

/**
 * Copies the shared progress state into a progress bar.
 */
final class ProgressUpdater implements Runnable {

    /**
     * Progress bar to update.
     */
    private ProgressPanel progress;

	/**
	 * Construct with given values.
	 */
	ProgressUpdater(ProgressPanel progress) {
	    this.progress= progress;
	}
	
	/**
	 * Execute the task. Update parent object progress.
	 */
    public final void run() {
        // Both values are read at run time, so the latest values at that moment are shown.
        progress.setValue(Progress.value);
        progress.setString(Progress.message);
    }
}
