/*
 * Copies a file, or reads one fully into a byte array, streaming in 100 KiB chunks. Both methods
 * print exceptions instead of throwing them, so a failure shows up only as a partial or empty
 * result.
 */
package com.calvenia.framework.cipher;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {
    public static void copyFile(String srcPath, String destPath) {
        InputStream fis = null;
        OutputStream fos = null;
        try {
            fis = new FileInputStream(srcPath);
            fos = new FileOutputStream(destPath);
            final int BUFFER_SIZE = 100 * 1024;
            byte[] buffer = new byte[BUFFER_SIZE];
            int read;
            while ((read = fis.read(buffer)) != -1) {
                fos.write(buffer, 0, read);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The empty catches also absorb the NullPointerException raised when a stream was
            // never opened because its constructor failed.
            try {
                fis.close();
            } catch (Exception e) {
            }
            try {
                fos.close();
            } catch (Exception e) {
            }
        }
    }

    public static byte[] readFile(String path) {
        InputStream fis = null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            fis = new FileInputStream(path);
            final int BUFFER_SIZE = 100 * 1024;
            byte[] buffer = new byte[BUFFER_SIZE];
            int read;
            while ((read = fis.read(buffer)) != -1) {
                baos.write(buffer, 0, read);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                fis.close();
            } catch (Exception e) {
            }
            try {
                baos.close();
            } catch (Exception e) {
            }
        }
        // The whole file is held in memory. If opening or reading fails, this returns the bytes
        // read before the failure, possibly none.
        return baos.toByteArray();
    }
}
