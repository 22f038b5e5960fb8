package com.calvenia.aihstp.services.ijk;

import android.os.Build;
import android.util.Log;

import com.calvenia.framework.cipher.DesDecrypt;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

import tv.danmaku.ijk.media.player.misc.IMediaDataSource;

/**
 * Supplies decrypted audio to the ijk player from an HTTP stream. readAt opens a GET connection on
 * the first call and pulls 1024-byte chunks of raw data. When a cache file was set, it writes each
 * chunk to that file and then passes it through DesDecrypt. It buffers the decrypted bytes in
 * `source` until the requested amount is ready. At end of stream it flushes the decryptor, closes
 * the cache file and tells the listener. close() marks the source finished so any later read
 * returns -1.
 */
public class IJKHttpMediaDataSource implements IMediaDataSource {

    public static final int DEFAULT_CONNECT_TIMEOUT_MILLIS = 8000;
    public static final int DEFAULT_READ_TIMEOUT_MILLIS = 8000;
    /**
     * Built once in the static block below, because it depends on the device's Android release.
     */
    public static final String DEFAULT_USER_AGENT;
    public static final String VERSION_SLASHY = "HMDS/2.12.1";

    private String audioId;

    private String url;
    /**
     * Set at end of stream or by close(); once true, readAt returns -1 without touching the
     * network.
     */
    private boolean eos = false;
    private String password;
    private HttpMediaCacheFileListener fileListener;
    private InputStream inputStream;
    private DesDecrypt desDecrypt;
    /**
     * Decrypted bytes already read from the network but not yet handed to the player; each readAt
     * consumes from its front.
     */
    private byte[] source = new byte[]{};
    /**
     * Open only when setCacheFile succeeded; it receives the raw network bytes, not the decrypted
     * ones.
     */
    private RandomAccessFile accessFile;
    private String cacheFile;

    private IJKHttpMediaDataSource() {

    }

    /**
     * size is the total length reported by getSize; pass 0 to have readAt take it from the
     * response's Content-Length.
     */
    public IJKHttpMediaDataSource(String audioId, String url, String password, long size) {
        this.audioId = audioId;
        this.url = url;
        this.password = password;
        this.size = size;
    }

    public void setHttpMediaCacheFileListener(HttpMediaCacheFileListener fileListener) {
        this.fileListener = fileListener;
    }

    /**
     * Creates missing parent directories and opens the file read-write at offset 0, so writes
     * start at the beginning of any existing file; on failure accessFile stays null and caching is
     * skipped.
     */
    public void setCacheFile(String path) {
        if (path == null) {
            return;
        }
        try {
            cacheFile = path;
            File file = new File(path);
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            accessFile = new RandomAccessFile(file, "rw");
            accessFile.seek(0);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    private int connectTimeoutMillis = DEFAULT_CONNECT_TIMEOUT_MILLIS;
    private int readTimeoutMillis = DEFAULT_READ_TIMEOUT_MILLIS;
    private HttpURLConnection connection;

    static {
        DEFAULT_USER_AGENT = VERSION_SLASHY + " (Linux;Android " + Build.VERSION.RELEASE + ") " + VERSION_SLASHY;
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) throws IOException {

        if (eos) {
            Log.e("eos" + "position", "position=" + position);
            return -1;
        }
        // The connection is opened lazily by the first read, so constructing the source does no
        // network I/O.
        if (inputStream == null) {
            Log.e("position", "position=" + position);
            connection = this.makeConnection(this.url);
            if (connection == null) {
                throw new IOException("Unable to open connection");
            }
            // getContentLengthLong needs API 24, and it returns -1 when the server sends no
            // length.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && this.size == 0)
                this.size = connection.getContentLengthLong();
            inputStream = connection.getInputStream();
        }

        if (desDecrypt == null) {
            Log.e("desDecrypt" + "position", "position=" + position);
            desDecrypt = new DesDecrypt(password);
        }

        boolean isEof = false;
        // Example: a request for 4096 bytes loops over 1024-byte reads until at least 4096
        // decrypted bytes are buffered; any extra stays in source for the next call.
        while (source.length < size) {
            byte[] b = new byte[1024];
            int byteRead = inputStream.read(b, 0, 1024);
            if (byteRead != -1) {
                byte[] arr = new byte[byteRead];
                System.arraycopy(b, 0, arr, 0, byteRead);
                // The cache write happens before decryption, so the file holds the stream exactly
                // as served.
                if (accessFile != null) {
                    accessFile.write(arr);
                }
                byte[] outputBuffer = desDecrypt.update(arr);
                byte[] sourceNew = new byte[source.length + outputBuffer.length];
                System.arraycopy(source, 0, sourceNew, 0, source.length);
                System.arraycopy(outputBuffer, 0, sourceNew, source.length, outputBuffer.length);
                source = sourceNew;
            } else {
                eos = true;
                isEof = true;
                // If doFinal throws, the stack trace is printed and finalEnd stays empty, so only
                // the bytes decrypted so far are delivered.
                byte[] finalEnd = new byte[]{};
                try {
                    finalEnd = desDecrypt.doFinal();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (finalEnd != null) {
                    byte[] sourceNew = new byte[source.length + finalEnd.length];
                    System.arraycopy(source, 0, sourceNew, 0, source.length);
                    System.arraycopy(finalEnd, 0, sourceNew, source.length, finalEnd.length);
                    source = sourceNew;
                }
                if (accessFile != null) {
                    try {
                        accessFile.close();
                    } catch (Exception e) {

                    }
                    // The listener is notified only when a cache file was open, and only on a
                    // natural end of stream, not on close().
                    if (fileListener != null) {
                        fileListener.finish(audioId, cacheFile);
                    }
                }
                break;
            }
        }
        // At end of stream everything left in source is returned, which may be fewer bytes than
        // requested; with nothing left this is 0, and the next call returns -1 because eos is set.
        int readLen = size;
        if (isEof) {
            readLen = source.length;
        }
        // Data is always copied to the start of buffer, and chunks are delivered in stream order.
        System.arraycopy(source, 0, buffer, 0, readLen);
        byte[] sourceNew = new byte[source.length - readLen];
        System.arraycopy(source, readLen, sourceNew, 0, sourceNew.length);
        source = sourceNew;
        return readLen;
    }

    private long size;

    @Override
    public long getSize() throws IOException {
        return this.size;
    }

    @Override
    public void close() throws IOException {
        eos = true;
        try {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        } finally {
            inputStream = null;
            closeConnectionQuietly();
            if (accessFile != null) {
                try {
                    accessFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Returns null on any I/O error, which readAt turns into an IOException.
     */
    private HttpURLConnection makeConnection(String urlString) {
        try {
            return makeConnection(new URL(urlString), "GET", false);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    private HttpURLConnection makeConnection(URL url, String httpMethod, boolean followRedirects) throws IOException {
        HttpURLConnection connection;
        connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(connectTimeoutMillis);
        connection.setReadTimeout(readTimeoutMillis);
        connection.setRequestProperty("User-Agent", DEFAULT_USER_AGENT);
        // Asking for identity encoding keeps the bytes identical to what the server stores, so
        // decryption and Content-Length both apply to the raw data.
        connection.setRequestProperty("Accept-Encoding", "identity");

        // Always called with false here, so redirect responses are not followed.
        connection.setInstanceFollowRedirects(followRedirects);

        connection.setRequestMethod(httpMethod);
        connection.connect();
        return connection;
    }

    private void closeConnectionQuietly() {
        if (connection != null) {
            try {
                connection.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
            }

            connection = null;
        }
    }
}
