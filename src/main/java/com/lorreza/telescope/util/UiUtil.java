package com.lorreza.telescope.util;

import android.content.Context;

public class UiUtil {
    public static boolean isStringNull(String text) {
        return text == null || text.isEmpty();
    }

    /** The app's folder on external storage, where the ad config files are kept. */
    public static String getSdPath(Context context) {
        return context.getExternalFilesDir(null).getAbsolutePath();
    }
}
