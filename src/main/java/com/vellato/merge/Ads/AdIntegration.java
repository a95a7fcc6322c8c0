/*
 * A base activity that lends its subclasses one helper for placing a banner ad into a layout.
 */
package com.vellato.merge.Ads;

import android.app.Activity;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;

import ads.AdNetwork;

/**
 * Base of every screen: places the banner ad.
 */
public class AdIntegration extends AppCompatActivity {

    /**
     * Puts a banner into adLayout. Every caller passes false for flag; its meaning is not given.
     */
    public void showAdd(Activity activity, LinearLayout adLayout, boolean flag) {
        // addView appends, so a second call on the same layout stacks a second banner.
        adLayout.addView(AdNetwork.banner(activity));
    }
}
