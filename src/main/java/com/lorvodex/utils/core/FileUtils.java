/*
 * File helpers over java.io: writers create missing parent folders first, copies and writes
 * overwrite the target, and read, write and copy failures come out as RuntimeException carrying
 * the path. Text is read and written as UTF-8.
 */
package com.lorvodex.utils.core;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * File helpers: copy, delete, read and write text, make folders, and whether storage can be used.
 * Read and write failures are thrown as unchecked errors (the callers run them inside streams).
 */
public final class FileUtils {
    private FileUtils() {
    }

    public static boolean isStorageAvailable() {
        // Only MEDIA_MOUNTED counts; a read-only mount returns false.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static boolean isExternalStorageAvailable() {
        return isStorageAvailable();
    }

    public static boolean isSdcardAvailable() {
        return isStorageAvailable();
    }

    public static boolean fileExists(String path) {
        // Null and empty paths give false without touching the file system.
        return path != null && !path.isEmpty() && new File(path).exists();
    }

    /** Makes the folder (and its parents) when missing. */
    public static void ensureDirectory(File dir) {
        // mkdirs returns false when another thread made the folder first, so isDirectory is
        // checked before failing.
        if (!dir.exists() && !dir.mkdirs() && !dir.isDirectory()) {
            throw new IllegalStateException("cannot create " + dir);
        }
    }

    public static void makeDirs(String path) {
        ensureDirectory(new File(path));
    }

    public static boolean deleteFile(String path) {
        return path != null && safeDelete(new File(path));
    }

    /** Deletes a file or a folder with its contents; false when something stayed. */
    public static boolean safeDelete(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        // listFiles can return null on an I/O error; the folder is then tried as it is. Children
        // go first because a non-empty folder cannot be deleted; their results are ignored, and a
        // child that stayed makes the final delete return false.
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                safeDelete(child);
            }
        }
        return file.delete();
    }

    public static void copyFile(String from, String to) {
        File target = new File(to);
        File parent = target.getParentFile();
        if (parent != null) {
            ensureDirectory(parent);
        }
        // FileOutputStream truncates an existing target; both streams close even when the copy
        // throws.
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            throw new RuntimeException("copy " + from + " -> " + to, e);
        }
    }

    /** Copies the file into dir under its own name. */
    public static void copyFileToDir(String from, String dir) {
        // Example: from /a/b.txt and dir /c gives /c/b.txt; copyFile creates /c when missing.
        copyFile(from, new File(dir, new File(from).getName()).getPath());
    }

    public static String readText(File file) {
        try (InputStream in = new FileInputStream(file)) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            // Bytes are gathered whole before decoding, so a multi-byte character split across two
            // reads is not broken.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new RuntimeException("read " + file, e);
        }
    }

    public static String readFileToString(File file) {
        return readText(file);
    }

    public static void writeText(File file, String text) {
        File parent = file.getParentFile();
        if (parent != null) {
            ensureDirectory(parent);
        }
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new RuntimeException("write " + file, e);
        }
    }
}
