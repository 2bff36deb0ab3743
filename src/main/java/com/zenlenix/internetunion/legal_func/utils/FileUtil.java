package com.zenlenix.internetunion.legal_func.utils;

import com.zenlenix.internetunion.application.App;

import java.io.File;

/**
 * Files kept in the app's cache folder (pictures received or taken for chat and previews).
 */
public class FileUtil {

    private FileUtil() {
    }

    /**
     * Local path of a cached file: the file name inside the app's cache folder.
     */
    public static String getCacheFilePath(String fileName) {
        File dir = App.getInstance().getExternalCacheDir();
        if (dir == null) {
            dir = App.getInstance().getCacheDir();
        }
        return new File(dir, fileName).getAbsolutePath();
    }
}
