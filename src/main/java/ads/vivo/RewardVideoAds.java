/*
 * Adapts the vivo unified rewarded-video SDK to BaseChannelAds. LoadChannelAds creates and loads a
 * new ad object, and the listener sets the inherited loaded flag when it is ready and clears it
 * when it shows or fails. ShowChannelAds plays the video only when an ad object exists and loaded
 * is set; otherwise it shows a toast and starts a new load. The reward reaches the listener
 * through onRewardVerify.
 */
package ads.vivo;

import android.app.Activity;
import android.widget.Toast;

import app.ads.base.BaseChannelAds;

import com.zenderex.ad.interfaces.MChannelAdsListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

import util.log.SdkLogger;

public class RewardVideoAds extends BaseChannelAds {
    public RewardVideoAds(Activity activity, MChannelAdsListener chAdListener) {
        super(activity, chAdListener);
    }

    @Override
    public void CreateChannelAds(final String nodeId, final String adUnitId) {
        super.CreateChannelAds(nodeId, adUnitId);
    }

    @Override
    public boolean IsLoaded() {
        return loaded;
    }

    @Override
    public void LoadChannelAds() {
        // Unlike ShowChannelAds, this runs on the calling thread rather than through
        // runOnUiThread; each call replaces rewardVideoAd with a new object for placementId.
        AdParams.Builder builder = new AdParams.Builder(placementId);
        adParamsBuilder = builder;
        rewardVideoAd = new UnifiedVivoRewardVideoAd(activity, builder.build(), rewardListener);

        rewardVideoAd.loadAd();
    }

    @Override
    public void ShowChannelAds() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The null check covers a show before any load; with loaded false, a show triggers
                // a reload instead of playing.
                if (rewardVideoAd != null && loaded) {
                    SdkLogger.logError("show 视频:" + placementId);
                    rewardVideoAd.showAd(activity);
                    //展示广告后loaded需要重置
                    loaded = false;
                } else {
                    Toast.makeText(activity, "广告暂未准备好，请稍后再试.", Toast.LENGTH_SHORT).show();
                    //展示失败后需要重新load一次
                    LoadChannelAds();
                }
            }
        });

    }

    @Override
    public String MediationAdapterClassName() {
        return null;
    }

    private UnifiedVivoRewardVideoAd rewardVideoAd;
    private AdParams.Builder adParamsBuilder;
    UnifiedVivoRewardVideoAdListener rewardListener = new UnifiedVivoRewardVideoAdListener() {
        @Override
        public void onAdReady() {
            SdkLogger.logError("视频请求成功:" + placementId);
            loaded = true;
            listener.onAdLoaded("onAdSuccess");
        }

        @Override
        public void onAdShow() {
            SdkLogger.logError("视频展示成功:" + placementId);
            // Cleared here as well as in ShowChannelAds, so the flag is false once the SDK reports
            // the video on screen.
            loaded = false;
            listener.onAdOpening();
        }

        @Override
        public void onAdClick() {
            SdkLogger.logError("激励视频:" + placementId + ";onAdClick");
            listener.onAdClick();
        }

        @Override
        public void onAdClose() {
            listener.onAdClosed();
        }

        @Override
        public void onRewardVerify() {
            SdkLogger.logError("视频播放完成，给与奖励:" + placementId);

            // Posted to the UI thread so onAdRewarded runs there, whatever thread the SDK uses for
            // this callback.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    listener.onAdRewarded("Reward");

                }
            });
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            SdkLogger.logError("视频请求失败:" + placementId + "--  Code" + vivoAdError.getCode() + "---mesg:" + vivoAdError.getMsg());
            // A failure leaves loaded false, so the next ShowChannelAds retries the load.
            loaded = false;
            listener.onAdFailedToLoad("视频请求失败:" + placementId + "--  Code" + vivoAdError.getCode() + "---mesg:" + vivoAdError.getMsg());

        }
    };

}
