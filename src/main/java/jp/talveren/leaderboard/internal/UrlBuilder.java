/*
 * Builds a request URL by appending path segments and collecting query parameters, which are
 * encoded only when toString() assembles the result.
 */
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

    public UrlBuilder addPath(String part) {
        url.append("/").append(part);
        return this;
    }

    public UrlBuilder addParam(String key, String value) {
        params.add(new BasicNameValuePair(key, value));
        return this;
    }

    /**
     * The path with the query; the builder itself is left as it is, so each call gives the same.
     */
    @Override
    public String toString() {
        StringBuilder full = new StringBuilder(url);
        if (!params.isEmpty()) {
            full.append("?").append(URLEncodedUtils.format(params, HTTP.UTF_8));
        }
        return full.toString();
    }
}
