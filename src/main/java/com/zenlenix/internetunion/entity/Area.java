package com.zenlenix.internetunion.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * An area (province, city, district …) of the area tree; stored in ObjectBox (see Area_ and
 * AreaCursor, which write these public fields) and read from the server as JSON. type is the
 * level code, parentId the id of the area above. Spinners show the name.
 */
public class Area implements Parcelable, Serializable {

    public long id;
    public boolean isNewRecord;
    public String parentIds;    // 所有父级编号
    public String name;         // 区域名称
    public Integer sort;        // 排序
    public String parentId;     // 父级编号
    public String code;         // 区域编码
    public String type;         // 区域类型

    public Area() {
    }

    public Area(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public Area(long id, String name, String parentId, String type) {
        this.id = id;
        this.name = name;
        this.parentId = parentId;
        this.type = type;
    }

    protected Area(Parcel in) {
        id = in.readLong();
        isNewRecord = in.readByte() != 0;
        parentIds = in.readString();
        name = in.readString();
        sort = (Integer) in.readValue(Integer.class.getClassLoader());
        parentId = in.readString();
        code = in.readString();
        type = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeByte((byte) (isNewRecord ? 1 : 0));
        dest.writeString(parentIds);
        dest.writeString(name);
        dest.writeValue(sort);
        dest.writeString(parentId);
        dest.writeString(code);
        dest.writeString(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Area> CREATOR = new Creator<Area>() {
        @Override
        public Area createFromParcel(Parcel in) {
            return new Area(in);
        }

        @Override
        public Area[] newArray(int size) {
            return new Area[size];
        }
    };

    @Override
    public String toString() {
        return name;
    }
}
