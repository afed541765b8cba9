/*
 * Checks that SdkLogger writes under the AdConstants.appName tag only while AdConstants.isDebug is
 * true, at info level for logInfo and at error level for logError.
 */
package util.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import app.ads.settings.AdConstants;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SdkLoggerTest {
    @After
    public void tearDown() {
        // isDebug is static, so it is turned off again to keep later tests from logging.
        AdConstants.isDebug = false;
    }

    @Test
    public void writesOnlyWhenDebug() {
        SdkLogger.logInfo("hidden");
        // With debug off, the first message leaves no log line at all.
        assertTrue(ShadowLog.getLogsForTag(AdConstants.appName).isEmpty());

        AdConstants.isDebug = true;
        SdkLogger.logInfo("info");
        SdkLogger.logError("error");
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(AdConstants.appName);
        assertEquals(2, logs.size());
        assertEquals(Log.INFO, logs.get(0).type);
        assertEquals("info", logs.get(0).msg);
        assertEquals(Log.ERROR, logs.get(1).type);
    }
}
