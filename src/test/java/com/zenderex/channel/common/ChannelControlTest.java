/*
 * Checks ChannelControl under Robolectric with a Recorder as listener. It reads the effects from
 * recorded callbacks, log lines under AdConstants.appName, shared preferences, started intents,
 * toasts and the activity's finishing state. setUp turns on AdConstants.isDebug so that the log
 * lines exist. tearDown puts back every static value a test changes, since statics outlive a
 * single test, and it resets VivoUnionSDK.setPayResultCode, which picks the outcome of the next
 * payment, to unpaid.
 */
package com.zenderex.channel.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;

import app.ads.settings.AdConstants;

import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;
import com.zenderex.Recorder;
import com.zenderex.Util.OrderBean;
import com.zenderex.Util.VivoSign;
import com.zenderex.channel.interfaces.MChannelControlListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChannelControlTest {
    /**
     * The two permissions InitSDK asks for, in order; the grant and result tests use the same
     * array.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private final Recorder recorder = new Recorder();
    /**
     * Saved before any test runs, so tearDown can restore the key that two tests change.
     */
    private final String signKey = AdConstants.signKey;
    private Activity activity;
    private ChannelControl control;

    @Before
    public void setUp() {
        // The logged() checks need debug on, since SdkLogger writes only then.
        AdConstants.isDebug = true;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        control = new ChannelControl(activity, recorder.listener(MChannelControlListener.class));
    }

    @After
    public void tearDown() {
        AdConstants.isDebug = false;
        AdConstants.signKey = signKey;
        VivoUnionSDK.setPayResultCode(VivoUnionSDK.PAY_RESULT_UNPAID);
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * True when any log line under the channel's tag contains the text.
     */
    private boolean logged(String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(AdConstants.appName)) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    private SharedPreferences preferences(String name) {
        return activity.getSharedPreferences(name, Activity.MODE_PRIVATE);
    }

    @Test
    public void initSdkAsksForPermissionsStartsTheSdksAndLogsIn() {
        control.InitSDK();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The request code must match the one that onRequestPermissionsResult reacts to, as the
        // last test shows.
        assertEquals(0x400, request.requestCode);
        assertArrayEquals(PERMISSIONS, request.requestedPermissions);
        // Device info is logged before the looper runs, while the init result needs an idle.
        assertTrue(logged("deviceInfo:model="));
        idle();
        assertEquals(Collections.singletonList("onInitializeSuccess:vivo_onInitializeSuccess"), recorder.events);
        assertTrue(logged("mVivoUserID:" + VivoUnionSDK.STAND_IN_OPEN_ID));
    }

    @Test
    public void initSdkWithGrantedPermissionsAndAnEmptyMediaIdFails() {
        // Granted permissions skip the request, and the empty key makes initialisation fail.
        shadowOf(activity.getApplication()).grantPermissions(PERMISSIONS);
        AdConstants.signKey = "";
        control.InitSDK();
        idle();
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertEquals(Collections.singletonList("onInitializeFailed:vivo_onInitializeFailed"), recorder.events);
    }

    @Test
    public void loginKeepsTheUserForTheMissedOrderQuery() {
        control.Login();
        idle();
        // CheckPay with an order and a token queries missed orders for the user that Login kept.
        control.CheckPay("order-1", "token-1");
        idle();
        assertTrue(logged("漏单查询 openId=" + VivoUnionSDK.STAND_IN_OPEN_ID + " 漏单数:0"));
    }

    @Test
    public void unpaidPurchaseIsKeptAndFoundByCheckPay() {
        ProductInfo product = control.ConstructProductInfo("cp-1", "Gems", "100 gems", "600");
        assertEquals("100 gems", product.getProductDes());
        assertEquals("600", product.getProductPrice());
        control.InitiatePurchase(product);
        assertEquals(1, recorder.events.size());
        String request = recorder.events.get(0);
        // The request reports a 32-hex-digit order number, an underscore and the game's id, before
        // any idle.
        assertTrue(request, request.matches("onPurchaseRequest:[0-9a-f]{32}_cp-1"));
        // Cuts off the callback name and "_cp-1", which leaves the order number.
        String order = request.substring("onPurchaseRequest:".length(), request.length() - "_cp-1".length());
        // The pending order is stored under one fixed key and mapped to its product id in a second
        // file, so CheckPay can find it later.
        assertEquals(order, preferences("pay_request_ids").getString("pay_success_request_id", ""));
        assertEquals("cp-1", preferences("pay_product_id").getString(order, ""));

        idle();
        // With the unpaid result code, the payment ends as cancelled.
        assertEquals("onPurchaseFailed:支付取消", recorder.events.get(1));
        control.CheckPay();
        assertTrue(logged("checkPay 保存的pay_success_request_id：" + order));
    }

    @Test
    public void paidPurchaseSucceedsAndIsReportedComplete() {
        VivoUnionSDK.setPayResultCode(VivoUnionSDK.PAY_RESULT_PAID);
        control.InitiatePurchase(control.ConstructProductInfo("cp-2", "Gems", "100 gems", "600"));
        idle();
        // On success the callback gets the game's id, and both stores are cleared.
        assertEquals("onPurchaseSuccess:cp-2", recorder.events.get(1));
        assertFalse(preferences("pay_request_ids").contains("pay_success_request_id"));
        assertTrue(preferences("pay_product_id").getAll().isEmpty());
        control.CheckPay();
        idle();
        // With no Login, the missed-order query runs with an empty open id.
        assertTrue(logged("漏单查询 openId= 漏单数:0"));
    }

    @Test
    public void payInfoIsSignedOverTheOrderAndTheKey() {
        OrderBean order = new OrderBean("order-3", "ext", "url", "600", "100 gems", "Gems");
        VivoPayInfo payInfo = VivoSign.createPayInfo("uid-3", order);
        assertEquals("600", payInfo.getOrderAmount());
        assertEquals("uid-3", payInfo.getUid());
        assertTrue(payInfo.getVivoSignature().matches("[0-9a-f]{32}"));
        // The same inputs give the same signature, while a changed amount or key gives another.
        assertEquals(payInfo.getVivoSignature(), VivoSign.createPayInfo("uid-3", order).getVivoSignature());
        assertNotEquals(payInfo.getVivoSignature(), VivoSign.createPayInfo("uid-3",
                new OrderBean("order-3", "ext", "url", "1", "100 gems", "Gems")).getVivoSignature());
        AdConstants.signKey = "other-key";
        assertNotEquals(payInfo.getVivoSignature(), VivoSign.createPayInfo("uid-3", order).getVivoSignature());
    }

    @Test
    public void labelDeviceInfoStoreAndExit() {
        assertEquals("vivo", control.GetChannelLabel());
        control.GetAndroidInfo();
        assertTrue(logged("deviceInfo:model="));

        // The store link is a view intent whose URI holds the package name twice.
        control.GoToVivoGameStore();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        String pkg = activity.getPackageName();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("vivogame://game.vivo.com/openjump?j_type=1&pkgName=" + pkg + "&t_from=Privilege_" + pkg,
                intent.getDataString());

        control.OnExit();
        // Exit finishes the activity only when the looper runs its posted task.
        assertFalse(activity.isFinishing());
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void grantedPermissionsKeepTheGameAndDeniedOnesSendToSettings() {
        int granted = PackageManager.PERMISSION_GRANTED;
        control.onRequestPermissionsResult(0x400, PERMISSIONS, new int[]{granted, granted});
        // All permissions granted, or another request code, leaves the game running and starts
        // nothing.
        control.onRequestPermissionsResult(7, PERMISSIONS, new int[]{granted, granted});
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // One denial is enough: a toast, the app details settings for this package, and finishing
        // the activity.
        control.onRequestPermissionsResult(0x400, PERMISSIONS, new int[]{granted, PackageManager.PERMISSION_DENIED});
        assertEquals("应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。", ShadowToast.getTextOfLatestToast());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", intent.getAction());
        assertEquals("package:" + activity.getPackageName(), intent.getDataString());
        assertTrue(activity.isFinishing());
    }
}
