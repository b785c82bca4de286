package jp.talveren.qwopfighter.billing;

import android.util.Log;

import org.json.JSONException;

import stubs.PlayStore;

/**
 * Buys fighters through the app store's billing service.
 */
public class GooglePurchaser {
    /**
     * Tag for the log lines of this class.
     */
    private static final String TAG = GooglePurchaser.class.getSimpleName();

    /** Told how a purchase request ended. */
    public interface PurchaseListener {
        /**
         * @param purchase the completed purchase, or null when nothing was bought
         */
        void onPurchaseFinished(ProductModel product, Purchase purchase);
    }

    /**
     * Which fighters are owned; filled from the store's purchase list at start and again after
     * each paid purchase.
     */
    private final IapModel iapModel = new IapModel();
    /**
     * Fixed at construction; when billing is unsupported, purchases are never loaded, so every
     * sold fighter stays locked.
     */
    private final boolean iapSetup;

    public GooglePurchaser() {
        iapSetup = PlayStore.isBillingSupported();
        if (iapSetup) {
            // A null sku matches no purchase, so this only marks the owned products.
            loadPurchases(null);
        }
    }

    /**
     * Marks every owned product as bought.
     *
     * @return the purchase of the given product, or null
     */
    private Purchase loadPurchases(String sku) {
        Purchase found = null;
        // Rereading the whole list is harmless because owned skus are kept in a set.
        for (String json : PlayStore.getPurchases()) {
            try {
                Purchase purchase = new Purchase(json);
                iapModel.addPurchase(purchase);
                if (purchase.getSku().equals(sku)) {
                    found = purchase;
                }
            } catch (JSONException e) {
                // An unreadable entry is skipped; the rest still load.
                Log.e(TAG, "Unreadable purchase " + json, e);
            }
        }
        return found;
    }

    public IapModel getIapModel() {
        return iapModel;
    }

    public boolean isIapSetup() {
        return iapSetup;
    }

    /**
     * Asks the store for the product; the listener hears the purchase, or null when it was not
     * paid.
     */
    public void requestPurchase(ProductModel product, String developerPayload, PurchaseListener listener) {
        Purchase bought = null;
        if (PlayStore.buy(product.getSku(), developerPayload) == PlayStore.RESULT_OK) {
            bought = loadPurchases(product.getSku());
        }
        // Always called, on the caller's thread.
        listener.onPurchaseFinished(product, bought);
    }
}
