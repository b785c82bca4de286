package unnamed;

import jp.talveren.qwopfighter.util.NonBlockingFuture;

public abstract class FutureListener {
	/*package*/final NonBlockingFuture future;
	
	/**
	 * If this future hasn't yet completed, adds this FutureListener to the
	 * consumer queue. Otherwise, calls runConsume
	 */
	public FutureListener(NonBlockingFuture future) {
		this(future, null);
	}
	
	/**
	 * If this future hasn't yet completed, adds this FutureListener to the
	 * consumer queue. Otherwise, calls runConsume
	 * @param future to listen to
	 * @param uniqueString if a listener with this string has already been added,
	 * this one will not be added. Can pass null
	 */
	public FutureListener(NonBlockingFuture future, String uniqueString) {
		this.future = future;
		// Locking the consumer queue makes the done check and the enqueue atomic against
		// completion.
		synchronized(NonBlockingFuture.getConsumers(this.future))
		{
			if (NonBlockingFuture.isDone(this.future))
			{
				// When the future is already done, runConsume runs inside the constructor, before
				// any subclass fields are initialised.
				runConsume();
			} 
			else {
				// A tag already in the set means an equal listener is registered, so this one is
				// dropped.
				if (uniqueString == null || NonBlockingFuture.getTags(this.future).add(uniqueString))
					NonBlockingFuture.getConsumers(this.future).add(this);
			}
		}
	}

	public abstract void consume(Object result);

	public abstract void runConsume();
}
