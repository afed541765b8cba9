/*
 * Each callback gets one string; the failure callbacks carry an error text, and
 * onInitializeSuccess gets a text such as "vivo_onInitializeSuccess".
 */
package com.zenderex.channel.interfaces;

/**
 * The game implements this to hear ChannelControl's results.
 */
public interface MChannelControlListener {
    void onInitializeSuccess(String param);

    void onInitializeFailed(String error);

    // 下单: 订单号_商品id
    void onPurchaseRequest(String param);

    // 支付成功: 商品id
    void onPurchaseSuccess(String productId);

    void onPurchaseFailed(String error);
}
