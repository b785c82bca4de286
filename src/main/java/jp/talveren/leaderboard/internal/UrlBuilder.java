package jp.talveren.leaderboard.internal;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;

public class UrlBuilder {

    private StringBuilder url;
    private ArrayList<NameValuePair> params;

    public UrlBuilder(String base) {
        url = new StringBuilder(base);
        params = new ArrayList<NameValuePair>();
    }

    /**
     * Parts are appended as given, without URL encoding.
     */
    public UrlBuilder addPath(String part) {
        url.append("/").append(part);
        return this;
    }

    public UrlBuilder addParam(String key, String value) {
        params.add(new BasicNameValuePair(key, value));
        return this;
    }

    /**
     * Appends the query onto the builder itself, so calling this twice repeats it; call it once.
     */
    @Override
    public String toString() {
        if (!params.isEmpty()) {
            // Values are form-encoded as UTF-8, so a space becomes "+".
            url.append("?").append(URLEncodedUtils.format(params, HTTP.UTF_8));
        }
        return url.toString();
    }
}
