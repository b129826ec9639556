/*
 * Downloads a small text file into the app's external files folder and later reads a number from
 * its first line. The download runs on its own thread, so getADChange returns the number from an
 * earlier download if one was stored, or its default before then.
 */
package com.lorreza.telescope.ad;

import android.util.Log;

import com.lorreza.telescope.Myapp;
import com.lorreza.telescope.util.DownloadUtil;
import com.lorreza.telescope.util.UiUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/** The ad-change config: which splash source and position ids to use. */
public class AdChangeFileUtil {
    public static final String AD_CHANGE_URL="http://ad-config.example/telescope/telescope_ad_change.txt";

    /**
     * The leading dot makes this a hidden file name, and each download writes to the same name.
     */
    public static final String AD_CHANGE_FILENAME=".symchange_tl";

    public static void downloadAdChange() {
        new DownloadUtil().download(AD_CHANGE_URL, UiUtil.getSdPath(Myapp.mContext), AD_CHANGE_FILENAME, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                Log.i("xcf","--------AdChangeFileUtil,onDownloadSuccess--------");
            }
            @Override
            public void onDownloading(int progress) {
            }
            @Override
            public void onDownloadFailed(Exception e) {
            }
        });
    }

    /** The whole number on the first line of the stored file, or defaultValue. */
    public static int getADChange(int defaultValue) {
        File file = new File(UiUtil.getSdPath(Myapp.mContext), AD_CHANGE_FILENAME);
        try (BufferedReader br = new BufferedReader(new FileReader(file))) {
            String line = br.readLine();
            // Example: a first line of " 3 " gives 3. "x", an empty first line, an empty file and
            // a missing file all give defaultValue, the missing file through the FileReader's
            // IOException.
            return line == null ? defaultValue : Integer.parseInt(line.trim());
        } catch (IOException | NumberFormatException e) {
            return defaultValue;
        }
    }
}
