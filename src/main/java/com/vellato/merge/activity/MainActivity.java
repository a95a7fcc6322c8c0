/*
 * The launcher screen lists the shared file list from Global and routes its three buttons to the
 * picker, the saved-files screen and the about screen. Only the picker is started for a result,
 * and the files it returns are appended to the shared list in onActivityResult. onResume then
 * redraws the list, so both those additions and any deletions made on the saved-files screen
 * appear.
 */
package com.vellato.merge.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.vellato.merge.Ads.AdIntegration;
import com.vellato.merge.FolderPath;
import com.vellato.merge.Global;
import com.vellato.merge.R;
import com.vellato.merge.adapter.FileAdapter;

import java.util.List;

/**
 * Launcher screen: opens the three screens and lists Global.getFilesAddress, to which the PDFs
 * picked on "PDF Files" are added.
 */
public class MainActivity extends AdIntegration {
    static final int PICK_PDF = 1;
    FileAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        RecyclerView recyclerView = findViewById(R.id.merge_list);
        // A grid of one column lays the rows out as a single vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));
        // The adapter shows Global's own list, so what "Save Files" deletes leaves this one too.
        adapter = new FileAdapter(MainActivity.this, Global.getFilesAddress(), null);
        recyclerView.setAdapter(adapter);

        // The scan and the delete need storage access, granted at run time on Android 6+.
        String[] permissions = {android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
        for (String permission : permissions) {
            // One request covers both permissions as soon as either is missing; break stops a
            // second request for the other.
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, permissions, 0);
                break;
            }
        }
    }

    public void btnPdfFiles(View v) {
        startActivityForResult(new Intent(this, PDFSelectorActivity.class), PICK_PDF);
    }

    public void btnSaveFiles(View v) {
        startActivity(new Intent(this, MergeFolder.class));
    }

    public void btnAboutUs(View v) {
        startActivity(new Intent(this, AboutUS.class));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_PDF && resultCode == RESULT_OK) {
            // addAll appends without removing duplicates, so picking a file again lists it twice.
            Global.getFilesAddress().addAll((List<FolderPath>) data.getSerializableExtra("pdf_path"));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Android delivers onActivityResult before onResume, so rows added there are already in
        // the list when this redraw runs.
        adapter.notifyDataSetChanged();
    }
}
