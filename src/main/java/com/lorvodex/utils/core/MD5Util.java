/*
 * Builds a fresh MD5 MessageDigest per call and turns the 16-byte digest into hex. Null text
 * hashes like the empty string; a missing file, a folder or a read error gives an empty string.
 */
package com.lorvodex.utils.core;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** MD5 digests as 32 lower-case hex digits: of a string's UTF-8 bytes, or of a file's contents. */
public final class MD5Util {
    private MD5Util() {
    }

    public static String md5(String text) {
        MessageDigest digest = newDigest();
        return hex(digest.digest((text != null ? text : "").getBytes(StandardCharsets.UTF_8)));
    }

    /** The file's MD5, or "" when it cannot be read. */
    public static String getFileMd5(File file) {
        if (file == null || !file.isFile()) {
            return "";
        }
        MessageDigest digest = newDigest();
        byte[] buffer = new byte[8192];
        try (InputStream in = new FileInputStream(file)) {
            int read;
            // read returns -1 only at end of file; each chunk feeds the digest in order.
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
        } catch (IOException e) {
            return "";
        }
        return hex(digest.digest());
    }

    private static MessageDigest newDigest() {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder out = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // The masks undo sign extension of Java's signed byte: -1 (0xFF) gives 15 and 15, so
            // "ff"; 0x0A gives "0a", keeping the leading zero so each byte is two digits.
            out.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return out.toString();
    }
}
