/*
 * Checks that the picker and saved-files screens each place one banner and each show one
 * interstitial while being set up.
 */
package com.vellato.merge.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.LinearLayout;

import com.vellato.merge.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void pdfFilesAndSaveFilesShowBannerAndInterstitial() {
        for (Class<? extends Activity> screen : new Class[]{PDFSelectorActivity.class, MergeFolder.class}) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            assertEquals(1, ((LinearLayout) activity.findViewById(R.id.adLayout)).getChildCount());
        }
        // AdNetwork.showInterstitial logs one line under this tag per call, so two lines means one
        // per screen.
        assertEquals(2, ShadowLog.getLogsForTag("AdNetwork").size());
    }
}
