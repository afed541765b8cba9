/*
 * Ad event callbacks; ChannelAdsClient shares one instance with every ad it builds and calls
 * onAdFailedToLoad itself for unknown codes.
 */
package com.zenderex.ad.interfaces;

public interface MChannelAdsListener {
    void onAdClick();

    void onAdClosed();

    void onAdFailedToLoad(String error);

    void onAdLeavingApplication();

    void onAdLoaded(String param);

    void onAdOpening();

    void onAdRewarded(String param);

    void onAdStarted();

    void onFrequency();

    void onNetError(String error);

    void onVideoCloseAfterComplete();
}
