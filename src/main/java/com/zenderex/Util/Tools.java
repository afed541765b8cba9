/*
 * Builds one log line of device details from the Build fields and the network operator name.
 */
package com.zenderex.Util;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

public class Tools {
    /**
     * One line of device info: model, maker, Android version and network operator.
     */
    public static String getTelephonyManagerInfo(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // ChannelControlTest expects this line to be logged after "deviceInfo:", so it must keep
        // starting with "model=".
        return "model=" + Build.MODEL + ";manufacturer=" + Build.MANUFACTURER
                + ";android=" + Build.VERSION.RELEASE + ";operator=" + manager.getNetworkOperatorName();
    }
}
