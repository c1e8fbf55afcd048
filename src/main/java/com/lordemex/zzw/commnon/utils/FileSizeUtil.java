/*
 * Adds up the bytes of a file, or of every file under a directory, recursively. It formats the
 * total with two decimals in the largest unit that keeps the value below 1024.
 */
package com.lordemex.zzw.commnon.utils;

import java.io.File;
import java.text.DecimalFormat;

/**
 * 文件或文件夹大小，格式化为 B/KB/MB/GB；不存在或为空时为 "0B"
 */
public class FileSizeUtil {

    public static String getFileOrFilesSize(String filePath) {
        long size = filePath == null ? 0 : getSize(new File(filePath));
        return formatFileSize(size);
    }

    static long getSize(File file) {
        // Missing files count as 0, and a directory whose listFiles returns null adds nothing.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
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

    private static String formatFileSize(long size) {
        if (size == 0) {
            return "0B";
        }
        DecimalFormat df = new DecimalFormat("#0.00");
        // Below 1024 bytes the count is printed as is, e.g. "500B"; 1536 bytes gives "1.50KB".
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return df.format(size / 1024.0) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            return df.format(size / (1024.0 * 1024)) + "MB";
        }
        return df.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }
}
