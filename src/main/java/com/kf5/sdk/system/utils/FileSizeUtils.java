/*
 * Measures the byte size of a file or of a whole directory tree and converts it to B, KB, MB or GB
 * using 1024 steps. It also formats a byte count as readable text. getSizeInUnit picks a directory
 * or file walk, then passes the byte total to convertSize.
 */
package com.kf5.sdk.system.utils;

import java.io.File;
import java.io.FileInputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

// 文件大小工具
public class FileSizeUtils {

    /**
     * 获取指定文件大小
     *
     * @param filePath 文件或目录路径
     * @param sizeUnit 1 B , 2 KB , 3 MB , 4 GB
     */
    public static double getSizeInUnit(String filePath, int sizeUnit) {
        double value = 0;
        long blockLength = 0;
        File file = new File(filePath);
        try {
            if (file.isDirectory()) {
                blockLength = getDirectorySize(file);
            } else {
                blockLength = getFileLength(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        value = convertSize(blockLength, sizeUnit);
        return value;
    }

    /**
     * 获取目录文件大小
     */
    private static long getDirectorySize(File dir) throws Exception {
        // Recurses into subdirectories and adds up every regular file's length.
        long dirSize = 0;
        File[] files = dir.listFiles();
        for (int i = 0; i < files.length; i++) {
            if (files[i].isDirectory()) {
                dirSize += getDirectorySize(files[i]);
            } else {
                dirSize += getFileLength(files[i]);
            }
        }
        return dirSize;
    }

    /**
     * 获取文件大小，文件不存在时为0
     */
    private static long getFileLength(File f) throws Exception {
        long size = 0;
        if (f.exists()) {
            try (FileInputStream fis = new FileInputStream(f)) {
                // The size is the stream's available() count, read through an opened stream rather
                // than File.length().
                size = fis.available();
            }
        }
        return size;
    }

    /**
     * 将字节转成可读大小，单位规则，B-->KB-->MB-->GB
     */
    public static String formatSize(long sizes) {

        final int BYTE = 1024;
        final int KB = BYTE;
        final int MB = KB * 1024;
        // 1024 * 1024 * 1024 = 1073741824 still fits in an int.
        final int GB = MB * 1024;

        long size = sizes;

        String unit = null;
        double realSize = size;

        DecimalFormat df = new DecimalFormat("#.00");
        // Below 1024 the count is printed as is. For example, 512 gives "512.00B", while 1536 goes
        // to the KB branch and gives "1.50KB".
        if (size == 0) {
            return "0B";
        } else if (size < KB) {
            realSize = size;
            unit = "B";
        } else if (size < MB) {
            realSize = (double) size / KB;
            unit = "KB";
        } else if (size < GB) {
            realSize = size / (double) MB;
            unit = "MB";
        } else {
            realSize = size / (double) GB;
            unit = "GB";
        }
        return df.format(realSize) + unit;
    }

    /**
     * 根据给定单位转换成指定大小
     */
    private static double convertSize(long size, int sizeUnit) {
        final int BYTE = 1024;
        final int KB = BYTE;
        final int MB = KB * 1024;
        final int GB = MB * 1024;

        double value = 0;
        // Locale.US forces a '.' decimal separator, so Double.valueOf can parse the text back. For
        // example, 1536 bytes with unit 2 gives 1.5.
        DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
        switch (sizeUnit) {
            case 1:
                value = size;
                value = Double.valueOf(df.format(value)).doubleValue();
                break;
            case 2:
                value = size / (double) KB;
                value = Double.valueOf(df.format(value)).doubleValue();
                break;
            case 3:
                value = size / (double) MB;
                value = Double.valueOf(df.format(value)).doubleValue();
                break;
            case 4:
                value = size / (double) GB;
                value = Double.valueOf(df.format(value)).doubleValue();
                break;
            // Any unit outside 1 to 4 returns 0.
            default:
                break;
        }

        return value;
    }
}
