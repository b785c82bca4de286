/*
 * Runs one task and then, even if it throws, has the owner start the next.
 */
package unnamed;

class SerialTask implements Runnable {
	final Runnable task;
	final SerialExecutor owner;

	SerialTask(SerialExecutor owner, Runnable task) {
		this.owner = owner;
		this.task = task;
	}

	@Override
	public void run() {
		try {
			this.task.run();
		} finally {
			this.owner.scheduleNext();
		}
	}
}
