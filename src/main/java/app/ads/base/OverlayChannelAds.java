/*
 * Adds nothing to BaseChannelAds, so an overlay ad inherits its id keeping, its no-op show and
 * hide, and hide on destroy.
 */
package app.ads.base;

import android.app.Activity;

import com.zenderex.ad.interfaces.MChannelAdsListener;

/**
 * An ad drawn over the game, such as a native ad.
 */
public abstract class OverlayChannelAds extends BaseChannelAds {
    public OverlayChannelAds(Activity activity, MChannelAdsListener listener) {
        super(activity, listener);
    }
}
