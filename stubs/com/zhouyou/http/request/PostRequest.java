/* Stand-in for RxEasyHttp 2.x (not served): a POST request; params go as a form, upJson as a JSON body, and files
   as a multipart form (params as parts, each file as its own part, upload progress reported). */
package com.zhouyou.http.request;

import com.zhouyou.http.body.ProgressResponseCallBack;
import com.zhouyou.http.body.UploadProgressRequestBody;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostRequest extends BaseRequest<PostRequest> {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private String json;
    private final List<FilePart> files = new ArrayList<>();

    public PostRequest(String url) {
        super(url);
    }

    /** The body is this JSON text; params, if any, go into the query string. */
    public PostRequest upJson(String json) {
        this.json = json;
        return this;
    }

    /** Adds a file part named key; callBack hears how much of it has been sent. */
    public PostRequest params(String key, File file, ProgressResponseCallBack callBack) {
        files.add(new FilePart(key, file, callBack));
        return this;
    }

    @Override
    protected Request buildRequest(HttpUrl url) {
        Request.Builder builder = new Request.Builder();
        if (json != null) {
            return builder.url(withQuery(url)).header("Accept", "application/json")
                    .post(RequestBody.create(JSON, json)).build();
        }
        if (!files.isEmpty()) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> entry : params.entrySet()) {
                multipart.addFormDataPart(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
            }
            for (FilePart part : files) {
                String mime = URLConnection.guessContentTypeFromName(part.file.getName());
                RequestBody body = RequestBody.create(MediaType.parse(mime != null ? mime : "application/octet-stream"), part.file);
                if (part.callBack != null) body = new UploadProgressRequestBody(body, part.callBack);
                multipart.addFormDataPart(part.key, part.file.getName(), body);
            }
            return builder.url(url).post(multipart.build()).build();
        }
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            form.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
        }
        return builder.url(url).post(form.build()).build();
    }

    private static final class FilePart {
        final String key;
        final File file;
        final ProgressResponseCallBack callBack;

        FilePart(String key, File file, ProgressResponseCallBack callBack) {
            this.key = key;
            this.file = file;
            this.callBack = callBack;
        }
    }
}
