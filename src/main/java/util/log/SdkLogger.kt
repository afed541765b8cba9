package util.log

import android.util.Log
import app.ads.settings.AdConstants

/**
 * Writes to Logcat under the app name, only when AdConstants.isDebug is true. Otherwise both
 * methods do nothing.
 */
object SdkLogger {
    @JvmStatic
    fun logInfo(message: String?) {
        if (AdConstants.isDebug) {
            Log.i(AdConstants.appName, message!!)
        }
    }

    @JvmStatic
    fun logError(message: String?) {
        if (AdConstants.isDebug) {
            Log.e(AdConstants.appName, message!!)
        }
    }
}
