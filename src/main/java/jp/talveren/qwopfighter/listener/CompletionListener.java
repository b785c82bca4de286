package jp.talveren.qwopfighter.listener;

/**
 * Told when a sequence of work, such as a queue of sounds, has finished.
 */
public interface CompletionListener {
    /**
     * Called after the last item of the sequence has finished.
     */
    void onComplete();
}
