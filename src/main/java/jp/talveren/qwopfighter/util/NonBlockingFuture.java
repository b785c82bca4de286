package jp.talveren.qwopfighter.util;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.FutureListener;

/**
 * A result that arrives later. Listeners waiting for it consume it once it is set; a listener made
 * after that runs its runConsume at once. Listeners with the same tag are kept only once.
 */
public class NonBlockingFuture {
    private final List<FutureListener> consumers = new ArrayList<FutureListener>();
    private final Set<String> tags = new HashSet<String>();
    private boolean done;
    private Object result;

    /**
     * Returns the live list; changes to it change the future.
     */
    public static List<FutureListener> getConsumers(NonBlockingFuture future) {
        return future.consumers;
    }

    public static Set<String> getTags(NonBlockingFuture future) {
        return future.tags;
    }

    public static boolean isDone(NonBlockingFuture future) {
        return future.done;
    }

    /**
     * Completes the future; each waiting listener consumes the result once. Later calls are
     * ignored.
     */
    public void set(Object value) {
        List<FutureListener> waiting;
        // set and get lock on the consumers list.
        synchronized (consumers) {
            // Only the first set counts, even if its value is null.
            if (done) {
                return;
            }
            done = true;
            result = value;
            // Listeners are copied and cleared under the lock, then called outside it, so each
            // consumes the value exactly once.
            waiting = new ArrayList<FutureListener>(consumers);
            consumers.clear();
        }
        for (FutureListener listener : waiting) {
            listener.consume(value);
        }
    }

    /** @return the result, or null before the future is done */
    public Object get() {
        synchronized (consumers) {
            // Null both before completion and after a set(null); isDone tells them apart.
            return result;
        }
    }
}
