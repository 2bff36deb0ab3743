/*
 * Holds one lawyer's profile: text fields, int years and field code, and the linked User and Area
 * objects, and implements both Serializable and Parcelable.
 */
package com.zenlenix.internetunion.legal_func.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenlenix.internetunion.entity.Area;
import com.zenlenix.internetunion.entity.User;

import java.io.Serializable;

/**
 * 律师Entity
 */
public class LawyerEnt implements Serializable, Parcelable {
    public String id;
    public String loginName; //工号
    public String service; //服务宣言
    /**
     * workAge, cardAge and field are primitive ints, so a missing value reads as 0, unlike the
     * nullable Integer fields of DBLawyer.
     */
    public int workAge; //从业年限
    public int cardAge; //驾龄
    public String workCode; //执业证编号
    public int field; //执业领域
    public String description; //描述
    public String photos; //图片
    public String age; //年龄
    public String name; //姓名
    public String mobile;
    public User user;
    public Area area;

    @Override
    public String toString() {
        // Prints every field except name; user and area appear through their own toString.
        return "LawyerEnt{" +
                "id='" + id + '\'' +
                ", loginName='" + loginName + '\'' +
                ", service='" + service + '\'' +
                ", workAge=" + workAge +
                ", cardAge=" + cardAge +
                ", workCode='" + workCode + '\'' +
                ", field=" + field +
                ", description='" + description + '\'' +
                ", photos='" + photos + '\'' +
                ", age='" + age + '\'' +
                ", mobile='" + mobile + '\'' +
                ", user=" + user +
                ", area=" + area +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

    }
}
