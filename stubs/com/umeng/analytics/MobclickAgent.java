// Stand-in for Umeng analytics' agent: it keeps what it is given.
package com.umeng.analytics;

public class MobclickAgent {
    static PageMode pageMode;

    public enum PageMode {
        AUTO
    }

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }
}
