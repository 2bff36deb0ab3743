/*
 * Keeps one shared, key-sorted TreeMap of string parameters behind a singleton created on first
 * use. initMap has to run before addParam, because mMap stays null until then. initMap also
 * empties the map, so every caller shares the same map and resets the same map.
 */
package com.zenlenix.internetunion.util;

import java.util.TreeMap;

public class AddMap {

    private static AddMap mAddMap;
    private static TreeMap<String, String> mMap;


    public static AddMap getInstance() {
        if (mAddMap == null) {
            synchronized (AddMap.class) {
                if (mAddMap == null) {
                    mAddMap = new AddMap();
                }
            }
        }
        return mAddMap;
    }

    public AddMap initMap() {
        if (mMap == null) {
            mMap = new TreeMap<>();
        } else {
            // The map is cleared in place rather than replaced, so a map returned earlier by
            // getMap loses its entries too.
            mMap.clear();
        }
        return this;
    }

    public AddMap addParam(String key, String value) {
        mMap.put(key, value);
        return this;
    }

    public TreeMap<String, String> getMap() {
        return mMap;
    }
}
