/*
 * Wraps two VivoUnionSDK order calls. queryMissOrderResult logs how many missed orders an open id
 * has, then logs each one's order number and transaction number as an error. reportOrderComplete
 * sends a single transaction number as a one-item list.
 */
package com.zenderex.Util;

import com.zenderex.LogUtil;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.Collections;

/**
 * Missed-order query and completion report, handed on to the union SDK.
 */
public class VivoUnionHelper {
    public static void queryMissOrderResult(String openId) {
        VivoUnionSDK.queryMissOrderResult(openId, orders -> {
            LogUtil.Log("漏单查询 openId=" + openId + " 漏单数:" + orders.size());
            for (VivoPayInfo order : orders) {
                LogUtil.LogError("漏单: cpOrderNumber=" + order.getCpOrderNumber() + ";transNo=" + order.getTransNo());
            }
        });
    }

    public static void reportOrderComplete(String transNo) {
        VivoUnionSDK.reportOrderComplete(Collections.singletonList(transNo));
    }
}
