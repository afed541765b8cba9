/*
 * Adapts the vivo unified splash SDK to SplashChannelAds. CreateChannelAds checks two runtime
 * permissions, and LoadChannelAds builds the splash on the UI thread with a listener that adds the
 * ready view to the inherited container and relays each event. HideChannelAds destroys the SDK
 * splash on the UI thread. The listener also calls it on failure, skip and countdown end, so the
 * same splashAd can be torn down from several paths.
 */
package ads.vivo;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import app.ads.base.SplashChannelAds;

import com.zenderex.ad.interfaces.MChannelAdsListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.annotation.NonNull;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;

import java.util.ArrayList;
import java.util.List;

import util.log.SdkLogger;

public class SplashAds extends SplashChannelAds {

    public SplashAds(Activity activity, MChannelAdsListener chAdListener) {
        super(activity, chAdListener);
    }


    /**
     * Needs API 23 because Activity.checkSelfPermission starts there; it gathers READ_PHONE_STATE
     * and WRITE_EXTERNAL_STORAGE into reqPermissions and logs each one not yet granted.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void checkPermissions() {
        List<String> reqPermissions = new ArrayList<>();
        if (activity.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            reqPermissions.add(Manifest.permission.READ_PHONE_STATE);
            SdkLogger.logError("查看权限11111");
        }
        if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            reqPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            SdkLogger.logError("查看权限22222");
        }
        reqPermissions.size();
    }

    @Override
    public void CreateChannelAds(String nodeId, String adUnitId) {
        super.CreateChannelAds(nodeId, adUnitId);
        checkPermissions();
        // 启动校验权限
    }

    @Override
    public void HideChannelAds() {
        // runOnUiThread runs the destroy at once when already on the UI thread but only posts it
        // from other threads, so super.HideChannelAds may then run before the destroy.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The null check covers a hide before any load.
                if (splashAd != null) {
                    splashAd.destroy();
                }
            }
        });
        super.HideChannelAds();
    }

    private UnifiedVivoSplashAd splashAd;
    private AdParams adParams;
    /**
     * Lets only the first onAdSkip call HideChannelAds; nothing in this class sets it back to
     * false.
     */
    boolean skipped = false;


    @Override
    public void LoadChannelAds() {
        SdkLogger.logInfo("OPPO-SplashAd LoadChannelAds: " + placementId);

        // When called from another thread, the try covers only the posting of the runnable; an
        // exception inside run() then occurs later on the UI thread, outside this catch.
        try {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AdParams.Builder builder = new AdParams.Builder(placementId);
                    builder.setFetchTimeout(3000);
                    adParams = builder.build();
                    splashAd = new UnifiedVivoSplashAd(activity, new UnifiedVivoSplashAdListener() {
                        @Override
                        public void onAdClick() {
                            SdkLogger.logError("Splash onClick");
                            listener.onAdClick();
                        }

                        @Override
                        public void onAdFailed(@NonNull VivoAdError vivoAdError) {
                            //广告请求失败
                            SdkLogger.logError("Splash加载失败 onAdFailed errMsg  Code:" + vivoAdError.getCode() + "--- msg:" + vivoAdError.getMsg());

                            // The failed splash is destroyed before the listener hears of the
                            // failure.
                            HideChannelAds();
                            listener.onAdFailedToLoad("Splash加载失败 onAdFailed");
                        }

                        @Override
                        public void onAdReady(@NonNull View view) {
                            //广告素材准备就绪
                            container.addView(view);
                            // The view is already in the inherited container when onAdLoaded is
                            // reported.
                            SdkLogger.logInfo("Splash加载成功回调 onAdReady");
                            listener.onAdLoaded("Splash加载成功回调 onAdReady");
                        }

                        @Override
                        public void onAdShow() {
                            //广告已展示
                            SdkLogger.logError("Splash onAdShow");
                            listener.onAdOpening();
                        }

                        @Override
                        public void onAdSkip() {
                            //点击跳过
                            SdkLogger.logError("Splash onAdSkip");
                            // onAdClosed is still reported on every skip, even when the guard
                            // leaves out the hide.
                            if (!skipped) {
                                HideChannelAds();
                                skipped = true;
                            }
                            listener.onAdClosed();
                        }

                        @Override
                        public void onAdTimeOver() {
                            // When the countdown ends, the ad is torn down and closed as on a skip.
                            HideChannelAds();
                            SdkLogger.logError("Splash 倒计时结束回调 onAdTimeOver");
                            listener.onAdClosed();
                        }


                    }, adParams);

                    // Loading starts only after the listener and params are in place, and the ad
                    // reports back through the callbacks above.
                    splashAd.loadAd();
                }
            });

        } catch (Exception e) {
            SdkLogger.logError("Splash 出错：" + e);
        }


    }

    @Override
    public String MediationAdapterClassName() {
        return null;
    }

}
