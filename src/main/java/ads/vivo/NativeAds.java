/*
 * Overlay channel for native ads in which create and load do nothing. ShowChannelAds, on the UI
 * thread, either consumes the nativeLoaded flag and calls the empty showNativeAd, or calls
 * LoadChannelAds and logs that the ad is not ready.
 */
package ads.vivo;

import android.app.Activity;

import app.ads.base.OverlayChannelAds;

import com.zenderex.ad.interfaces.MChannelAdsListener;

import util.log.SdkLogger;

public class NativeAds extends OverlayChannelAds {

    /**
     * Public; no code in this class sets it true, so IsLoaded reports false until something else
     * does.
     */
    public boolean nativeLoaded = false;

    public NativeAds(Activity activity, MChannelAdsListener chAdListener) {
        super(activity, chAdListener);
    }

    @Override
    public void CreateChannelAds(final String nodeId, final String adUnitId) {
    }

    @Override
    public void DestroyChannelAds() {
        super.DestroyChannelAds();
    }

    @Override
    public void HideChannelAds() {
        super.HideChannelAds();
    }

    /**
     * Reports nativeLoaded, which each successful ShowChannelAds clears.
     */
    @Override
    public boolean IsLoaded() {
        return nativeLoaded;
    }

    @Override
    public void LoadChannelAds() {
    }

    @Override
    public void ShowChannelAds() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SdkLogger.logInfo("NativeAd_ShowChannelAds");
                if (nativeLoaded) {
                    // Cleared before showing, so one ready flag allows one display.
                    nativeLoaded = false;
                    showNativeAd();
                } else {
                    LoadChannelAds();

                    SdkLogger.logInfo("广告未准备好,请稍后尝试");
                }
            }
        });
    }

    @Override
    public String MediationAdapterClassName() {
        return null;
    }

    private void showNativeAd() {
    }

}
