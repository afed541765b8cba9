/*
 * Puts a splash ad in a layout that fills the whole content area. CreateChannelAds stores the ids
 * and adds the layout at once, so the game is covered from creation; HideChannelAds detaches the
 * layout.
 */
package app.ads.base;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zenderex.ad.interfaces.MChannelAdsListener;

/**
 * A splash ad: its view goes into container, which covers the activity's content until the ad is
 * hidden.
 */
public abstract class SplashChannelAds extends BaseChannelAds {
    protected FrameLayout container;

    public SplashChannelAds(Activity activity, MChannelAdsListener listener) {
        super(activity, listener);
    }

    @Override
    public void CreateChannelAds(String nodeId, String adUnitId) {
        super.CreateChannelAds(nodeId, adUnitId);
        container = addLayoutOverContent(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void HideChannelAds() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewGroup parent = (ViewGroup) container.getParent();
                // A container that is already detached has no parent, so a second hide, or a
                // destroy after a hide, does nothing.
                if (parent != null) {
                    parent.removeView(container);
                }
            }
        });
    }
}
