/*
 * Drives the launcher screen under Robolectric: the permission request, where each button leads,
 * and the round trip of picking PDFs and seeing them listed.
 */
package com.vellato.merge.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.vellato.merge.FolderPath;
import com.vellato.merge.Global;
import com.vellato.merge.R;
import com.vellato.merge.adapter.FileAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    ActivityController<MainActivity> controller;
    ShadowActivity shadow;

    @Before
    public void start() {
        // The list is static and outlives each test, so it is emptied before the screen is built.
        Global.getFilesAddress().clear();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadow = shadowOf(controller.get());
    }

    @Test
    public void asksForStorageAndButtonsOpenTheirScreens() {
        // Both permissions arrive in a single request, matching the loop's early break.
        assertArrayEquals(new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadow.getLastRequestedPermission().requestedPermissions);
        controller.get().findViewById(R.id.save_files_btn).performClick();
        assertEquals(MergeFolder.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        controller.get().findViewById(R.id.about_us_btn).performClick();
        assertEquals(AboutUS.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        // Only this button uses startActivityForResult, so its intent is read from the for-result
        // queue rather than from getNextStartedActivity.
        controller.get().findViewById(R.id.pdf_files_btn).performClick();
        assertEquals(PDFSelectorActivity.class.getName(),
                shadow.getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void pickedPdfsAreListedAndReplaceRowSwapsOne() {
        controller.get().findViewById(R.id.pdf_files_btn).performClick();
        ArrayList<FolderPath> picked = new ArrayList<>();
        for (String path : new String[]{"/sdcard/a.pdf", "/sdcard/b.pdf"}) {
            FolderPath folderPath = new FolderPath();
            folderPath.setPath(path);
            picked.add(folderPath);
        }
        // Stopping first mirrors leaving for the picker, so the result and the restart below
        // replay the real order: result first, then onResume's redraw.
        controller.pause().stop();
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("pdf_path", picked));
        controller.restart().start().resume();
        // Idling the main looper lets the RecyclerView lay out its rows before they are counted.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = controller.get().findViewById(R.id.merge_list);
        assertEquals(2, list.getChildCount());
        // Rows show only the file name, so /sdcard/a.pdf appears as a.pdf.
        assertEquals("a.pdf", ((TextView) list.getChildAt(0).findViewById(R.id.file_name_tv)).getText());
        assertEquals("b.pdf", ((TextView) list.getChildAt(1).findViewById(R.id.file_name_tv)).getText());

        ((FileAdapter) list.getAdapter()).replaceRow(0, "/sdcard/c.pdf");
        assertEquals("/sdcard/c.pdf", Global.getFilesAddress().get(0).getPath());
        assertTrue(Global.getFilesAddress().get(0).isFileExist());
        assertEquals("/sdcard/b.pdf", Global.getFilesAddress().get(1).getPath());
    }
}
