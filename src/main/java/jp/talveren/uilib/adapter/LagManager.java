package jp.talveren.uilib.adapter;

import android.util.SparseIntArray;

/**
 * Counts the slow tasks running under each key, so an adapter can hold back work while its key is
 * busy.
 */
public class LagManager {
    private static final SparseIntArray running = new SparseIntArray();

    public static synchronized void start(int lagKey) {
        // A key never started reads as 0, so the first start stores 1.
        running.put(lagKey, running.get(lagKey) + 1);
    }

    public static synchronized void finish(int lagKey) {
        // Clamped at 0, so an extra finish cannot push a key below idle.
        running.put(lagKey, Math.max(0, running.get(lagKey) - 1));
    }

    public static synchronized boolean isBusy(int lagKey) {
        return running.get(lagKey) > 0;
    }
}
