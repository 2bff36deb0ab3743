/*
 * Mutable data holder with an id, name, address, opening time, phone, an int mark, arrays of
 * service ints and intro strings, a home picture and an array of further TourEnt values. It
 * declares Parcelable and offers an empty constructor plus one that sets every field at once.
 */
package com.zenlenix.internetunion.public_func.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class TourEnt implements Parcelable {
    public long tId;
    public String tName;
    public String tAddr;
    public String tOpenTime;
    public String tTel;
    public int tMark;
    public int[] tService;
    public String tHomePic;
    public String[] tIntro;
    public TourEnt[] tEvent;

    public static class TourEvent {
        public int eId;
        public String eName;
        public String eIntro;
    }


    /**
     * Leaves every field at its default: 0 for the numbers, null for strings and arrays.
     */
    public TourEnt() {

    }

    /**
     * Stores the three arrays by reference, so later changes to the caller's arrays show through
     * this object.
     */
    public TourEnt(long tId, String tName, String tAddr, String tOpenTime, String tTel, int tMark, int[] tService, String tHomePic, String[] tIntro, TourEnt[] tEvent) {
        this.tId = tId;
        this.tName = tName;
        this.tAddr = tAddr;
        this.tOpenTime = tOpenTime;
        this.tTel = tTel;
        this.tMark = tMark;
        this.tService = tService;
        this.tHomePic = tHomePic;
        this.tIntro = tIntro;
        this.tEvent = tEvent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
