/*
 * Stand-in for the app store's billing service, which is not rebuilt: billing is supported, every
 * purchase request is answered as not paid, and a purchase is owned only when a test records it
 * with recordPurchase.
 */
package stubs;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class PlayStore {
    public static final int RESULT_OK = 0;
    public static final int RESULT_USER_CANCELED = 1;

    private static final List<String> purchases = new ArrayList<String>();

    private PlayStore() {
    }

    public static boolean isBillingSupported() {
        return true;
    }

    /** @return the original JSON of each purchase the player owns */
    public static synchronized List<String> getPurchases() {
        return new ArrayList<String>(purchases);
    }

    /** Asks the player to pay for the product; the stand-in's answer is always unpaid. */
    public static int buy(String sku, String developerPayload) {
        return RESULT_USER_CANCELED;
    }

    /**
     * For tests only: records a paid purchase of the product.
     *
     * @return the purchase's original JSON
     */
    public static synchronized String recordPurchase(String sku) throws JSONException {
        String json = new JSONObject().put("orderId", "order." + (purchases.size() + 1)).put("productId", sku)
                .put("purchaseTime", System.currentTimeMillis()).put("purchaseState", 0).toString();
        purchases.add(json);
        return json;
    }

    /** For tests only: forgets every purchase. */
    public static synchronized void reset() {
        purchases.clear();
    }
}
