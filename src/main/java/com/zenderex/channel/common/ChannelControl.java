/*
 * Starts the vivo game SDK, the vivo ad SDK and Umeng analytics for one Activity, and hands login,
 * payment, order checks, store navigation and exit to a VivoChannel helper. InitSDK checks
 * permissions and initialises the three SDKs on the UI thread; the ad SDK reports its result to
 * the listener through mVInitCallback. After that, InitSDK starts the channel helper. Permission
 * requests use request code 0x400. onRequestPermissionsResult reacts to a denial under that code
 * by opening the app's settings and finishing the Activity. The same listener object goes to both
 * this class and the helper.
 */
package com.zenderex.channel.common;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import app.ads.settings.AdConstants;
import channel.vivo.VivoChannel;
import util.log.SdkLogger;

import com.zenderex.LogUtil;
import com.zenderex.channel.interfaces.MChannelControlListener;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.annotation.NonNull;
import com.vivo.unionsdk.open.VivoConfigInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.ArrayList;
import java.util.List;

public class ChannelControl {
    public Activity mActivity;
    /**
     * Built in the constructor with the same Activity and listener, so it exists before any public
     * method runs.
     */
    VivoChannel channelSdkHelper;
    /**
     * Receives the ad-SDK init outcome from mVInitCallback.
     */
    MChannelControlListener listener;

    public ChannelControl(Activity activity, MChannelControlListener listener) {
        channelSdkHelper = new VivoChannel(activity, listener);
        mActivity = activity;
        this.listener = listener;
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void checkAndRequestPermissions() {
        List<String> permissionList = new ArrayList<>();

        if (mActivity.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.READ_PHONE_STATE);
        }
        //操作SD卡权限
        if (mActivity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        // The request code must match the one tested in onRequestPermissionsResult, or denials are
        // never acted on.
        if (permissionList.size() != 0) {
            // Request the permissions.
            String[] array = new String[permissionList.size()];
            permissionList.toArray(array);
            mActivity.requestPermissions(array, 0x400);
        }
    }

    /**
     * A single denial fails the whole set, e.g. [GRANTED, DENIED] gives false. An empty array
     * gives true, so it causes no settings redirect.
     */
    private boolean hasAllPermissionsGranted(int[] grantResults) {
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }

        return true;
    }

    public static void showLog(String str_error) {
        LogUtil.LogError(str_error);
    }

    /**
     * Asks the helper about orders still pending; the two-argument overload instead queries one
     * known order by its token.
     */
    public void CheckPay() {
        channelSdkHelper.checkPendingOrders();
    }

    public ProductInfo ConstructProductInfo(String cpOrder, String proName, String proDec, String fee) {
        return channelSdkHelper.createProductInfo(cpOrder, proName, proDec, fee);
    }

    public void GetAndroidInfo() {
        channelSdkHelper.logDeviceInfo();
    }

    public String GetChannelLabel() {
        return channelSdkHelper.getChannelName();
    }

    public void GoToVivoGameStore() {
        channelSdkHelper.openVivoGameCenter();
    }

    /**
     * runOnUiThread runs the Runnable immediately when called on the UI thread but only queues it
     * otherwise. In that second case, channelSdkHelper.initChannel below may start before the
     * permission check and SDK setup have run.
     */
    public void InitSDK() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                checkAndRequestPermissions();
                VivoConfigInfo configInfo = new VivoConfigInfo();

                configInfo.setPassPrivacy(true);
                VivoUnionSDK.initSdk(mActivity, AdConstants.appId, false, configInfo);

                UMConfigure.init(mActivity, AdConstants.appKey, AdConstants.channelName, UMConfigure.DEVICE_TYPE_PHONE, "");
                MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

                // Times only the config build and the return of the init call, not when
                // mVInitCallback fires.
                long _begin = System.currentTimeMillis();
                VAdConfig config = new VAdConfig.Builder().setMediaId(AdConstants.signKey)
                        .setCustomController(new VCustomController() {
                            @Override
                            public boolean isCanUsePhoneState() {
                                return true;
                            }

                            @Override
                            public boolean isCanUseWifiState() {
                                return true;
                            }

                            @Override
                            public boolean isCanUseWriteExternal() {
                                return true;
                            }

                            @Override
                            public boolean isCanUseLocation() {
                                return true;
                            }

                            @Override
                            public boolean isCanPersonalRecommend() {
                                return true;
                            }

                            @Override
                            public boolean isCanUseApplist() {
                                return true;
                            }

                            @Override
                            public boolean isCanUseImsi() {
                                return true;
                            }

                            @Override
                            public String getImei() {
                                return null;
                            }

                            @Override
                            public VLocation getLocation() {
                                return null;
                            }
                        }).build();
                // Passes the Application context rather than the Activity; the outcome arrives in
                // mVInitCallback.
                VivoAdManager.getInstance().init(mActivity.getApplication(), config, mVInitCallback);
                long _end = System.currentTimeMillis();
                SdkLogger.logInfo("SDKInit end" + _end + ", total=" + (_end - _begin));

            }
        });
        channelSdkHelper.initChannel();
    }

    /**
     * Set as a field initializer, so it is already non-null when InitSDK's Runnable passes it on.
     * Both branches log and forward a fixed label to listener.
     */
    VInitCallback mVInitCallback = new VInitCallback() {
        @Override
        public void failed(@NonNull VivoAdError vivoAdError) {
            SdkLogger.logInfo("SDKInit failed" + vivoAdError.toString());
            listener.onInitializeFailed("vivo_onInitializeFailed");
        }

        @Override
        public void suceess() {
            SdkLogger.logInfo("SDKInit Suceess");
            listener.onInitializeSuccess("vivo_onInitializeSuccess");
        }
    };

    public void InitiatePurchase(ProductInfo productInfo) {
        channelSdkHelper.purchase(productInfo);
    }

    public void Login() {
        channelSdkHelper.login();
    }

    public void OnExit() {
        channelSdkHelper.exitGame();
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        mActivity.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 0x400 && !hasAllPermissionsGranted(grantResults)) {
            Toast.makeText(mActivity, "应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。", Toast.LENGTH_LONG).show();
            Intent settingsIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            settingsIntent.setData(Uri.parse("package:" + mActivity.getPackageName()));
            mActivity.startActivity(settingsIntent);
            mActivity.finish();
        }
    }

    /**
     * Looks up one order by its id and purchase token through the helper.
     */
    public void CheckPay(String order, String purchaseToken) {
        channelSdkHelper.queryMissedOrder(order, purchaseToken);
    }
}
