/*
 * Keeps a remote on/off switch for ads. downladActionSwitch first loads the cached switch file
 * from the SD-card folder. It then downloads a fresh copy into that same file and rereads it when
 * the download succeeds. readAdShowFile stores the file's first line in the shared static isShow,
 * and isShowAd reads that value.
 */
package com.lorreza.telescope.ad;

import android.util.Log;

import com.lorreza.telescope.Myapp;
import com.lorreza.telescope.util.DownloadUtil;
import com.lorreza.telescope.util.UiUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

public class AdShowFileUtil {
    public static final String AD_CONTROL_URL="http://ad-config.example/telescope/telescope_contrl_show.txt";

    public static final String AD_CONTROL_FILENAME=".symconf_tl";

    /**
     * Stays null until a read succeeds; a missing file or a failed download keeps whatever value
     * was read last.
     */
    public static String isShow;

    public static boolean isShowAd(){

        // Only the exact text "1" turns ads on; "0", null or "1 " with a trailing space all give
        // false.
        return !UiUtil.isStringNull(isShow)&&"1".equals(isShow);
    }

    public static void downladActionSwitch() {
        // Reading the cached copy first means isShowAd reflects the last saved switch while the
        // network request is still pending.
        readAdShowFile();
        String folderPath = UiUtil.getSdPath(Myapp.mContext);
        DownloadUtil downloadUtil = new DownloadUtil();
        downloadUtil.download(AD_CONTROL_URL, folderPath, AD_CONTROL_FILENAME, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                Log.i("xcf","--------onDownloadSuccess--------");
                //下载成功，读取当前广告显示开关配置
                readAdShowFile();
            }
            @Override
            public void onDownloading(int progress) {
            }
            @Override
            public void onDownloadFailed(Exception e) {
            }
        });
    }

    //读取广告显示开关配置，来源:SD卡的文件
    public static void readAdShowFile() {
        File file = new File(UiUtil.getSdPath(Myapp.mContext), AD_CONTROL_FILENAME);
        BufferedReader br = null;
        try {
            br = new BufferedReader(new FileReader(file));
            // Only the first line counts; an empty file makes readLine return null, which turns
            // ads off.
            isShow=br.readLine();
            Log.i("xcf","isShow:"+isShow);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }catch (NumberFormatException e){
            e.printStackTrace();
        } finally {
            // br stays null when the file could not be opened, so close is only attempted on a
            // reader that exists.
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
