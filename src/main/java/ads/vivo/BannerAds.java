/*
 * Wraps the vivo unified banner SDK as a BannerChannelAds channel. LoadChannelAds, on the UI
 * thread, discards any previous banner and its views, then requests a new one whose listener
 * drives the rest. onAdReady marks the channel loaded and places the returned view in
 * bannerLayout, onAdFailed clears the flag, and each SDK event is forwarded to the inherited
 * listener. HideChannelAds destroys the current SDK banner, and bannerLoaded is the state shared
 * between IsLoaded and the callbacks.
 */
package ads.vivo;

import android.app.Activity;
import android.view.View;

import app.ads.base.BannerChannelAds;

import com.zenderex.ad.interfaces.MChannelAdsListener;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.annotation.NonNull;

import util.log.SdkLogger;

public class BannerAds extends BannerChannelAds {
    private AdParams adParams;
   private UnifiedVivoBannerAd bannerAd;
    private View bannerView;
    /**
     * Set true by onAdReady and false by onAdFailed; HideChannelAds does not reset it, so IsLoaded
     * stays true after a hide until a later failure.
     */
    private boolean bannerLoaded = false;

    public BannerAds(Activity activity, MChannelAdsListener chAdListener) {
        super(activity, chAdListener);
    }

    @Override
    public void CreateChannelAds(final String nodeId, final String adUnitId) {
        super.CreateChannelAds(nodeId, adUnitId);
     SdkLogger.logInfo("创建Banner:nodeId=" + nodeId + ";adUnitId=" + adUnitId);
    }

    @Override
    public void HideChannelAds() {
        // The null check lets a hide run before any load or twice in a row, and nulling the field
        // keeps LoadChannelAds from destroying the same banner again.
        if (bannerAd != null) {
            bannerAd.destroy();
            bannerAd = null;
        }
        super.HideChannelAds();
    }

    @Override
    public boolean IsLoaded() {

        return bannerLoaded;
    }

    @Override
    public void LoadChannelAds() {
        SdkLogger.logInfo("加载Banner:" + placementId);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only when an earlier banner exists are the layout's views cleared, so a reload
                // does not leave the old view stacked under the new one in bannerLayout.
                if (bannerAd != null) {
                    bannerAd.destroy();
                    bannerAd = null;

                    bannerLayout.removeAllViews();
                }
//广告刷新时间 传输的值为30s
                AdParams.Builder builder = new AdParams.Builder(placementId);
                builder.setRefreshIntervalSeconds(30);
                adParams = builder.build();
                bannerAd = new UnifiedVivoBannerAd(activity, adParams, bannerListener);
                bannerAd.loadAd();
            }
        });
    }

    @Override
    public String MediationAdapterClassName() {
        return null;
    }

    @Override
    public void ShowChannelAds() {
    }
UnifiedVivoBannerAdListener bannerListener = new UnifiedVivoBannerAdListener() {
    @Override
    public void onAdClick() {
        SdkLogger.logError( "mBannerAd onAdClick");
        listener.onAdClick();

    }

    @Override
    public void onAdClose() {
        SdkLogger.logError("mBannmNativeBannerViewerAd onAdClose");
        listener.onAdClosed();


    }

    @Override
    public void onAdFailed(@NonNull VivoAdError vivoAdError) {
        SdkLogger.logError("mBannerAd onAdFailed " + placementId + "  code:" + vivoAdError.getCode() + "---" + vivoAdError.getMsg());
        bannerLoaded = false;
        listener.onAdFailedToLoad("mBannerAd onAdFailed code:" + vivoAdError.getCode() + "---" + vivoAdError.getMsg());
    }

    @Override
    public void onAdReady(@NonNull View view) {
        SdkLogger.logError(" mBannerAd onAdReady");
            // The layout is made visible before the null check, so it is shown even when no view
            // arrives.
            bannerLayout.setVisibility(View.VISIBLE);
        bannerLoaded = true;
        bannerView = view;


            // A null view is logged and ends here, so listeners get no onAdLoaded for it, although
            // bannerLoaded was already set above.
            if (bannerView != null) {
                bannerLayout.addView(bannerView, bannerParams);
            } else {
           SdkLogger.logError("banner view为空");
                return;
            }

            listener.onAdLoaded("mBannerAd onAdReady 成功");
    }

    @Override
    public void onAdShow() {
        SdkLogger.logError("mBannerAd onAdShow");

listener.onAdOpening();
    }
};
}
