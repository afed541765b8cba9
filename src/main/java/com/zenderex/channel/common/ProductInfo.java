/*
 * Carries a product's four fields from ConstructProductInfo to InitiatePurchase unchanged.
 * ChannelControlTest expects the purchase request to report productID after the generated order
 * number and an underscore, and onPurchaseSuccess to report productID alone.
 */
package com.zenderex.channel.common;

/**
 * One product to buy; productID is the game's own order id, productPrice the fee.
 */
public class ProductInfo {
    private final String productID;
    private final String productName;
    private final String productDes;
    private final String productPrice;

    public ProductInfo(String productID, String productName, String productDes, String productPrice) {
        this.productID = productID;
        this.productName = productName;
        this.productDes = productDes;
        this.productPrice = productPrice;
    }

    public String getProductID() {
        return productID;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductDes() {
        return productDes;
    }

    public String getProductPrice() {
        return productPrice;
    }
}
