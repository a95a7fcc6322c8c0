/*
 * A plain mutable record with no checks: a new instance has a null path and both flags false until
 * set.
 */
package com.vellato.merge;

import java.io.Serializable;

/**
 * One listed file: its path, whether it exists on storage, and whether its row is ticked.
 * Serializable, since lists of it ride in Intent extras.
 */
public class FolderPath implements Serializable {
    private String path;
    /**
     * Set true by Global.searchPDF and by row replacement; MergeFolder opens no action dialog for
     * a row whose flag is false.
     */
    private boolean fileExist;
    private boolean checked;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isFileExist() {
        return fileExist;
    }

    public void setFileExist(boolean fileExist) {
        this.fileExist = fileExist;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
