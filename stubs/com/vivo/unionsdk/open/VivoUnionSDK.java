// Stand-in for the vivo union SDK (sign-in, pay, exit dialog). Answers are posted on the main
// looper. Sign-in gives one stand-in account; the exit dialog is confirmed; a payment is not made
// and answers PAY_RESULT_UNPAID, unless a test sets another code. Paid orders are held until they
// are reported complete, and the missed-order query lists them.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class VivoUnionSDK {
    public static final int PAY_RESULT_PAID = 0;
    public static final int PAY_RESULT_UNPAID = -1;
    public static final String STAND_IN_OPEN_ID = "stand-in-open-id";

    private static final Map<String, VivoPayInfo> paidOrders = new LinkedHashMap<>();
    private static VivoAccountCallback accountCallback;
    private static int payResultCode = PAY_RESULT_UNPAID;

    private static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    public static void initSdk(Context context, String appId, boolean isDebug, VivoConfigInfo configInfo) {
    }

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        accountCallback = callback;
    }

    public static void login(Activity activity) {
        VivoAccountCallback callback = accountCallback;
        if (callback != null) {
            post(() -> callback.onVivoAccountLogin("stand-in user", STAND_IN_OPEN_ID, UUID.randomUUID().toString()));
        }
    }

    public static void getRealNameInfo(Activity activity, VivoRealNameInfoCallback callback) {
        // This always answers failed, unlike the SDK, which reports success with the real-name
        // status and age.
        post(callback::onGetRealNameInfoFailed);
    }

    public static void reportRoleInfo(VivoRoleInfo roleInfo) {
    }

    public static void exit(Activity activity, VivoExitCallback callback) {
        post(callback::onExitConfirm);
    }

    /** For tests only: the result code that later payments answer. */
    public static void setPayResultCode(int code) {
        payResultCode = code;
    }

    public static void payV2(Activity activity, VivoPayInfo payInfo, VivoPayCallback callback) {
        int code = payResultCode;
        payInfo.setTransNo(UUID.randomUUID().toString().replace("-", ""));
        if (code == PAY_RESULT_PAID) {
            paidOrders.put(payInfo.getTransNo(), payInfo);
        }
        post(() -> callback.onVivoPayResult(code, payInfo));
    }

    public static void queryMissOrderResult(String openId, MissOrderCallback callback) {
        List<VivoPayInfo> orders = new ArrayList<>();
        for (VivoPayInfo order : paidOrders.values()) {
            if (order.getUid().equals(openId)) {
                orders.add(order);
            }
        }
        post(() -> callback.onMissOrders(orders));
    }

    public static void reportOrderComplete(List<String> transNos) {
        paidOrders.keySet().removeAll(transNos);
    }
}
