/*
 * Stand-in for Facebook Audience Network's AdOptionsView: the ad-choices badge of a native ad.
 * With no ad it stays empty.
 */
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

public class AdOptionsView extends LinearLayout {
    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout adLayout) {
        super(context);
    }
}
