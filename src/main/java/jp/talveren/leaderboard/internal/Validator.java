/*
 * Collects failed field checks into one message through chained calls; onValidate then reports
 * them to a callback and tells the caller whether to go on.
 */
package jp.talveren.leaderboard.internal;

import android.text.TextUtils;

import java.util.List;

import jp.talveren.leaderboard.ApiCallback;

public class Validator {

    private StringBuilder errors;

    /**
     * Each failing check appends "field reason. ", so checkNotNull("name",
     * null).checkNotNegative("score", -1) builds "name can't be null. score can't be less than 0.
     * ".
     */
    public Validator checkNotNull(String field, Object data) {
        if (data == null) {
            getErrorBuilder().append(field).append(" can't be null. ");
        }
        return this;
    }

    public Validator checkNotEmpty(String field, String data) {
        if (TextUtils.isEmpty(data)) {
            getErrorBuilder().append(field).append(" can't be empty. ");
        }
        return this;
    }

    public Validator checkNotEmpty(String field, List data) {
        if (data == null || data.isEmpty()) {
            getErrorBuilder().append(field).append(" can't be empty. ");
        }
        return this;
    }

    public Validator checkNotNegative(String field, long data) {
        if (data < 0) {
            getErrorBuilder().append(field).append(" can't be less than 0. ");
        }
        return this;
    }

    /**
     * Returns true only when no check failed. Failures go to the callback with the local-error
     * code used by requests.
     */
    public boolean onValidate(ApiCallback callback) {
        // Errors are never cleared, so a later call reports them again; with a null callback the
        // result is still false.
        if (errors != null && callback != null) {
            callback.onFailure(AsyncRequest.LOCAL_ERROR_CODE, errors.toString());
        }
        return errors == null || errors.length() == 0;
    }

    private StringBuilder getErrorBuilder() {
        if (errors == null) {
            errors = new StringBuilder();
        }
        return errors;
    }

}
