/*
 * Lets the user pick two or more PDF files from external storage and returns them to the calling
 * screen. On create it shows ads and the toolbar, then scans storage off the main thread behind a
 * non-cancelable progress dialog. When the scan ends, createList builds the checkbox list and its
 * adapter. Pressing the select button packs the checked files into the starting Intent as pdf_path
 * and finishes with RESULT_OK.
 */
package com.vellato.merge.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.vellato.merge.Ads.AdIntegration;
import com.vellato.merge.FolderPath;
import com.vellato.merge.Global;
import com.vellato.merge.R;
import com.vellato.merge.adapter.PDFSelectorAdapter;

import java.util.ArrayList;
import java.util.List;

public class PDFSelectorActivity extends AdIntegration {
    /**
     * Null until the background scan completes and createList assigns it; btnSelectFiles reads it.
     */
    PDFSelectorAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pdf_files_selector_activity);
        Global.showInterstitialAd();
        showAdd(this,findViewById(R.id.adLayout),false);
        Toolbar toolbar_top = findViewById(R.id.toolbar_top);
        toolbar_top.setTitle("PDF Files");
        toolbar_top.setTitleTextColor(ContextCompat.getColor(PDFSelectorActivity.this, R.color.white));
        setSupportActionBar(toolbar_top);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        new AsyncTask<List<FolderPath>, List<FolderPath>, List<FolderPath>>() {
            ProgressDialog progressDialog;

            @Override
            protected List<FolderPath> doInBackground(List<FolderPath>... lists) {
                // Runs on a worker thread. The passed lists argument is ignored, and the search
                // root is always the external storage directory.
                return Global.searchPDF(Environment.getExternalStorageDirectory().getAbsoluteFile());
            }

            @Override
            protected void onPostExecute(List<FolderPath> folderPaths) {
                super.onPostExecute(folderPaths);
                // onPostExecute runs on the main thread, so the dialog is closed and the
                // RecyclerView is built here rather than in doInBackground.
                progressDialog.dismiss();
                createList(folderPaths);
            }

            @Override
            protected void onPreExecute() {
                progressDialog = new ProgressDialog(PDFSelectorActivity.this);
                progressDialog.setMessage("Fetching PDF...");
                progressDialog.setCancelable(false);
                progressDialog.show();
                super.onPreExecute();
            }
        }.execute();
    }

    public void btnSelectFiles(View v) {
        // Needs at least two checked files; with zero or one the tap does nothing and the screen
        // stays open.
        if (adapter.getSelectedPDF().size() > 1) {
            Intent intent = getIntent();
            // The cast holds because getSelectedPDF builds an ArrayList.
            intent.putExtra("pdf_path", (ArrayList<FolderPath>) adapter.getSelectedPDF());
            // The selection rides back on the same Intent that started this screen.
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    public void createList(List<FolderPath> docPaths) {
        RecyclerView recyclerView = findViewById(R.id.merge_list);
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 1);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new PDFSelectorAdapter(PDFSelectorActivity.this, docPaths);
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
