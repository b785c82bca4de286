package jp.talveren.qwopfighter.billing;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import jp.talveren.qwopfighter.util.StorageUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Which fighters are sold, from the product list shipped with the game, and which of them the
 * player owns. A sold fighter stays locked until it is bought.
 */
public class IapModel {
    private static final String PRODUCTS = "products.json";

    private final List<ProductModel> products = new ArrayList<ProductModel>();
    private final Set<String> ownedSkus = new HashSet<String>();

    public IapModel() {
        // The product list is read once for each model.
        InputStream in = IapModel.class.getResourceAsStream(PRODUCTS);
        try {
            JSONArray list = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (int i = 0; i < list.length(); i++) {
                JSONObject product = list.getJSONObject(i);
                products.add(new ProductModel(product.getString("sku"), product.getString("fighter"),
                        product.getString("title"), product.getDouble("usd")));
            }
        } catch (IOException | JSONException e) {
            // A game without its product list can't go on.
            throw new IllegalStateException("The product list cannot be read", e);
        } finally {
            StorageUtil.tryCloseStream(in);
        }
    }

    void addPurchase(Purchase purchase) {
        // A sku already owned is not added twice.
        ownedSkus.add(purchase.getSku());
    }

    /**
     * @return the product that sells the fighter, or null for a free fighter
     */
    public ProductModel getProductModel(String fighter) {
        // The first product for the fighter wins.
        for (ProductModel product : products) {
            if (product.getFighter().equals(fighter)) {
                return product;
            }
        }
        return null;
    }

    public boolean isFighterLocked(String fighter) {
        ProductModel product = getProductModel(fighter);
        // A fighter with no product is free and never locked.
        return product != null && !ownedSkus.contains(product.getSku());
    }

    /** @return the product's price in US dollars, 0 for an unknown one */
    public double getUsdCostForSku(String sku) {
        // Prices come only from the shipped list, not from the store.
        for (ProductModel product : products) {
            if (product.getSku().equals(sku)) {
                return product.getUsdCost();
            }
        }
        return 0;
    }
}
