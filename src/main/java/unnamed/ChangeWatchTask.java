/*
 * A timer task that copies the shared Progress.value into its ProgressPanel and queues the given
 * Runnable on the Swing event thread only when the value has moved noticeably.
 */
package unnamed;

import java.util.TimerTask;

import javax.swing.SwingUtilities;

final class ChangeWatchTask extends TimerTask
{
    private Runnable task;
    private ProgressPanel owner;

    /**
     * @param task
     * @param owner
     */
    ChangeWatchTask(ProgressPanel owner,
        Runnable task)
    {
        super();
        this.owner = owner;
        this.task = task;
    }

    /**
     * @see java.util.TimerTask#run
     */
    @Override
    public final void run()
    {
        owner.progress = Progress.value;

        // A change of one or less is ignored: with lastProgress 20, the values 19 to 21 post
        // nothing, while 22 posts the task and becomes the new lastProgress.
        if (owner.progress < owner.lastProgress - 1 ||
            owner.progress > owner.lastProgress + 1)
        {
            SwingUtilities.invokeLater(task);
            owner.lastProgress = owner.progress;
        }
    }
}
