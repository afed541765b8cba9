// Stand-in for the vivo ad SDK: what the stand-in ad classes share. An empty position id fails the
// load; callbacks are posted on the main looper, as the SDK delivers them; a destroyed ad calls
// nothing more.
package com.vivo.mobilead.unified.base;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.function.Consumer;

public abstract class StandInAd {
    protected final Activity activity;
    private final AdParams params;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean destroyed;

    protected StandInAd(Activity activity, AdParams params) {
        this.activity = activity;
        this.params = params;
    }

    protected void post(Runnable callback, long delayMillis) {
        handler.postDelayed(() -> {
            if (!destroyed) {
                callback.run();
            }
        }, delayMillis);
    }

    protected void load(Consumer<VivoAdError> failed, Runnable ready) {
        if (TextUtils.isEmpty(params.getPositionId())) {
            post(() -> failed.accept(new VivoAdError(40201, "empty position id")), 0);
        } else {
            post(ready, 0);
        }
    }

    /** A plain solid-coloured view in place of the ad's creative. */
    protected View creative(String label, int color) {
        TextView view = new TextView(activity);
        view.setText(label);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(color);
        view.setGravity(Gravity.CENTER);
        view.setPadding(16, 16, 16, 16);
        return view;
    }

    public void destroy() {
        destroyed = true;
    }
}
