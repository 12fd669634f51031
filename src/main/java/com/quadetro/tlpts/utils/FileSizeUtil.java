package com.quadetro.tlpts.utils;

import java.io.File;

/**
 * Upload size check for picked videos. The video is sent Base64-encoded in one form field, so it is
 * capped at 20 MB.
 */
public class FileSizeUtil {
    public static final long MAX_UPLOAD_SIZE = 20L * 1024 * 1024;

    /**
     * True when the file (or, for a folder, everything in it) exists and is at most
     * MAX_UPLOAD_SIZE bytes.
     */
    public static boolean getAutoFileOrFilesSizes(String filePath) {
        if (filePath == null) {
            return false;
        }
        File file = new File(filePath);
        if (!file.exists()) {
            return false;
        }
        return getSize(file) <= MAX_UPLOAD_SIZE;
    }

    private static long getSize(File file) {
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getSize(child);
            }
        }
        return size;
    }
}
