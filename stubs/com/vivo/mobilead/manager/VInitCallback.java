// Stand-in for the vivo ad SDK's init callback (the SDK spells its success method so).
package com.vivo.mobilead.manager;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface VInitCallback {
    void failed(VivoAdError vivoAdError);

    void suceess();
}
