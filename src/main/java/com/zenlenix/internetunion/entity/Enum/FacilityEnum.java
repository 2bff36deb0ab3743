/*
 * Maps each venue facility to a display label, a drawable icon and an integer code. getEntity
 * walks values() in declaration order and returns the first constant whose code matches, so the
 * codes must stay unique for a lookup to name a single facility.
 */
package com.zenlenix.internetunion.entity.Enum;

import com.zenlenix.internetunion.R;

/**
 * 场所设施枚举静态类<br/>
 * WIFI、停车场、餐厅、KTV、购物、休闲
 */
public enum FacilityEnum {
    WIFI("WIFI", R.drawable.tour_wifi, 1),
    PARK("停车场", R.drawable.tour_park, 2),
    REST("餐厅", R.drawable.tour_rest, 3),
    KTV("KTV", R.drawable.tour_ktv, 4),
    SHOP("购物", R.drawable.tour_shop, 5),
    TEA("休闲", R.drawable.tour_tea, 6);


    /**
     * These three fields are set once in the constructor and are only read through the getters.
     */
    private String LabelName;
    private int LabelPic;
    private int LabelValue;

    public String getLabelName() {
        return LabelName;
    }

    public int getLabelPic() {
        return LabelPic;
    }

    public int getLabelValue() {
        return LabelValue;
    }

    FacilityEnum(String labelName, int labelPic, int labelValue) {
        LabelName = labelName;
        LabelPic = labelPic;
        LabelValue = labelValue;
    }

    /**
     * Returns the constant whose label value equals value (1..6 in declaration order), or null.
     */
    public static FacilityEnum getEntity(int value) {
        // This stays null when no code matches, for example getEntity(0) or getEntity(7).
        FacilityEnum orderStatus = null;
        for (FacilityEnum tmpOrderStatus : FacilityEnum.values()) {
            if (tmpOrderStatus.getLabelValue() == value) {
                orderStatus = tmpOrderStatus;
                break;
            }
        }
        return orderStatus;
    }

}
