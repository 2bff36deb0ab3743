/* Stand-in for Tencent IM SDK (not served): one element (part) of a message. */
package com.tencent.imsdk;

public class TIMElem {

    protected TIMElemType type = TIMElemType.Invalid;

    public TIMElemType getType() {
        return type;
    }
}
