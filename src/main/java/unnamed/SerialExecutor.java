package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import jp.talveren.leaderboard.internal.AsyncRequest;

/**
 * Runs tasks one at a time, in the order they were submitted.
 */
public class SerialExecutor implements Executor {
	final ArrayDeque<Runnable> tasks = new ArrayDeque<Runnable>();
	Runnable active;

	@Override
	public synchronized void execute(Runnable task) {
		// Wrapping each task makes its completion pull the next one, so tasks never overlap.
		tasks.offer(new SerialTask(this, task));

		// Start processing if no task is active
		if (active == null) {
			scheduleNext();
		}
	}

	protected synchronized void scheduleNext() {
		// Clears active when the queue is empty, so the next execute starts processing again.
		if ((active = tasks.poll()) != null) {
			AsyncRequest.sSingleThreadExecutor.execute(active);
		}
	}
}
