// Stand-in for the vivo ad SDK's reward video: a show plays through, earns the reward and closes.
package com.vivo.mobilead.unified.reward;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;

public class UnifiedVivoRewardVideoAd extends StandInAd {
    private final UnifiedVivoRewardVideoAdListener listener;

    public UnifiedVivoRewardVideoAd(Activity activity, AdParams params, UnifiedVivoRewardVideoAdListener listener) {
        super(activity, params);
        this.listener = listener;
    }

    public void loadAd() {
        load(listener::onAdFailed, listener::onAdReady);
    }

    public void showAd(Activity activity) {
        // onAdClick is never called here, unlike in the SDK on a user's tap.
        post(listener::onAdShow, 0);
        post(listener::onRewardVerify, 0);
        post(listener::onAdClose, 0);
    }
}
