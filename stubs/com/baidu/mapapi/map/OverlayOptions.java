/* Stand-in for the Baidu map SDK (not served): something a BaiduMap draws over the map. */
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
}
