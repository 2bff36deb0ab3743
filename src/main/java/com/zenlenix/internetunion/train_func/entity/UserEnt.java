/*
 * Holds a user's id, name, login time and picture string. Its constructors fill all four fields,
 * only the first three (leaving uPic null), or none.
 */
package com.zenlenix.internetunion.train_func.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class UserEnt implements Parcelable{
    public long uId;
    public String uName;
    public String uLoginTime;
    public String uPic;

    public UserEnt(long uId, String uName, String uLoginTime, String uPic) {
        this.uId = uId;
        this.uName = uName;
        this.uLoginTime = uLoginTime;
        this.uPic = uPic;
    }

    public UserEnt() {

    }

    public UserEnt(long uId, String uName, String uLoginTime) {
        this.uId = uId;
        this.uName = uName;
        this.uLoginTime = uLoginTime;
    }

    @Override
    public int describeContents() {
        // Returning 0 reports to the Parcelable contract that the flattened object contains no
        // file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

    }
}
