/* Stand-in for RxEasyHttp 2.x (not served): told how far an upload has got (called on the sending thread). */
package com.zhouyou.http.body;

public interface ProgressResponseCallBack {
    void onResponseProgress(long bytesWritten, long contentLength, boolean done);
}
