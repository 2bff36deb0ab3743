/* Stand-in for Tencent IM SDK (not served): log levels. */
package com.tencent.imsdk;

public enum TIMLogLevel {
    OFF, ERROR, WARN, INFO, DEBUG
}
