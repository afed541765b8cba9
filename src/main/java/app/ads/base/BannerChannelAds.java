/*
 * Keeps a banner ad's view in one full-width layout pinned to the bottom of the window.
 * CreateChannelAds stores the ids and adds that layout hidden; showing is left to subclasses, and
 * HideChannelAds empties and hides the layout again.
 */
package app.ads.base;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zenderex.ad.interfaces.MChannelAdsListener;

/**
 * A banner ad: its view goes into bannerLayout, which lies at the bottom of the activity's window.
 */
public abstract class BannerChannelAds extends BaseChannelAds {
    protected FrameLayout bannerLayout;
    /**
     * Layout for the banner's own view inside bannerLayout: full width, its own height, centred
     * across.
     */
    protected FrameLayout.LayoutParams bannerParams = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL);

    public BannerChannelAds(Activity activity, MChannelAdsListener listener) {
        super(activity, listener);
    }

    @Override
    public void CreateChannelAds(String nodeId, String adUnitId) {
        super.CreateChannelAds(nodeId, adUnitId);
        bannerLayout = addLayoutOverContent(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        bannerLayout.setVisibility(View.GONE);
    }

    @Override
    public void HideChannelAds() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The layout stays attached and only loses its child, so a later load can fill the
                // same layout again.
                bannerLayout.removeAllViews();
                bannerLayout.setVisibility(View.GONE);
            }
        });
    }
}
