/*
 * Builds the saved-files screen over one real PDF and one missing path, then walks its row dialog
 * through viewing, sharing and deleting.
 */
package com.vellato.merge.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;

import com.vellato.merge.FolderPath;
import com.vellato.merge.Global;
import com.vellato.merge.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MergeFolderTest {
    RecyclerView list;

    /**
     * Clicks a row, then picks entry which from the dialog it opens; the test uses 0 to view, 1 to
     * share and 2 to delete.
     */
    void choose(int row, int which) {
        list.getChildAt(row).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, which, which);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void viewShareAndDeleteAnExistingFile() throws Exception {
        // Robolectric backs external storage with a temporary folder, so the file can really be
        // created and later checked for deletion.
        File pdf = new File(Environment.getExternalStorageDirectory(), "a.pdf");
        pdf.createNewFile();
        Global.getFilesAddress().clear();
        for (String path : new String[]{pdf.getPath(), "/sdcard/gone.pdf"}) {
            FolderPath folderPath = new FolderPath();
            folderPath.setPath(path);
            folderPath.setFileExist(path.equals(pdf.getPath()));
            Global.getFilesAddress().add(folderPath);
        }
        MergeFolder activity = Robolectric.buildActivity(MergeFolder.class).setup().get();
        list = activity.findViewById(R.id.merge_list);

        // The missing file's row gives no dialog at all.
        list.getChildAt(1).performClick();
        assertNull(ShadowDialog.getLatestDialog());

        choose(0, 0);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertEquals(Uri.fromFile(pdf), view.getData());
        // With checking on, starting an intent that nothing resolves fails, so the second view
        // attempt shows the toast; checking is turned off again afterwards.
        shadowOf(activity.getApplication()).checkActivities(true);
        choose(0, 0);
        assertEquals("No Application available to view PDF file", ShadowToast.getTextOfLatestToast());
        shadowOf(activity.getApplication()).checkActivities(false);

        choose(0, 1);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals("Share Using", share.getStringExtra(Intent.EXTRA_TITLE));
        // The share goes through a chooser, which wraps the ACTION_SEND intent as an extra.
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.fromFile(pdf), send.getParcelableExtra(Intent.EXTRA_STREAM));

        choose(0, 2);
        assertFalse(pdf.exists());
        // Deleting removes the file from storage and its entry from the shared list, so one row
        // remains.
        assertEquals(1, Global.getFilesAddress().size());
        assertEquals(1, list.getChildCount());
    }
}
