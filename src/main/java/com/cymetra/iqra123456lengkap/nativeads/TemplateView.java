/*
 * Inflates the template_view layout into this frame and shows a native ad by copying its headline
 * into the layout's headline text view. setStyles only changes the background, and only when the
 * style carries a colour.
 */
package com.cymetra.iqra123456lengkap.nativeads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cymetra.iqra123456lengkap.R;

import guide.core.common.style.TemplateStyle;

/** Shows a loaded native ad (its headline) in the template_view layout. */
public class TemplateView extends FrameLayout {

    private final TextView headline;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.template_view, this);
        // The view is looked up once, right after inflation, so setNativeAd needs the layout to
        // hold a TextView with id headline.
        headline = (TextView) findViewById(R.id.headline);
    }

    public void setStyles(TemplateStyle styles) {
        // A null style throws here. A style with no colour leaves the current background as it is.
        if (styles.backgroundColor != null) {
            setBackground(styles.backgroundColor);
        }
    }

    public void setNativeAd(d.e.b.a.a.n.j nativeAd) {
        headline.setText(nativeAd.getHeadline());
    }
}
