/*
 * Checks ChannelAdsClient for each node id, which picks the kind of ad: "30" banner, "10"
 * interstitial, "40" reward video and "20" splash. Each test builds a fresh activity and client
 * with a Recorder as listener, and runs the main looper after a load or show so that posted
 * callbacks arrive. It then compares the recorded events and the views the ad placed over the
 * content. An empty ad unit id is used to make a load fail.
 */
package com.zenderex.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.zenderex.Recorder;
import com.zenderex.ad.interfaces.MChannelAdsListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ChannelAdsClientTest {
    private final Recorder recorder = new Recorder();
    private Activity activity;
    private ViewGroup content;
    private ChannelAdsClient client;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The ads add their layouts to this view, so the tests find them among its children.
        content = activity.findViewById(android.R.id.content);
        client = new ChannelAdsClient(activity, recorder.listener(MChannelAdsListener.class));
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The layout that the ad placed over the activity's content. */
    private FrameLayout adLayout() {
        // addContentView appends, so the newest ad layout is the last child.
        return (FrameLayout) content.getChildAt(content.getChildCount() - 1);
    }

    @Test
    public void bannerShowsAtTheBottomAndHideEmptiesIt() {
        client.InitAds("30", "banner-unit");
        // Read before any idle: the test runs on the UI thread, so the layout is attached during
        // InitAds.
        FrameLayout bannerLayout = adLayout();
        assertEquals(View.GONE, bannerLayout.getVisibility());
        client.LoadChannelAds();
        idle();
        assertEquals(Collections.singletonList("onAdLoaded:mBannerAd onAdReady 成功"), recorder.events);
        assertTrue(client.IsLoaded());
        assertEquals(View.VISIBLE, bannerLayout.getVisibility());
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) bannerLayout.getLayoutParams()).gravity);
        assertEquals(1, bannerLayout.getChildCount());

        // A second load must replace the banner view, not stack another one; it still records a
        // second onAdLoaded.
        client.LoadChannelAds();
        idle();
        assertEquals(1, bannerLayout.getChildCount());

        client.HideChannelAds();
        idle();
        assertEquals(0, bannerLayout.getChildCount());
        assertEquals(View.GONE, bannerLayout.getVisibility());
        assertEquals(2, recorder.events.size());
    }

    @Test
    public void bannerWithEmptyAdUnitIdFailsToLoad() {
        client.InitAds("30", "");
        client.LoadChannelAds();
        idle();
        assertEquals(1, recorder.events.size());
        assertTrue(recorder.events.get(0).startsWith("onAdFailedToLoad:mBannerAd onAdFailed code:"));
        assertFalse(client.IsLoaded());
        assertEquals(0, adLayout().getChildCount());
    }

    @Test
    public void interstitialShowsOncePerLoad() {
        client.InitAds("10", "interstitial-unit");
        client.LoadChannelAds();
        idle();
        assertEquals(Collections.singletonList("onAdLoaded:mInterstitialAd onAdReady"), recorder.events);
        assertTrue(client.IsLoaded());

        client.ShowChannelAds();
        idle();
        assertEquals(Arrays.asList("onAdLoaded:mInterstitialAd onAdReady", "onAdOpening",
                "onAdRewarded:Interstitial", "onAdClosed"), recorder.events);
        // A show uses up the load, so IsLoaded falls back to false.
        assertFalse(client.IsLoaded());

        // Clearing first shows that a show after the ad was used up only reports onAdClosed.
        recorder.events.clear();
        client.ShowChannelAds();
        idle();
        assertEquals(Collections.singletonList("onAdClosed"), recorder.events);
    }

    @Test
    public void rewardVideoRewardsAndIsUsedUpByItsShow() {
        client.InitAds("40", "reward-unit");
        // Showing a reward video that is not loaded shows a toast right away and starts a load,
        // whose result arrives on idle.
        client.ShowChannelAds();
        assertEquals("广告暂未准备好，请稍后再试.", ShadowToast.getTextOfLatestToast());
        idle();
        assertEquals(Collections.singletonList("onAdLoaded:onAdSuccess"), recorder.events);
        assertTrue(client.IsLoaded());

        client.ShowChannelAds();
        idle();
        assertEquals(Arrays.asList("onAdLoaded:onAdSuccess", "onAdOpening", "onAdRewarded:Reward", "onAdClosed"),
                recorder.events);
        assertFalse(client.IsLoaded());
    }

    @Test
    public void splashCoversTheGameUntilItsCountdownEnds() {
        client.InitAds("20", "splash-unit");
        FrameLayout container = adLayout();
        client.LoadChannelAds();
        idle();
        assertEquals(Arrays.asList("onAdLoaded:Splash加载成功回调 onAdReady", "onAdOpening"), recorder.events);
        assertEquals(1, container.getChildCount());
        assertSame(content, container.getParent());

        // Moving the clock by the countdown lets the splash close itself, which detaches its
        // container.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(UnifiedVivoSplashAd.COUNTDOWN_MILLIS));
        assertNull(container.getParent());
        assertEquals(Arrays.asList("onAdLoaded:Splash加载成功回调 onAdReady", "onAdOpening", "onAdClosed"),
                recorder.events);
    }

    @Test
    public void splashThatFailsToLoadIsTornDown() {
        client.InitAds("20", "");
        // The container is attached during InitAds and must be gone after the failed load.
        FrameLayout container = adLayout();
        client.LoadChannelAds();
        idle();
        assertEquals(Collections.singletonList("onAdFailedToLoad:Splash加载失败 onAdFailed"), recorder.events);
        assertNull(container.getParent());
    }

    @Test
    public void unknownNodeIdIsReportedAndCallsWithoutAnAdOnlyAnswerFalse() {
        // Before InitAds there is no ad, so these calls must neither throw nor call the listener.
        client.LoadChannelAds();
        client.ShowChannelAds();
        client.HideChannelAds();
        client.DestroyChannelAds();
        assertFalse(client.IsLoaded());
        assertEquals("", client.MediationAdapterClassName());
        assertTrue(recorder.events.isEmpty());

        // An unknown node id creates no ad and reports the id in the failure text.
        client.InitAds("99", "unit");
        assertEquals(Collections.singletonList("onAdFailedToLoad:无法创建广告: 未知广告类型标识参数:99"), recorder.events);
        assertFalse(client.IsLoaded());
    }
}
