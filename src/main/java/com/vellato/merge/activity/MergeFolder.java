/*
 * Lists the files held in Global's list as a one-column grid, where each row can be viewed, shared
 * or deleted through MergeFilesAdapter. Creating the screen shows an interstitial and a banner ad,
 * sets up the toolbar, then builds the list from Global.getFilesAddress().
 */
package com.vellato.merge.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.vellato.merge.Ads.AdIntegration;
import com.vellato.merge.FolderPath;
import com.vellato.merge.Global;
import com.vellato.merge.R;
import com.vellato.merge.adapter.MergeFilesAdapter;

import java.util.List;

public class MergeFolder extends AdIntegration {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.merge_files);
        Global.showInterstitialAd();
        showAdd(this,findViewById(R.id.adLayout),false);
        Toolbar toolbar_top = findViewById(R.id.toolbar_top);
        toolbar_top.setTitle("Save Files");
        toolbar_top.setTitleTextColor(ContextCompat.getColor(this, R.color.white));
        setSupportActionBar(toolbar_top);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The list is read once, when the screen is created.
        createList(Global.getFilesAddress());
    }

    public void createList(List<FolderPath> docPaths) {
        RecyclerView recyclerView = findViewById(R.id.merge_list);
        // A GridLayoutManager with span count 1 lays rows out like a vertical list.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 1);
        recyclerView.setLayoutManager(layoutManager);
        // The activity is passed as the adapter's context because the row dialog and the view and
        // share intents start from it.
        MergeFilesAdapter adapter = new MergeFilesAdapter(MergeFolder.this, docPaths);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
