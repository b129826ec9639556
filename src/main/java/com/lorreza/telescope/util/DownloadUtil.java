/*
 * Each call starts its own thread, which connects, copies the body to folderPath/fileName in 8 KB
 * blocks and reports through the listener. Every callback therefore runs on that worker thread,
 * not on the main thread.
 */
package com.lorreza.telescope.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches a URL over HTTP on a worker thread into a file, reporting to an OnDownloadListener. An error
 * status fails in getInputStream, before the file is opened.
 */
public class DownloadUtil {
    private static final int TIMEOUT_MS = 10000;

    public void download(final String url, final String folderPath, final String fileName, final OnDownloadListener listener) {
        new Thread(() -> {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(TIMEOUT_MS);
                connection.setReadTimeout(TIMEOUT_MS);
                // This is -1 when the server gives no length, and progress then stays 0.
                long total = connection.getContentLengthLong();
                File folder = new File(folderPath);
                // The result is not checked, and a folder that already exists also returns false.
                folder.mkdirs();
                File file = new File(folder, fileName);
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        done += read;
                        // The arithmetic is done in long before the cast. For example, 8192 of
                        // 16384 bytes gives 819200 / 16384 = 50.
                        listener.onDownloading(total > 0 ? (int) (done * 100 / total) : 0);
                    }
                }
                // Reached only after both streams have closed without error.
                listener.onDownloadSuccess(file);
            } catch (IOException e) {
                // Only an IOException reaches the listener. An exception thrown by a callback ends
                // the thread, after the finally block disconnects.
                listener.onDownloadFailed(e);
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }).start();
    }

    public interface OnDownloadListener {
        void onDownloadSuccess(File file);

        void onDownloading(int progress);

        void onDownloadFailed(Exception e);
    }
}
