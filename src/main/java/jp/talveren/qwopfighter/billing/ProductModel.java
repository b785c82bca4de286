/*
 * Holds one fighter for sale, which IapModel builds from each entry of the shipped product list.
 * The sku matches it to store purchases, and the fighter name ties it to the fighter it unlocks.
 */
package jp.talveren.qwopfighter.billing;

/**
 * A fighter sold in the store.
 */
public class ProductModel {
    private final String sku;
    private final String fighter;
    private final String title;
    /**
     * Price in US dollars, read with getDouble from the entry's usd key; IapModel returns it by
     * sku.
     */
    private final double usdCost;

    ProductModel(String sku, String fighter, String title, double usdCost) {
        this.sku = sku;
        this.fighter = fighter;
        this.title = title;
        this.usdCost = usdCost;
    }

    public String getSku() {
        return sku;
    }

    /** The fighter's file name, such as robot.json. */
    public String getFighter() {
        return fighter;
    }

    public String getTitle() {
        return title;
    }

    public double getUsdCost() {
        return usdCost;
    }
}
