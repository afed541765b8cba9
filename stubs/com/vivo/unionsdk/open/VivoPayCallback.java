// Stand-in for the vivo union SDK's pay callback, which the app implements.
package com.vivo.unionsdk.open;

public interface VivoPayCallback {
    void onVivoPayResult(int resultCode, VivoPayInfo payInfo);
}
