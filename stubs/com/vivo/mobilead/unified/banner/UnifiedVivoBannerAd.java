// Stand-in for the vivo ad SDK's banner: a ready banner is a plain blue view.
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.graphics.Color;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;

public class UnifiedVivoBannerAd extends StandInAd {
    private final UnifiedVivoBannerAdListener listener;

    public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
        super(activity, params);
        this.listener = listener;
    }

    public void loadAd() {
        // onAdShow, onAdClick and onAdClose are never called here, unlike in the SDK.
        load(listener::onAdFailed, () -> listener.onAdReady(creative("Banner ad", Color.rgb(21, 101, 192))));
    }
}
