// Stand-in for the mobile-ads SDK's banner view: not the real SDK, no network. The layout gives
// it its size and colour.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import d.e.b.a.a.b_2;
import d.e.b.a.a.d_2;

public class AdView extends View {

    private b_2 listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(b_2 listener) {
        this.listener = listener;
    }

    /** Loads a banner; the load is reported to the listener set by then, on the main looper. */
    public void a(d_2 request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.e();
                }
            }
        });
    }
}
