package unnamed;

/**
 * Shared mutable progress values that ProgressUpdater reads; nothing here synchronizes them.
 */
public final class Progress {

    /**
     * Progress value.
     */
    public static int value = 0;

    /**
     * Progress status.
     */
    public static String message = "status";
} // public final class Progress
