/*
 * Basic file helpers, covering size in bytes and the lower-case name suffix.
 */
package com.zentevex.commonlibrary.utils;

import java.io.File;
import java.io.FileNotFoundException;

public class FileUtils {

    /**
     * 文件大小（字节），文件不存在时抛出异常
     */
    public static long getFileSize(File file) throws FileNotFoundException {
        // isFile() is false for directories as well, so passing a directory also throws.
        if (!file.isFile()) {
            throw new FileNotFoundException(file.getPath());
        }
        return file.length();
    }

    /**
     * 文件后缀（不含点，小写），如 "jpg"；没有后缀时返回 ""
     */
    public static String getFileSuffix(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // "a.tar.GZ" gives "gz", and ".bashrc" gives "bashrc", because its dot is at index 0.
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase();
    }
}
