// Stand-in for Umeng analytics' agent: it sends nothing.
package com.umeng.analytics;

public class MobclickAgent {
    public enum PageMode {
        AUTO
    }

    /**
     * The mode is ignored here, unlike in Umeng's SDK.
     */
    public static void setPageCollectionMode(PageMode mode) {
    }
}
