// Stand-in for the vivo union SDK's missed-order callback: the paid orders not yet reported
// complete.
package com.vivo.unionsdk.open;

import java.util.List;

public interface MissOrderCallback {
    void onMissOrders(List<VivoPayInfo> orders);
}
