/*
 * Sends one ACRA crash report as a form POST to the crash server's crash endpoint for the app
 * whose identifier ACRA's formUri holds. The report's main fields are folded into one raw text,
 * and the installation id, e-mail and comment go in separate fields. A status outside 2xx and any
 * failure while sending both come out as ReportSenderException, and the HTTP client is shut down
 * in every case.
 */
package jp.talveren.qwopfighter.util;

import java.util.ArrayList;
import java.util.List;

import org.acra.ACRA;
import org.acra.ReportField;
import org.acra.collector.CrashReportData;
import org.acra.sender.ReportSender;
import org.acra.sender.ReportSenderException;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

/**
 * Sends crash reports to the crash server, as the app named by ACRA's formUri. The server's
 * address is the system property qwopfighter.crashServer when set.
 */
public class HockeySender implements ReportSender {
    /**
     * Setting this system property sends reports to another server, such as a local one for
     * testing.
     */
    static final String CRASH_SERVER_PROPERTY = "qwopfighter.crashServer";
    private static final String CRASH_SERVER = "https://rink.hockeyapp.net";

    @Override
    public void send(CrashReportData report) throws ReportSenderException {
        // Header lines come first, then a blank line, then the full stack trace.
        String log = "Package: " + report.getProperty(ReportField.PACKAGE_NAME) + "\n"
                + "Version: " + report.getProperty(ReportField.APP_VERSION_CODE) + "\n"
                + "Android: " + report.getProperty(ReportField.ANDROID_VERSION) + "\n"
                + "Manufacturer: " + report.getProperty(ReportField.BRAND) + "\n"
                + "Model: " + report.getProperty(ReportField.PHONE_MODEL) + "\n"
                + "Date: " + report.getProperty(ReportField.USER_CRASH_DATE) + "\n\n"
                + report.getProperty(ReportField.STACK_TRACE);
        // With the property unset and a formUri of "abc", the path is "/api/2/apps/abc/crashes/"
        // on the default server.
        String url = System.getProperty(CRASH_SERVER_PROPERTY, CRASH_SERVER) + "/api/2/apps/"
                + ACRA.getConfig().formUri() + "/crashes/";
        try {
            List<NameValuePair> parameters = new ArrayList<NameValuePair>();
            parameters.add(new BasicNameValuePair("raw", log));
            parameters.add(new BasicNameValuePair("userID", report.getProperty(ReportField.INSTALLATION_ID)));
            parameters.add(new BasicNameValuePair("contact", report.getProperty(ReportField.USER_EMAIL)));
            parameters.add(new BasicNameValuePair("description", report.getProperty(ReportField.USER_COMMENT)));
            HttpPost post = new HttpPost(url);
            // The fields are URL-encoded as a form body in UTF-8.
            post.setEntity(new UrlEncodedFormEntity(parameters, "UTF-8"));
            DefaultHttpClient client = new DefaultHttpClient();
            try {
                HttpResponse response = client.execute(post);
                // The body is read to its end so the connection can be released before the client
                // shuts down.
                EntityUtils.consume(response.getEntity());
                // Integer division keeps the hundreds digit: 201 gives 2 and passes, while 404
                // gives 4 and throws.
                if (response.getStatusLine().getStatusCode() / 100 != 2) {
                    throw new ReportSenderException("Crash server answered " + response.getStatusLine());
                }
            } finally {
                // In finally, so the connection manager is shut down on success, on a bad status
                // and on an exception alike.
                client.getConnectionManager().shutdown();
            }
        } catch (ReportSenderException e) {
            // Rethrown as it is, so the status error is not wrapped by the catch below.
            throw e;
        } catch (Exception e) {
            // Other failures, such as I/O or encoding errors, are wrapped with the URL that was
            // tried.
            throw new ReportSenderException("Error while sending a crash report to " + url, e);
        }
    }
}
