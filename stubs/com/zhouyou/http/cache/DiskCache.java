/* Stand-in for RxEasyHttp 2.x (not served): the reply cache, one file per cache key under the app's cache folder,
   written and read through an IDiskConverter. */
package com.zhouyou.http.cache;

import com.zhouyou.http.cache.converter.IDiskConverter;
import com.zhouyou.http.utils.HttpLog;
import com.zhouyou.http.utils.HttpUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Comparator;

public class DiskCache {
    private final File dir;
    private final long maxSize;
    /** Seconds an entry stays valid; -1 for ever. */
    private final long cacheTime;

    public DiskCache(File dir, long maxSize, long cacheTime) {
        this.dir = dir;
        this.maxSize = maxSize;
        this.cacheTime = cacheTime;
    }

    private File file(String key) {
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(key.getBytes(HttpUtil.UTF8));
            StringBuilder name = new StringBuilder();
            for (byte b : hash) name.append(String.format("%02x", b));
            return new File(dir, name.toString());
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The entry for key, or null when there is none or it has expired. */
    public synchronized <T> T load(String key, Type type, IDiskConverter converter) {
        File f = file(key);
        if (!f.isFile()) return null;
        if (cacheTime >= 0 && System.currentTimeMillis() - f.lastModified() > cacheTime * 1000) {
            f.delete();
            return null;
        }
        try (InputStream in = new FileInputStream(f)) {
            return converter.load(in, type);
        } catch (IOException e) {
            HttpLog.e("cache read failed: " + e);
            return null;
        }
    }

    public synchronized void save(String key, Object data, IDiskConverter converter) {
        if (!dir.isDirectory() && !dir.mkdirs()) return;
        File f = file(key);
        boolean written;
        try (OutputStream out = new FileOutputStream(f)) {
            written = converter.writer(out, data);
        } catch (IOException e) {
            written = false;
        }
        if (!written) {
            f.delete();
            return;
        }
        trim();
    }

    /** Drops the oldest entries while the folder is larger than maxSize. */
    private void trim() {
        File[] files = dir.listFiles();
        if (files == null || maxSize <= 0) return;
        long total = 0;
        for (File f : files) total += f.length();
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        for (int i = 0; i < files.length && total > maxSize; i++) {
            total -= files[i].length();
            files[i].delete();
        }
    }
}
