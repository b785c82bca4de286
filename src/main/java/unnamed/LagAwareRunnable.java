/*
 * Unless cancelled, starts the delegate on a new thread. It then reports finish for its lag key to
 * LagManager in every case, even when cancelled or when starting the thread throws.
 */
package unnamed;

import jp.talveren.uilib.adapter.LagManager;

public class LagAwareRunnable implements Runnable {
	final Runnable delegate;
	private final int lagKey;
	private volatile boolean cancelled = false;
	
	public LagAwareRunnable(int lagKey, Runnable delegate) {
		this.delegate = delegate;
		this.lagKey = lagKey;
	}
	
	public void run() {
		try {
			if (!cancelled) {
				new Thread(new Runnable() {
					public void run() {
						delegate.run();
					}
				}).start();
			}
		} finally {
			LagManager.finish(lagKey);
		}
	}

	public void cancel() {
		cancelled = true;
	}
}
