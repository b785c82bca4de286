package jp.talveren.leaderboard;

/**
 * Receives the outcome of a leaderboard API call, on the SDK's request thread.
 */
public interface ApiCallback<T> {
    /**
     * Both methods run off the UI thread; views must be updated through it.
     */
    void onSuccess(T data);

    /**
     * @param errorCode the HTTP status, or 0 for a local error such as a failed validation
     */
    void onFailure(int errorCode, String message);
}
