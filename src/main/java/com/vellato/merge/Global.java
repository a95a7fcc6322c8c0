/*
 * Holds the process-wide list of files that every screen reads and edits, plus a recursive PDF
 * scan and a pass-through to the interstitial ad.
 */
package com.vellato.merge;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import ads.AdNetwork;

/**
 * App-wide state: the one list of files the app holds, the PDF scan and the interstitial ad.
 */
public class Global {
    /**
     * Returned directly, not copied, so callers add and remove on this same list; it lasts as long
     * as the process.
     */
    private static final List<FolderPath> filesAddress = new ArrayList<>();

    public static List<FolderPath> getFilesAddress() {
        return filesAddress;
    }

    /**
     * Walks dir and its sub-folders for .pdf files, each flagged as existing.
     */
    public static List<FolderPath> searchPDF(File dir) {
        List<FolderPath> pdfFiles = new ArrayList<>();
        File[] files = dir.listFiles();
        // listFiles gives null when dir is not a readable folder, so such a dir yields an empty
        // list.
        if (files == null) {
            return pdfFiles;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                pdfFiles.addAll(searchPDF(file));
            } else if (file.getName().toLowerCase().endsWith(".pdf")) {
                FolderPath folderPath = new FolderPath();
                folderPath.setPath(file.getAbsolutePath());
                folderPath.setFileExist(true);
                pdfFiles.add(folderPath);
            }
        }
        return pdfFiles;
    }

    public static void showInterstitialAd() {
        AdNetwork.showInterstitial();
    }
}
