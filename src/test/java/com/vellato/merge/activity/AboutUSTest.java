/*
 * Checks that the about screen shows its title in the toolbar, turns on the up arrow, and finishes
 * when that arrow is pressed.
 */
package com.vellato.merge.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

import com.vellato.merge.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutUSTest {

    @Test
    public void titledToolbarWhoseUpArrowGoesBack() {
        AboutUS activity = Robolectric.buildActivity(AboutUS.class).setup().get();
        assertEquals("About Us", ((Toolbar) activity.findViewById(R.id.toolbar_top)).getTitle());
        // DISPLAY_HOME_AS_UP is one bit of the option mask, so it is tested with a bitwise and.
        assertTrue((activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
