/*
 * Builds a storage tree with PDFs at two depths and a text file, then checks the picker's scan and
 * its blocking progress dialog. It also checks the rule that Select returns only once two or more
 * rows are ticked.
 */
package com.vellato.merge.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.vellato.merge.FolderPath;
import com.vellato.merge.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PDFSelectorActivityTest {

    @Test
    public void scanFindsPdfsInSubFoldersAndSelectReturnsTwoOrMore() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        File sub = new File(root, "docs");
        sub.mkdirs();
        new File(root, "a.pdf").createNewFile();
        new File(sub, "b.pdf").createNewFile();
        new File(sub, "notes.txt").createNewFile();
        // A paused executor holds the scan's AsyncTask work, so the progress dialog can be seen
        // while it is still showing.
        PausedExecutorService executor = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(executor);

        PDFSelectorActivity activity = Robolectric.buildActivity(PDFSelectorActivity.class).setup().get();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        assertFalse(shadowOf(progress).isCancelable());
        // runAll runs the background scan; idling the main looper then delivers its result, which
        // closes the dialog.
        executor.runAll();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(progress.isShowing());

        RecyclerView list = activity.findViewById(R.id.merge_list);
        // a.pdf and docs/b.pdf are listed; notes.txt is skipped.
        assertEquals(2, list.getChildCount());
        View select = activity.findViewById(R.id.select_btn);
        select.performClick();
        // With no row ticked, Select leaves the screen open.
        assertFalse(activity.isFinishing());
        list.getChildAt(0).findViewById(R.id.checkbox_pdf).performClick();
        select.performClick();
        // One tick is still too few.
        assertFalse(activity.isFinishing());

        // Rebinding the rows, as scrolling does, keeps the tick.
        list.getAdapter().notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        list.getChildAt(1).findViewById(R.id.checkbox_pdf).performClick();
        select.performClick();
        // Two ticks finish the screen with RESULT_OK and the picked entries under pdf_path, each
        // marked as existing.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        List<FolderPath> picked = (List<FolderPath>) shadowOf(activity).getResultIntent().getSerializableExtra("pdf_path");
        assertEquals(2, picked.size());
        assertTrue(picked.get(0).isFileExist());
    }
}
