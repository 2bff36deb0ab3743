/* Stand-in for RxEasyHttp 2.x (not served): the reply envelope {"code":int,"msg":String,"data":T}. */
package com.zhouyou.http.model;

public class ApiResult<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    /** Whether the envelope reports success; the library's own envelope uses code 0. */
    public boolean isOk() {
        return code == 0;
    }
}
