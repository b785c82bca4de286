/*
 * Forwards app events to the AdXConnect library. init registers the app with the new-user flag and
 * at once records a launch, and each report method passes a fixed event id through sendEvent.
 */
package jp.talveren.qwopfighter.analytics;

import com.AdX.tag.AdXConnect;

import java.util.Locale;

import jp.talveren.qwopfighter.GameApplication;
import jp.talveren.qwopfighter.util.UserKeyGenerator;

public final class AdX {

    public static void init() {
        AdXConnect.getAdXConnectInstance(GameApplication.getContext(), UserKeyGenerator.isNewUser(), 0);
        reportLaunch();
    }

    public static void sendEvent(final String eventId, final String eventValue, final String currency) {
        AdXConnect.getAdXConnectEventInstance(GameApplication.getContext(), eventId, eventValue, currency);
    }

    public static void reportLaunch() {
        sendEvent("launch", "", "");
    }

    public static void reportTutorialCompletion() {
        sendEvent("tutorial_completion", "", "");
    }

    public static void reportSale(final double usdCost) {
        // Prints two decimals with a US decimal point whatever the device locale, so 4.5 becomes
        // "4.50". The width of 2 never pads, because the text is always at least four characters
        // long.
        sendEvent("sale", String.format(Locale.US, "%02.2f", usdCost), "usd");
    }

    private AdX() {/* Do not allow instantiation */}
}
