// Stand-in for the Google Mobile Ads SDK (no registry here serves it): the layouts' banner view.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

import ads.BaseAdView;

public final class AdView extends BaseAdView {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
