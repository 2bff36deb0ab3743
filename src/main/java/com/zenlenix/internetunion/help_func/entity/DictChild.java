/*
 * Wraps one ValueEnt as a child dictionary entry in a Parcelable holder.
 */
package com.zenlenix.internetunion.help_func.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenlenix.internetunion.entity.ValueEnt;

public class DictChild implements Parcelable {
    public ValueEnt dcName;
    public DictChild(ValueEnt dcName){
        this.dcName=dcName;
    }
    @Override
    public int describeContents() {
        // Returns 0 because the object holds no file descriptors.
        return 0;
    }
    @Override
    public void writeToParcel(Parcel parcel, int i) {

    }

}
