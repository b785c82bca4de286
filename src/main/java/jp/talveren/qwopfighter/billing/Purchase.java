/*
 * Parses one purchase string from the store's purchase list into the fields the game reads, and
 * keeps the raw text unchanged alongside them.
 */
package jp.talveren.qwopfighter.billing;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A purchase as the store reports it, kept with its original JSON.
 */
public class Purchase {
    private final String originalJson;
    private final String sku;
    private final String orderId;
    private final long purchaseTime;

    public Purchase(String originalJson) throws JSONException {
        this.originalJson = originalJson;
        JSONObject json = new JSONObject(originalJson);
        // productId is required, so a missing key throws JSONException; GooglePurchaser logs that
        // string and skips it.
        sku = json.getString("productId");
        // orderId and purchaseTime are optional and fall back to the library's defaults instead of
        // throwing.
        orderId = json.optString("orderId");
        purchaseTime = json.optLong("purchaseTime");
    }

    public String getSku() {
        return sku;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }
}
