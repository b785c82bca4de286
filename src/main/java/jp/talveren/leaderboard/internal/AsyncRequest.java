/*
 * Runs one signed JSON HTTP call and reports the outcome through the ApiCallback methods a
 * subclass implements. The constructor turns the subclass's type argument into a Jackson type,
 * execute() queues the object, and run() builds, signs and sends the request, then routes the
 * status code to onSuccess or onFailure. The realm and secret are static state set once by
 * initializeAuth and read when each request runs, and callbacks fire on whichever thread runs
 * run().
 */
package jp.talveren.leaderboard.internal;

import android.net.http.AndroidHttpClient;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import jp.talveren.leaderboard.ApiCallback;
import org.apache.http.client.methods.HttpPatch;
import org.codehaus.jackson.type.JavaType;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.entity.StringEntity;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

import unnamed.SerialExecutor;

public abstract class AsyncRequest<T> implements Runnable, ApiCallback<T> {
    private static final String TAG = "LBSDK.AsyncRequest";
    /**
     * Status passed to onFailure for errors raised on the device, such as signing, encoding,
     * timeouts or any other exception, so callers can tell them from HTTP statuses.
     */
    protected final static int LOCAL_ERROR_CODE = 0;

    /**
     * Must be set through initializeAuth before any request runs, since Signature reads the
     * secret's bytes when the header is built.
     */
    private static String sRealm;
    private static String sSecret;

    public static final Executor sSingleThreadExecutor = Executors.newSingleThreadExecutor();
    private static final Executor sSerialExecutor = new SerialExecutor();

    private JavaType mJavaType;

    private String mUrl;
    private String mMethod;
    private String mData;

    public static void initializeAuth(String realm, String secret) {
        sRealm = realm;
        sSecret = secret;
    }

    public AsyncRequest(String url, String method, String data) {
        mUrl = url;
        mMethod = method;
        mData = data;
        // The concrete class must extend AsyncRequest directly with a real type argument, as in
        // new AsyncRequest<List<String>>(...) { ... }; a raw subclass makes this cast fail.
        // JsonMapper.initialize must already have run.
        Type type = ((ParameterizedType) getClass().getGenericSuperclass())
                .getActualTypeArguments()[0];
        mJavaType = JsonMapper.getTypeFactory().constructType(type);
    }

    public void execute() {
        sSerialExecutor.execute(this);
    }

    @Override
    public void run() {
        AndroidHttpClient httpClient = null;
        HttpEntity entity = null;
        try {
            HttpUriRequest request = getHttpMethod();
            HttpParams httpParams = new BasicHttpParams();
            HttpConnectionParams.setSoTimeout(httpParams, 5000);
            HttpConnectionParams.setConnectionTimeout(httpParams, 5000);
            request.setParams(httpParams);

            request.setHeader("Content-Type", "application/json");
            // The signature covers method, URL and body plus a fresh timestamp, so the header is
            // rebuilt for every send and the body sent must equal mData.
            request.setHeader("Authorization", getAuthHeader());

            // A body is attached only when there is data and the method can carry one; GET and
            // DELETE go out without it.
            if (!TextUtils.isEmpty(mData) && request instanceof HttpEntityEnclosingRequestBase) {
                StringEntity json = new StringEntity(mData, "UTF-8");
                ((HttpEntityEnclosingRequestBase) request).setEntity(json);
            }

            httpClient = AndroidHttpClient.newInstance(TAG);
            HttpResponse response = httpClient.execute(request);
            int statusCode = response.getStatusLine().getStatusCode();
            entity = response.getEntity();

            // Integer division picks the class: 404 / 100 = 4 goes to handle4xxError, 503 / 100 =
            // 5 gives a fixed message, 201 / 100 = 2 succeeds, and 1xx or 3xx reach the last
            // branch.
            if (statusCode / 100 == 4) {
                handle4xxError(statusCode, EntityUtils.toString(entity, HTTP.UTF_8));
            } else if (statusCode / 100 == 5) {
                onFailure(statusCode, "There's an error on server. Please try again.");
            } else if (statusCode / 100 == 2) {
                // A 2xx with no entity, such as a 204, reports success with null data.
                if (entity != null) {
                    String content = EntityUtils.toString(entity, HTTP.UTF_8);
                    Log.d(TAG, content);
                    T data = JsonMapper.readValue(content, mJavaType);
                    // readValue returns null when parsing fails, so a body that does not map to T
                    // is reported as a failure carrying the raw body.
                    if (data != null) {
                        onSuccess(data);
                    } else {
                        onFailure(statusCode, "Invalid data format from server: " + content);
                    }
                } else {
                    onSuccess(null);
                }
            } else {
                onFailure(statusCode, "Unknown response from server. Please try again.");
            }
        } catch (GeneralSecurityException e) {
            Log.e(TAG, "Generate auth header error", e);
            onFailure(LOCAL_ERROR_CODE, "Falied to genreate authenticate header. Please check " +
                    "realm and secret configs.");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, e.getMessage(), e);
            onFailure(LOCAL_ERROR_CODE, "Unsupported encoding.");
        } catch (ConnectTimeoutException e) {
            Log.e(TAG, e.getMessage(), e);
            onFailure(LOCAL_ERROR_CODE, "Connection timeout. Please check network connection.");
        } catch (SocketTimeoutException e) {
            Log.e(TAG, e.getMessage(), e);
            onFailure(LOCAL_ERROR_CODE, "Read data from server timeout. Please check network " +
                    "connection.");
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
            onFailure(LOCAL_ERROR_CODE, e.getMessage());
        } finally {
            // Runs on every path: consumes what is left of the entity, ignoring errors there, then
            // closes the client made for this request.
            try {
                if (entity != null) {
                    entity.consumeContent();
                }
            } catch (IOException e) {
            }
            if (httpClient != null) {
                httpClient.close();
            }
        }
    }

    private HttpUriRequest getHttpMethod() {
        // Names are matched exactly and case-sensitively; anything else, such as "get", throws,
        // and run() reports it through onFailure with code 0.
        if ("GET".equals(mMethod)) {
            return new HttpGet(mUrl);
        } else if ("POST".equals(mMethod)) {
            return new HttpPost(mUrl);
        } else if ("PUT".equals(mMethod)) {
            return new HttpPut(mUrl);
        } else if ("DELETE".equals(mMethod)) {
            return new HttpDelete(mUrl);
        } else if ("PATCH".equals(mMethod)) {
            return new HttpPatch(mUrl);
        } else {
            throw new IllegalArgumentException("Unsupported http method of " + mMethod);
        }
    }

    private String getAuthHeader() throws InvalidKeyException, NoSuchAlgorithmException {
        Signature signature = new Signature(sRealm, sSecret);
        // The server must hash the same parts in this order; Signature skips a null or empty part,
        // so a request without body is signed over method and URL only.
        signature.update(mMethod);
        signature.update(mUrl);
        signature.update(mData);
        return signature.generate();
    }

    private void handle4xxError(int statusCode, String content) {
        // Invalid JSON, or a body without a map under "error", falls back to the raw body;
        // {"error":{"message":"Not found"}} yields "Not found".
        Map<String, Object> data = JsonMapper.readValue(content, Map.class);
        if (data != null && data.get("error") != null && data.get("error") instanceof Map) {
            Map<String, Object> info = (Map<String, Object>) data.get("error");
            onFailure(statusCode, (String) info.get("message"));
        } else {
            onFailure(statusCode, content);
        }
    }

}
