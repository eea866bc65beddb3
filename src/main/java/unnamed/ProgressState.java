package unnamed;

/**
 * Shared mutable progress values that ProgressUpdater reads; nothing here synchronizes them.
 */
public final class ProgressState {

    /**
     * Progress value.
     */
    public static int progressValue = 0;

    /**
     * Progress status.
     */
    public static String statusText = "status";
} // public final class ProgressState
