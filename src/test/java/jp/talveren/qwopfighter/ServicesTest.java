/*
 * Tests the services around the game: posting a crash report to a local FormCollector, finding and
 * sorting saved report files, the device-registration dialog with its callback, and the in-app
 * purchase model against PlayStore. Each test builds what it needs and undoes shared settings such
 * as the system property and the store's purchases.
 */
package jp.talveren.qwopfighter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.widget.EditText;

import com.leanplum.callbacks.StartCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import jp.talveren.qwopfighter.billing.GooglePurchaser;
import jp.talveren.qwopfighter.billing.IapModel;
import jp.talveren.qwopfighter.billing.Purchase;
import jp.talveren.qwopfighter.util.HockeySender;

import org.acra.ACRA;
import org.acra.ACRAConfiguration;
import org.acra.ReportField;
import org.acra.collector.CrashReportData;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import stubs.FormCollector;
import stubs.PlayStore;
import unnamed.CrashReportFinder;
import unnamed.DeviceRegistrar;
import unnamed.ReportFilter;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aCrashReportReachesTheCrashCollector() throws Exception {
        // The collector receives the report's HTTP post, and the system property hands its URL to
        // the sender.
        FormCollector collector = new FormCollector(0, "{}");
        System.setProperty("qwopfighter.crashServer", collector.url());
        ACRAConfiguration config = ACRA.getNewDefaultConfig(app);
        // The form URI holds the app id that the sender puts into the request path.
        config.setFormUri("YOUR_HOCKEYAPP_APP_ID");
        ACRA.setConfig(config);
        CrashReportData report = new CrashReportData();
        report.put(ReportField.PACKAGE_NAME, "jp.talveren.qwopfighter");
        report.put(ReportField.STACK_TRACE, "java.lang.IllegalStateException: boom");
        // The finally block clears the property and stops the collector even if send throws, so
        // neither leaks into later tests.
        try {
            new HockeySender().send(report);
        } finally {
            System.clearProperty("qwopfighter.crashServer");
            collector.stop();
        }
        // The body is plain text, with the package line first and the stack trace last.
        Map<String, String> received = collector.awaitReceived(1, 0).get(0);
        assertEquals("/api/2/apps/YOUR_HOCKEYAPP_APP_ID/crashes/", received.get("path"));
        assertTrue(received.get("raw").startsWith("Package: jp.talveren.qwopfighter\n"));
        assertTrue(received.get("raw").endsWith("java.lang.IllegalStateException: boom"));
    }

    @Test
    public void reportFilesAreFoundAndToldApart() throws Exception {
        // Creates three report files and one unrelated file in the app's files directory.
        for (String name : new String[] {"1-IS_SILENT.stacktrace", "2-approved.stacktrace", "3.stacktrace", "notes.txt"}) {
            new File(app.getFilesDir(), name).createNewFile();
        }
        List<String> found = new ArrayList<String>(Arrays.asList(new CrashReportFinder(app).listErrorFiles()));
        // Listing order is not fixed, so the names are sorted before comparing, and notes.txt must
        // be left out.
        found.sort(null);
        assertEquals(Arrays.asList("1-IS_SILENT.stacktrace", "2-approved.stacktrace", "3.stacktrace"), found);
        ReportFilter filter = new ReportFilter();
        // A name with IS_SILENT counts as both a crash report and approved. One with approved is
        // approved but not a crash report, and a plain numbered one is not approved.
        assertTrue(filter.isCrashReport("1-IS_SILENT.stacktrace"));
        assertFalse(filter.isCrashReport("2-approved.stacktrace"));
        assertTrue(filter.isApprovedReport("2-approved.stacktrace"));
        assertTrue(filter.isApprovedReport("1-IS_SILENT.stacktrace"));
        assertFalse(filter.isApprovedReport("3.stacktrace"));
    }

    @Test
    public void deviceRegistrationSendsTheEmailAndShowsAnErrorOnFailure() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Boolean> answers = new ArrayList<Boolean>();
        DeviceRegistrar.showDialog(activity, new StartCallback() {
            @Override
            public void onResponse(boolean success) {
                answers.add(success);
            }
        });
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        EditText email = (EditText) shadowOf(dialog).getView();
        // An invalid address makes the positive button tell the callback false and show an error
        // dialog.
        email.setText("not an email");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList(false), answers);
        AlertDialog error = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Device Registration Error", shadowOf(error).getTitle().toString());

        // A direct registration with a valid address and a null third argument still reaches the
        // callback given to showDialog, which hears true.
        DeviceRegistrar.registerDevice(activity, "dev@talveren.jp", null, true);
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList(false, true), answers);
    }

    @Test
    public void aSoldFighterStaysLockedUntilBoughtAndTheStoreAnswersUnpaid() throws Exception {
        // Clears recorded purchases so the sold fighter starts locked.
        PlayStore.reset();
        GooglePurchaser purchaser = new GooglePurchaser();
        IapModel iap = purchaser.getIapModel();
        assertTrue(purchaser.isIapSetup());
        assertTrue(iap.isFighterLocked("robot.json"));
        assertFalse(iap.isFighterLocked("ninja.json"));
        // A free fighter has no product model at all.
        assertNull(iap.getProductModel("ninja.json"));
        // The model gives a USD price per SKU, here 1.99.
        assertEquals(1.99, iap.getUsdCostForSku("jp.talveren.qwopfighter.fighter.evilrobot"), 0);

        List<Purchase> results = new ArrayList<Purchase>();
        // With a null activity, the request ends right away with a null purchase, and the fighter
        // stays locked.
        purchaser.requestPurchase(iap.getProductModel("robot.json"), null, (product, purchase) -> results.add(purchase));
        assertEquals(Arrays.<Purchase>asList((Purchase) null), results);
        assertTrue(iap.isFighterLocked("robot.json"));

        // A purchase recorded in the store unlocks the fighter for a newly made purchaser. The
        // reset then clears it for later tests.
        PlayStore.recordPurchase("jp.talveren.qwopfighter.fighter.robot");
        assertFalse(new GooglePurchaser().getIapModel().isFighterLocked("robot.json"));
        PlayStore.reset();
    }
}
