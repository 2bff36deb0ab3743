/*
 * Plain data holder for a merchant record: identity, contact details, opening hours, rating
 * figures, coordinates, owner User, Area, a nested Pictureurl and lists of selections and business
 * types. Every field is public and mutable, so callers read and set values directly rather than
 * through accessors. The only constructor fills title, address and phone and leaves the rest at
 * null or zero. The class declares Parcelable, Pagination pages carry it as their item type, and
 * Goods refers back to it through its business field.
 */
package com.zenlenix.internetunion.public_func.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenlenix.internetunion.entity.Area;
import com.zenlenix.internetunion.entity.User;

import java.util.List;

public class Business implements Parcelable {

    /**
     * id : 1
     * title : 商家名称
     * address : 商家地址
     * phone : 商家电话
     * image : 商家图片
     * discountInfo : 折扣信息
     * supportingFacilities : 配套设施
     * businessHoursBegin : 营业开始时间
     * businessHoursEnd : 营业结束时间
     * score : 评分
     * ownId : 1
     * area : {}
     * businessType : 1
     * selectlist : []
     * businessTypelist : []
     * user : {}
     * pictureurl : {}
     * picurls : ""
     * type : 经营类型
     * goodstars : ""
     * starsTotal : 0
     * ratingnums : 0
     */

    public long id;
    public String title;
    public String address;
    public String phone;
    public String image;
    public String discountInfo;
    public String supportingFacilities;
    public String businessHoursBegin;
    public String businessHoursEnd;
    /**
     * Boxed Double, so a missing score stays null rather than 0.0.
     */
    public Double score;
    public Long ownId;
    public Area area;
    public String businessType;
    public List<String> selectlist;
    public List<String> businessTypelist;
    public User user;

    public Pictureurl pictureurl;
    public String picurls;
    public String type;
    /**
     * Primitive float, so an unset value reads 0, while the boxed starsTotal and ratingnums below
     * stay null.
     */
    public float goodstars;
    public Long starsTotal;
    public Long ratingnums;
    public Double latitude;
    public Double longitude;
    public String remarks;
    //营商务事件top5
    public String topnum;
    //本区域政务事件top5（实名）
    public String realynums;
    //周围几公里区域
    public String topareanum;
    /**
     * Prints the fields up to ratingnums only; latitude, longitude, remarks, topnum, realynums and
     * topareanum do not appear in the text.
     */
    @Override
    public String toString() {
        return "Business{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", address='" + address + '\'' +
                ", phone='" + phone + '\'' +
                ", image='" + image + '\'' +
                ", discountInfo='" + discountInfo + '\'' +
                ", supportingFacilities='" + supportingFacilities + '\'' +
                ", businessHoursBegin='" + businessHoursBegin + '\'' +
                ", businessHoursEnd='" + businessHoursEnd + '\'' +
                ", score=" + score +
                ", ownId=" + ownId +
                ", area=" + area +
                ", businessType='" + businessType + '\'' +
                ", selectlist=" + selectlist +
                ", businessTypelist=" + businessTypelist +
                ", user=" + user +
                ", pictureurl=" + pictureurl +
                ", picurls='" + picurls + '\'' +
                ", type='" + type + '\'' +
                ", goodstars=" + goodstars +
                ", starsTotal=" + starsTotal +
                ", ratingnums=" + ratingnums +
                '}';
    }

    /**
     * Sets only the three given strings; all other reference fields stay null and id and goodstars
     * stay 0.
     */
    public Business(String title, String address, String phone) {
        this.title = title;
        this.address = address;
        this.phone = phone;
    }

    /**
     * Zero means the parcelled contents include no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
