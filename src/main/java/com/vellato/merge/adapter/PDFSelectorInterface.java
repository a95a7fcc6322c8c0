/*
 * Callback for a row action, giving its position, new path and button.
 */
package com.vellato.merge.adapter;

import android.widget.Button;

public interface PDFSelectorInterface {
    public void onRowClick(int position, String newPath,Button button);
}
