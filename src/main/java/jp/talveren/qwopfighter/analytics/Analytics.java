/*
 * Builds analytics events on the caller's thread and hands them to a background HandlerThread for
 * delivery. init resolves the country code and sets up GreeAnalytics once, and it creates the
 * single Analytics instance that owns the thread and its AnalyticsHandler. Each send method
 * collects identity, build, login and stat fields into a string map and turns it into JSON. The
 * JSON is posted as a message whose arg1 is the event's ordinal and whose obj is the JSON text.
 * Until init has run, session and event calls are dropped silently.
 */
package jp.talveren.qwopfighter.analytics;

import android.content.Context;
import android.os.Build;
import android.os.HandlerThread;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.util.Log;
import com.talveren.analytics.GreeAnalytics;
import com.talveren.analytics.GreeAnalyticsException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import jp.talveren.qwopfighter.GameApplication;
import jp.talveren.qwopfighter.billing.IapModel;
import jp.talveren.qwopfighter.billing.ProductModel;
import jp.talveren.qwopfighter.billing.Purchase;
import jp.talveren.qwopfighter.model.Stats;
import org.json.JSONObject;
import unnamed.AnalyticsHandler;

/**
 * A background thread that handles posting analytics events.
 */
public final class Analytics extends HandlerThread {

    public static final String TAG = Analytics.class.getSimpleName();

    /**
     * Every timestamp field uses this shared format, and it writes times in the device's default
     * zone except where formatPurchaseTime clones it. Locale.US keeps the output the same whatever
     * the device language.
     */
    private static final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    /**
     * A fixed offset eight hours behind GMT with no daylight-saving shift, and only purchase times
     * use it.
     */
    private static final TimeZone timeZone = TimeZone.getTimeZone("GMT-8");

    /*
     * Singleton
     */
    private static Analytics instance = null;

    /**
     * It is bound to this thread's looper, so every posted message is handled in order on the
     * background thread.
     */
    private final AnalyticsHandler handler;

    /**
     * Stays null until init runs, and after that every event map copies it.
     */
    private static String countryCode;

    public static void init() {
        countryCode = getCountryCode(GameApplication.getContext());

        // The retry settings are applied before initialize: at most 3 retries, 10 apart in the
        // library's own interval units.
        GreeAnalytics.setMaximumRetries(3);
        GreeAnalytics.setRetryInterval(10);
        try {
            GreeAnalytics.initialize(GameApplication.getContext(),
                    null,
                    "YOUR_ANALYTICS_KEY_1", "YOUR_ANALYTICS_KEY_2", "YOUR_ANALYTICS_KEY_3",
                    "0",
                    "production", null);
        } catch (GreeAnalyticsException e) {
            // A failed initialize is only logged, and the thread below is still created, so events
            // keep being queued.
            Log.e(TAG, "Failed Analytics initialize");
            e.printStackTrace();
        }

        // Calling init again repeats the country lookup and the library setup but keeps the thread
        // that already exists.
        if (instance == null) {
            instance = new Analytics();
        }
    }

    // Message codes handled by AnalyticsHandler: 11111 open session, 11112 close session, 11113 send event
    public static void startSession() {
        if (instance != null) Message.obtain(instance.handler, 11111).sendToTarget();
    }

    public static void endSession() {
        if (instance != null) Message.obtain(instance.handler, 11112).sendToTarget();
    }

    public static void sendEvent(final Analytics.EventName eventName, final Map<String, String> optionals) {
        // A null map stays null instead of becoming "{}". Otherwise the map becomes JSON text such
        // as {"new_user":"1"}.
        final String serializedOptionals = optionals != null ? new JSONObject(optionals).toString() : null;
        postEvent(eventName, serializedOptionals);
    }

    private static void postEvent(final Analytics.EventName eventName, final String optionals) {
        // Before init there is no handler, so the event is thrown away with no error.
        if (instance != null) {
            final Message m = Message.obtain(instance.handler, 11113);
            // Only the enum ordinal crosses the thread boundary, so reordering Analytics.EventName
            // changes which event the handler sees.
            m.arg1 = eventName.ordinal();
            m.obj = optionals;
            m.sendToTarget();
        }
    }

    /**
     * Reads the cumulative stats at the moment of the call, so the counts describe the player as
     * of this login.
     */
    public static void sendLogin(String playerUserId, final boolean isRecurringLogin) {
        final Stats.Message stats = GameApplication.statsController().getStats();
        final int singlePlayerMatches = stats.getSinglePlayerMatches();
        final int singlePlayerWins = stats.getSinglePlayerWins();
        final int multiplayerMatches = stats.getMultiplayerMatches();
        final int multiplayerWins = stats.getMultiplayerWins();
        final int numTrainingSessions = stats.getTrainingSessions();

        // Zero or one recorded logins count as new, so a first session where getNumLogins()
        // returns 1 sends new_user "1".
        final boolean isNewUser = GameApplication.getSharedPreferences().getNumLogins() <= 1;

        final Map<String, String> params = new HashMap<>();
        params.put("app_uuid", GameApplication.getUdid());
        params.put("player_id", GameApplication.getUdid());
        params.put("player_time_created", formatCreateTime());
        params.put("player_google_id", playerUserId);
        params.put("client_build", String.valueOf(GameApplication.getVersionCode()));
        params.put("client_version", GameApplication.getVersionName());
        params.put("device_type", getDeviceType());
        params.put("player_country_code", countryCode);
        params.put("player_filter", "0");
        params.put("player_is_spender", GameApplication.getSharedPreferences().isSpender() ? "1" : "0");
        params.put("new_user", isNewUser ? "1" : "0");
        params.put("time_created", formatCurrentTime());
        params.put("was_background", isRecurringLogin ? "1" : "0");
        params.put("num_fights_cp", String.valueOf(singlePlayerMatches));
        params.put("num_wins_cp", String.valueOf(singlePlayerWins));
        params.put("num_fights_google", String.valueOf(multiplayerMatches));
        params.put("num_wins_google", String.valueOf(multiplayerWins));
        params.put("num_training_sessions", String.valueOf(numTrainingSessions));

        // For a new user the USER event is queued first, and since both events go to the same
        // handler it is processed before PLAYER_LOGIN.
        if (isNewUser) {
            sendUserEvent();
        }

        sendEvent(Analytics.EventName.PLAYER_LOGIN, params);
    }

    /**
     * Sends only identity and build fields, with no stats, spender flag or current time. It goes
     * out on every login made while the user still counts as new.
     */
    private static void sendUserEvent() {
        final Map<String, String> params = new HashMap<>();
        params.put("player_time_created", formatCreateTime());
        params.put("app_uuid", GameApplication.getUdid());
        params.put("player_id", GameApplication.getUdid());
        params.put("device_type", getDeviceType());
        params.put("player_country_code", countryCode);
        params.put("player_filter", "0");
        params.put("client_build", String.valueOf(GameApplication.getVersionCode()));
        params.put("client_version", GameApplication.getVersionName());

        sendEvent(Analytics.EventName.USER, params);
    }

    /**
     * Sends the same identity and stat fields as a login plus the fighters and the outcome. The
     * stats are read as they stand at the call, so whether they already count this match depends
     * on when the caller records it.
     */
    public static void sendMatchResult(final String playerId,
                                       final String playerFighterName,
                                       final String opponentFighterName,
                                       final boolean didPlayerWin) {

        final Stats.Message stats = GameApplication.statsController().getStats();
        final int singlePlayerMatches = stats.getSinglePlayerMatches();
        final int singlePlayerWins = stats.getSinglePlayerWins();
        final int multiplayerMatches = stats.getMultiplayerMatches();
        final int multiplayerWins = stats.getMultiplayerWins();

        final boolean isNewUser = GameApplication.getSharedPreferences().getNumLogins() <= 1;

        final Map<String, String> params = new HashMap<>();
        params.put("app_uuid", GameApplication.getUdid());
        params.put("player_id", GameApplication.getUdid());
        params.put("player_google_id", playerId);
        params.put("player_time_created", formatCreateTime());
        params.put("client_build", String.valueOf(GameApplication.getVersionCode()));
        params.put("client_version", GameApplication.getVersionName());
        params.put("device_type", getDeviceType());
        params.put("player_country_code", countryCode);
        params.put("player_filter", "0");
        params.put("player_is_spender", GameApplication.getSharedPreferences().isSpender() ? "1" : "0");
        params.put("new_user", isNewUser ? "1" : "0");
        params.put("time_created", formatCurrentTime());
        params.put("player_fighter_name", playerFighterName);
        params.put("opponent_fighter_name", opponentFighterName);
        params.put("did_player_win", didPlayerWin ? "1" : "0");
        params.put("num_fights_cp", String.valueOf(singlePlayerMatches));
        params.put("num_wins_cp", String.valueOf(singlePlayerWins));
        params.put("num_fights_google", String.valueOf(multiplayerMatches));
        params.put("num_wins_google", String.valueOf(multiplayerWins));

        sendEvent(Analytics.EventName.MATCH_RESULT, params);
    }

    public static void sendIapRedemptionAttempt(final String playerUserId,
                                                final IapModel iapModel,
                                                final ProductModel selectedProduct,
                                                final Purchase toRedeem) {

        // The attempt event and the redemption event share buildIapParams and differ only in event
        // name, so both carry the same fields.
        final Map<String, String> params = buildIapParams(playerUserId, iapModel, selectedProduct, toRedeem);

        sendEvent(Analytics.EventName.IAP_REDEMPTION_ATTEMPT, params);
    }

    public static void sendIapRedemption(final String playerUserId,
                                         final IapModel iapModel,
                                         final ProductModel selectedProduct,
                                         final Purchase toRedeem) {

        final Map<String, String> params = buildIapParams(playerUserId, iapModel, selectedProduct, toRedeem);

        sendEvent(Analytics.EventName.IAP_REDEMPTION, params);
    }

    /**
     * Public so the same field set can be built elsewhere. toRedeem, selectedProduct and iapModel
     * must be non-null, since all three are dereferenced.
     */
    public static Map<String, String> buildIapParams(String playerUserId,
                                                     final IapModel iapModel,
                                                     ProductModel selectedProduct,
                                                     Purchase toRedeem) {
        final boolean isNewUser = GameApplication.getSharedPreferences().getNumLogins() <= 1;

        final Stats.Message stats = GameApplication.statsController().getStats();
        final int singlePlayerMatches = stats.getSinglePlayerMatches();
        final int singlePlayerWins = stats.getSinglePlayerWins();
        final int multiplayerMatches = stats.getMultiplayerMatches();
        final int multiplayerWins = stats.getMultiplayerWins();
        final int numTrainingSessions = stats.getTrainingSessions();

        final String purchaseSku = toRedeem.getSku();
        // Puts a backslash before every double quote in the purchase JSON. In the replacement, the
        // doubled backslash gives one literal backslash and the escaped quote gives the quote, so
        // {"id":1} is stored as {\"id\":1}.
        final String receipt = toRedeem.getOriginalJson().replaceAll("\"", "\\\\\"");

        final Map<String, String> params = new HashMap<>();
        params.put("app_uuid", GameApplication.getUdid());
        params.put("player_id", GameApplication.getUdid());
        params.put("player_time_created", formatCreateTime());
        params.put("player_google_id", playerUserId);
        params.put("client_build", String.valueOf(GameApplication.getVersionCode()));
        params.put("client_version", GameApplication.getVersionName());
        params.put("device_type", getDeviceType());
        params.put("player_country_code", countryCode);
        params.put("player_filter", "0");
        params.put("player_is_spender", GameApplication.getSharedPreferences().isSpender() ? "1" : "0");
        params.put("new_user", isNewUser ? "1" : "0");
        params.put("time_created", formatCurrentTime());
        params.put("num_fights_cp", String.valueOf(singlePlayerMatches));
        params.put("num_wins_cp", String.valueOf(singlePlayerWins));
        params.put("num_fights_google", String.valueOf(multiplayerMatches));
        params.put("num_wins_google", String.valueOf(multiplayerWins));
        params.put("num_training_sessions", String.valueOf(numTrainingSessions));
        params.put("product_name", selectedProduct.getTitle());
        params.put("product_id", purchaseSku);
        // Each redemption is recorded as exactly one unit and never as a sale.
        params.put("product_amount", String.valueOf(1));
        // The cost is looked up by the purchased SKU, not by selectedProduct, so both SKU fields
        // and the price always describe the same item.
        params.put("usd_cost", String.valueOf(iapModel.getUsdCostForSku(purchaseSku)));
        params.put("is_sale", String.valueOf(0));
        params.put("client_app_store_key", purchaseSku);
        params.put("client_transaction_id", toRedeem.getOrderId());
        params.put("client_transaction_time", formatPurchaseTime(toRedeem));
        params.put("receipt", receipt);
        return params;
    }

    private static String formatPurchaseTime(Purchase p) {
        // The calendar's zone has no effect on getTime(), which returns only the instant. The
        // cloned format decides which zone the text shows, so a purchase at 20:00 GMT prints with
        // hour 12.
        Calendar c = Calendar.getInstance(timeZone);
        c.setTimeInMillis(p.getPurchaseTime());
        // The shared format keeps the device's zone; a copy of it writes the time in this one.
        DateFormat purchaseFormat = (DateFormat) dateFormat.clone();
        purchaseFormat.setTimeZone(timeZone);
        return purchaseFormat.format(c.getTime());
    }

    /**
     * Uses the device zone, unlike purchase times, so for the same moment time_created and
     * client_transaction_time can differ by the zone offset.
     */
    private static String formatCurrentTime() {
        Calendar c = Calendar.getInstance();
        return dateFormat.format(c.getTime());
    }

    private static String formatCreateTime() {
        final Calendar c = Calendar.getInstance();
        // The stored creation value is read as epoch milliseconds and formatted in the device
        // zone.
        c.setTimeInMillis(GameApplication.getSharedPreferences().getCreateTime());
        return dateFormat.format(c.getTime());
    }

    private static String getDeviceType() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /**
     * Tries three sources in order and keeps the first non-empty one: the SIM country on CDMA
     * phones, then the network country, then the country of the app's locale. The result can still
     * be an empty string.
     */
    private static String getCountryCode(Context context) {
        String sCountry = "";
        TelephonyManager pTelephonyManager = (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);

        if (pTelephonyManager != null) {
            // Phones that are not CDMA skip the SIM lookup and go straight to the network country.
            if (pTelephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA) {
                sCountry = pTelephonyManager.getSimCountryIso();
            }

            if (sCountry == null || sCountry.length() == 0) {
                sCountry = pTelephonyManager.getNetworkCountryIso();
            }
        }

        if (context != null && (sCountry == null || sCountry.length() == 0)) {
            sCountry = context.getApplicationContext().getResources().getConfiguration().locale.getCountry();
        }

        return sCountry;
    }

    public Analytics() {
        super(TAG);
        // start() has to come before getLooper(), which waits until the new thread has prepared
        // its looper. Without that looper the handler could not be built.
        start();
        handler = new AnalyticsHandler(getLooper());
    }

/**
 * Event names we track.
 */
public enum EventName {
    /**
     * The order of the constants is part of the message format, because postEvent sends ordinal():
     * USER is 0 and IAP_REDEMPTION_ATTEMPT is 4.
     */
    USER("user"),
    PLAYER_LOGIN("player_login"),
    MATCH_RESULT("match_result"),
    IAP_REDEMPTION("in_app_payment_redemption"),
    IAP_REDEMPTION_ATTEMPT("in_app_payment_redemption_attempt");

    /**
     * Cached once because values() returns a new array on every call. Index i holds the constant
     * whose ordinal is i, which matches the arg1 that postEvent sends.
     */
    private static final EventName[] ALL_VALUES = values();
    private final String tableName;

    /**
     * Returns the table name sent for an event, so IAP_REDEMPTION maps to
     * in_app_payment_redemption.
     */
    public static String getTableName(final EventName name) {
        return name.tableName;
    }

    public static EventName[] getAllValues() {
        return ALL_VALUES;
    }

    EventName(final String tableName) {
        this.tableName = tableName;
    }
}
}
