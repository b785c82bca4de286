/*
 * Stand-in for the Leanplum SDK (A/B variables and device registration), which is not rebuilt:
 * only the members the game calls. No server is contacted; the A/B defaults stay in force.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Patterns;

import java.util.Map;

/**
 * A request to the Leanplum server. The stand-in answers registerDevice itself: a well-formed
 * email address is registered, anything else fails; other methods fail as unknown.
 */
public final class ApiRequest {
    private final String apiMethod;
    private final Map<String, String> params;
    private ResponseCallback response;
    private ErrorCallback error;

    private ApiRequest(String apiMethod, Map<String, String> params) {
        this.apiMethod = apiMethod;
        this.params = params;
    }

    public static ApiRequest create(String apiMethod, Map<String, String> params) {
        return new ApiRequest(apiMethod, params);
    }

    public void onResponse(ResponseCallback callback) {
        response = callback;
    }

    public void onError(ErrorCallback callback) {
        error = callback;
    }

    /** Answers on the main looper, as the real request does. */
    public void send() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                String email = params.get("email");
                if (!"registerDevice".equals(apiMethod)) {
                    fail("Unknown API method " + apiMethod + ".");
                } else if (email == null || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    fail("Invalid email address: " + email + ".");
                } else if (response != null) {
                    response.response(ApiRequest.this);
                }
            }
        });
    }

    private void fail(String message) {
        if (error != null) {
            error.error(new Exception(message));
        }
    }
}
