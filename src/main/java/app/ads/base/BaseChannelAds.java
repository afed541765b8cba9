/*
 * Holds what every channel ad shares: the activity, the listener, the two ids and the loaded flag.
 * Subclasses call CreateChannelAds first, so the ids are set before they load, and add their views
 * through addLayoutOverContent. Show and hide do nothing here, and destroy is routed through
 * HideChannelAds, so a subclass defines its tear-down by overriding hide alone.
 */
package app.ads.base;

import android.app.Activity;
import android.widget.FrameLayout;

import com.zenderex.ad.interfaces.MChannelAdsClient;
import com.zenderex.ad.interfaces.MChannelAdsListener;

/**
 * Base of every channel ad. CreateChannelAds keeps the node id in nodeId and the ad unit id in
 * placementId, which the subclasses load from.
 */
public abstract class BaseChannelAds implements MChannelAdsClient {
    protected Activity activity;
    protected MChannelAdsListener listener;
    // 节点id
    protected String nodeId;
    // 广告位id
    protected String placementId;
    /**
     * Only read here, by IsLoaded; it starts false, so an ad that never sets it reports not
     * loaded.
     */
    protected boolean loaded = false;

    public BaseChannelAds(Activity activity, MChannelAdsListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void CreateChannelAds(String nodeId, String adUnitId) {
        this.nodeId = nodeId;
        this.placementId = adUnitId;
    }

    /**
     * A new layout that the UI thread adds over the activity's content with the given params.
     */
    protected FrameLayout addLayoutOverContent(final FrameLayout.LayoutParams params) {
        final FrameLayout layout = new FrameLayout(activity);
        // runOnUiThread runs the task at once on the UI thread and posts it otherwise, so the
        // layout can be returned and set up before it is attached.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.addContentView(layout, params);
            }
        });
        return layout;
    }

    // 销毁即隐藏
    @Override
    public void DestroyChannelAds() {
        HideChannelAds();
    }

    @Override
    public void HideChannelAds() {
    }

    @Override
    public boolean IsLoaded() {
        return loaded;
    }

    // 展示广告时自行出现的广告(开屏)无需再展示
    @Override
    public void ShowChannelAds() {
    }

    @Override
    public <T> void ShowChannelAds(T[] params) {
        ShowChannelAds();
    }
}
