/*
 * Adapts the vivo unified interstitial SDK to BaseChannelAds. LoadChannelAds builds and loads a
 * fresh ad on the UI thread; its listener sets the inherited loaded flag on onAdReady and clears
 * it on onAdFailed. ShowChannelAds shows the ad only while that flag is set and clears it
 * afterwards, so each load allows one show. SDK callbacks are relayed to the inherited listener,
 * and a show also reports a reward.
 */
package ads.vivo;

import android.app.Activity;

import app.ads.base.BaseChannelAds;

import com.zenderex.ad.interfaces.MChannelAdsListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

import util.log.SdkLogger;

public class InterstitialAds extends BaseChannelAds {


    private  AdParams adParams;


    UnifiedVivoInterstitialAd interstitialAd;
    /**
     * Starts false and is read only by onAdShow, to choose its log message.
     */
    boolean rewardNode = false;


    public InterstitialAds(Activity activity, MChannelAdsListener channelAdListener) {
        super(activity, channelAdListener);
    }

    @Override
    public void CreateChannelAds(final String nodeId, final String adUnitId) {
        super.CreateChannelAds(nodeId, adUnitId);
        SdkLogger.logInfo("InterstitialAd_CreateChannelAds :" + adUnitId);

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    @Override
    public void DestroyChannelAds() {
        SdkLogger.logInfo("InterstitialAd_Destroy:" + placementId);
    }

    /**
     * Reports a close to the listener without touching the SDK ad, so a shown interstitial is not
     * dismissed here.
     */
    @Override
    public void HideChannelAds() {
        listener.onAdClosed();

        SdkLogger.logInfo("InterstitialAd_Hide:" + placementId);
    }

    @Override
    public boolean IsLoaded() {
        return loaded;
    }

    @Override
    public void LoadChannelAds() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                SdkLogger.logInfo("InterstitialAd_load Ad:" + placementId);
                // Each load replaces interstitialAd with a new object built from default
                // parameters plus the placement id; the previous object is dropped with no further
                // calls on it.
                AdParams.Builder builder = new AdParams.Builder(placementId);

                adParams = builder.build();
                interstitialAd = new UnifiedVivoInterstitialAd(activity, adParams, interstitialListener);
                interstitialAd.loadAd();
            }
        });
    }

    @Override
    public void ShowChannelAds() {
        SdkLogger.logInfo("InterstitialAd_show:ShowChannelAds");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // When no ad is ready, the caller receives onAdClosed in place of an opening.
                if (loaded) {
                    SdkLogger.logInfo("InterstitialAd_show:success");
                    interstitialAd.showAd();
                    // Cleared right after showAd, so calling ShowChannelAds again before a new
                    // onAdReady takes the close branch.
                    loaded = false;
                } else {
                    listener.onAdClosed();
                }
            }
        });
    }

    @Override
    public String MediationAdapterClassName() {
        return null;
    }

    UnifiedVivoInterstitialAdListener interstitialListener = new UnifiedVivoInterstitialAdListener() {
        @Override
        public void onAdReady() {
            SdkLogger.logInfo("mInterstitialAd onAdReady");
            loaded = true;
            listener.onAdLoaded("mInterstitialAd onAdReady" );
        }

        @Override
        public void onAdShow() {
            SdkLogger.logError("mInterstitialAd onAdShow");

            listener.onAdOpening();
            // Whatever rewardNode holds, onAdOpening is followed by onAdRewarded("Interstitial");
            // the flag only picks the log text.
            if (rewardNode) {
                SdkLogger.logError("当前插屏是激励节点:nodeId=" + nodeId + ";adUnitId=" + placementId);
                listener.onAdRewarded("Interstitial");
            } else {
                listener.onAdRewarded("Interstitial");
                SdkLogger.logError("当前的插屏不是激励节点:nodeId=" + nodeId + ";adUnitId=" + placementId);
            }
        }

        @Override
        public void onAdClick() {
            SdkLogger.logError("mInterstitialAd onAdClick");
            listener.onAdClick();

        }


        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            SdkLogger.logError("mInterstitialAd onAdFailed:" + placementId + "--  Code" + vivoAdError.getCode() + "--mesg" + vivoAdError.getMsg());
            // A failed load leaves loaded false, so a later ShowChannelAds reports a close rather
            // than calling showAd.
            loaded = false;
            listener.onAdFailedToLoad("mInterstitialAd onAdFailed:" + placementId + "--  Code" + vivoAdError.getCode() + "--mesg" + vivoAdError.getMsg());


        }

        @Override
        public void onAdClose() {
            SdkLogger.logError("mInterstitialAd onAdClose");
            listener.onAdClosed();
        }
    };
}
