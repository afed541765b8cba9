/*
 * Drives the channel SDK end to end the way a game would, under Robolectric so that no device is
 * needed. play first sets the ids in AdConstants, because ChannelControl and ChannelAdsClient read
 * them. It then builds an activity and hands it, with this object as listener, to both clients.
 * Each SDK call is followed by a run of the main looper, since results arrive as posted tasks. The
 * listener methods at the end only print each callback, so the console shows the order of events.
 */
package com.zenderex.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import app.ads.settings.AdConstants;

import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.zenderex.ad.ChannelAdsClient;
import com.zenderex.ad.interfaces.MChannelAdsListener;
import com.zenderex.channel.common.ChannelControl;
import com.zenderex.channel.interfaces.MChannelControlListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Plays a game's part, with Robolectric as the Android host: sets the game's ids, starts the
 * channel, buys one product, then loads and shows each kind of ad, printing what comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleGame implements MChannelControlListener, MChannelAdsListener {
    /**
     * Each pair is a node id and a label; the node id picks the kind of ad, and the label also
     * forms the ad unit id, so "reward video" gives "example-reward-video-unit".
     */
    private static final String[][] ADS = {{"30", "banner"}, {"10", "interstitial"}, {"40", "reward video"}, {"20", "splash"}};

    @Test
    public void play() {
        AdConstants.appId = "example-app-id";
        AdConstants.appKey = "example-umeng-key";
        AdConstants.signKey = "example-media-id";
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        ChannelControl channel = new ChannelControl(activity, this);
        System.out.println("channel " + channel.GetChannelLabel() + ": InitSDK");
        channel.InitSDK();
        // Duration.ZERO runs only the tasks already due, without moving the clock, so the init
        // result prints before the purchase starts.
        idle(Duration.ZERO);
        System.out.println("purchase of 100 gems for 600");
        channel.InitiatePurchase(channel.ConstructProductInfo("example-order-1", "Gems", "100 gems", "600"));
        idle(Duration.ZERO);

        ChannelAdsClient ads = new ChannelAdsClient(activity, this);
        // The same client is set up, loaded and shown once for each kind, in the order of ADS.
        for (String[] ad : ADS) {
            System.out.println(ad[1] + " ad, node " + ad[0]);
            ads.InitAds(ad[0], "example-" + ad[1].replace(' ', '-') + "-unit");
            ads.LoadChannelAds();
            idle(Duration.ZERO);
            System.out.println("  IsLoaded " + ads.IsLoaded());
            ads.ShowChannelAds();
            idle(Duration.ZERO);
            System.out.println("  IsLoaded after show " + ads.IsLoaded());
        }
        // Moves the clock past the splash countdown so that the splash closes itself before the
        // client is torn down.
        idle(Duration.ofMillis(UnifiedVivoSplashAd.COUNTDOWN_MILLIS));
        ads.DestroyChannelAds();
        System.out.println("done");
    }

    private static void idle(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    /**
     * A null param, as the no-argument callbacks pass, prints the callback name alone.
     */
    private static void print(String callback, String param) {
        System.out.println("  -> " + callback + (param == null ? "" : " " + param));
    }

    @Override public void onInitializeSuccess(String param) { print("onInitializeSuccess", param); }
    @Override public void onInitializeFailed(String error) { print("onInitializeFailed", error); }
    @Override public void onPurchaseRequest(String param) { print("onPurchaseRequest", param); }
    @Override public void onPurchaseSuccess(String productId) { print("onPurchaseSuccess", productId); }
    @Override public void onPurchaseFailed(String error) { print("onPurchaseFailed", error); }
    @Override public void onAdClick() { print("onAdClick", null); }
    @Override public void onAdClosed() { print("onAdClosed", null); }
    @Override public void onAdFailedToLoad(String error) { print("onAdFailedToLoad", error); }
    @Override public void onAdLeavingApplication() { print("onAdLeavingApplication", null); }
    @Override public void onAdLoaded(String param) { print("onAdLoaded", param); }
    @Override public void onAdOpening() { print("onAdOpening", null); }
    @Override public void onAdRewarded(String param) { print("onAdRewarded", param); }
    @Override public void onAdStarted() { print("onAdStarted", null); }
    @Override public void onFrequency() { print("onFrequency", null); }
    @Override public void onNetError(String error) { print("onNetError", error); }
    @Override public void onVideoCloseAfterComplete() { print("onVideoCloseAfterComplete", null); }
}
