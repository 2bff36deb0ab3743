/*
 * Abstract serializable base that holds an id, the current user, a map of query conditions and an
 * isNewRecord flag that starts as false. The three DEL_FLAG constants are the string values "0",
 * "1" and "2". The one-argument constructor sets only the id.
 */
package com.zenlenix.internetunion.entity;

import java.io.Serializable;
import java.util.Map;

public abstract class BaseEntity<T> implements Serializable {
    private static final long serialVersionUID = 1L;
    protected Map<String, String> sqlMap;//查询条件
    public static final String DEL_FLAG_NORMAL = "0";
    /**
     * These constants are Strings, so compare them with equals rather than ==.
     */
    public static final String DEL_FLAG_DELETE = "1";
    public static final String DEL_FLAG_AUDIT = "2";
    protected String id;
    protected User currentUser;//当前用户
    protected boolean isNewRecord = false;	// 是否是新记录（默认：false）



    public BaseEntity() {

    }

    public BaseEntity(String id) {
        this();
        this.id = id;
    }
}
