/* Stand-in for RxEasyHttp 2.x (not served): URL and charset helpers. */
package com.zhouyou.http.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.Map;

public class HttpUtil {
    public static final Charset UTF8 = Charset.forName("UTF-8");

    /** The url with the params appended as an encoded query string. */
    public static String createUrlFromParams(String url, Map<String, String> params) {
        StringBuilder sb = new StringBuilder(url);
        char separator = url.indexOf('?') < 0 ? '?' : '&';
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                String value = entry.getValue() == null ? "" : entry.getValue();
                sb.append(separator).append(entry.getKey()).append('=').append(URLEncoder.encode(value, UTF8.name()));
                separator = '&';
            }
        } catch (UnsupportedEncodingException e) {
            HttpLog.e(e.getMessage());
        }
        return sb.toString();
    }
}
