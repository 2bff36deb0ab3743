/*
 * Holds one chat message as plain public fields: an int avatar, the message text, the sender name
 * and a long time.
 */
package com.zenlenix.internetunion.legal_func.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 聊天
 */

public class ChatEnt implements Parcelable {

    public int avatar;
    public String message;
    public String name;
    public long time;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

    }
}
