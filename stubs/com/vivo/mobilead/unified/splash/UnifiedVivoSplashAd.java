// Stand-in for the vivo ad SDK's splash: a ready splash is a plain orange view, shown at once,
// whose countdown ends after COUNTDOWN_MILLIS.
package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.graphics.Color;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;

public class UnifiedVivoSplashAd extends StandInAd {
    public static final long COUNTDOWN_MILLIS = 5000;
    private final UnifiedVivoSplashAdListener listener;

    public UnifiedVivoSplashAd(Activity activity, UnifiedVivoSplashAdListener listener, AdParams params) {
        super(activity, params);
        this.listener = listener;
    }

    public void loadAd() {
        load(listener::onAdFailed, () -> {
            listener.onAdReady(creative("Splash ad", Color.rgb(230, 81, 0)));
            listener.onAdShow();
            // onAdSkip and onAdClick are never called here, unlike in the SDK on the user's tap.
            post(listener::onAdTimeOver, COUNTDOWN_MILLIS);
        });
    }
}
