// Stand-in for the vivo union SDK's init config.
package com.vivo.unionsdk.open;

public class VivoConfigInfo {
    /**
     * The flag is ignored here, unlike in the SDK.
     */
    public void setPassPrivacy(boolean passPrivacy) {
    }
}
