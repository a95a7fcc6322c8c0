/*
 * Shows a static About screen inside the shared AdIntegration base, with a titled toolbar whose up
 * arrow acts like the back button.
 */
package com.vellato.merge.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.vellato.merge.Ads.AdIntegration;
import com.vellato.merge.R;

public class AboutUS extends AdIntegration {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        Toolbar toolbar_top = findViewById(R.id.toolbar_top);
        toolbar_top.setTitle("About Us");
        toolbar_top.setTitleTextColor(ContextCompat.getColor(this, R.color.white));
        setSupportActionBar(toolbar_top);
        // Works only after setSupportActionBar above; if called earlier, getSupportActionBar
        // returns null and this line throws.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow arrives as android.R.id.home; it is handled as back and
            // consumed by returning true.
            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
