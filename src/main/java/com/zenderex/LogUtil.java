/*
 * Forwards info and error messages to SdkLogger; SdkLoggerTest expects them to be written only
 * while AdConstants.isDebug is true.
 */
package com.zenderex;

import util.log.SdkLogger;

/**
 * The channel's logger under its older name; it writes through SdkLogger.
 */
public class LogUtil {
    public static void Log(String message) {
        SdkLogger.logInfo(message);
    }

    public static void LogError(String message) {
        SdkLogger.logError(message);
    }
}
