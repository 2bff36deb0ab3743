/* Stand-in for RxEasyHttp 2.x (not served): keeps cached data on disk as JSON written and read by Gson. */
package com.zhouyou.http.cache.converter;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.zhouyou.http.utils.HttpLog;
import com.zhouyou.http.utils.HttpUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Type;

public class GsonDiskConverter implements IDiskConverter {
    private final Gson gson = new Gson();

    @Override
    public <T> T load(InputStream source, Type type) {
        try (Reader reader = new InputStreamReader(source, HttpUtil.UTF8)) {
            return gson.fromJson(reader, type);
        } catch (IOException | JsonParseException e) {
            HttpLog.e("cache read failed: " + e);
            return null;
        }
    }

    @Override
    public boolean writer(OutputStream sink, Object data) {
        try (Writer writer = new OutputStreamWriter(sink, HttpUtil.UTF8)) {
            gson.toJson(data, writer);
            return true;
        } catch (IOException | JsonParseException e) {
            HttpLog.e("cache write failed: " + e);
            return false;
        }
    }
}
