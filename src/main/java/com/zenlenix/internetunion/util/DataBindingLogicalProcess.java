/*
 * Static helpers that turn raw string fields into display text for data-bound views. Dictionary
 * ids become labels through BoxUtil lookups, and ID-card numbers yield birth date, age and gender
 * once Validator.validateIDStr returns an empty message. Status codes map to Chinese audit labels,
 * and epoch-millisecond strings become formatted dates. The comma-list methods split their input
 * and send each item through getValueNameFromId or getEntityValueInList. No state is kept between
 * calls, and the status mappers call Integer.valueOf, so non-numeric text throws.
 */
package com.zenlenix.internetunion.util;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.application.App;
import com.zenlenix.internetunion.contact.ComReqContact;
import com.zenlenix.internetunion.db.util.BoxUtil;
import com.zenlenix.internetunion.entity.Area;
import com.zenlenix.internetunion.entity.ValueEnt;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DataBindingLogicalProcess {
    /**
     * 为文字添加横线，区间为：[0,Length)
     *
     * @param content 内容
     */
    public static SpannableString addSpanInclusiveExclusive(String content) {
        // Stays null for null or empty content, so callers get null rather than an empty span.
        SpannableString spanString = null;
        if (!TextUtils.isEmpty(content)) {
            spanString = new SpannableString(content);
            StrikethroughSpan span = new StrikethroughSpan();
            // Span的起始点
            int start = 0;
            // The span covers [0, length); SPAN_INCLUSIVE_EXCLUSIVE makes text inserted at the
            // start take the strikethrough while text appended at the end does not.
            spanString.setSpan(span, start, spanString.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        return spanString;
    }

    /**
     * Distance in metres from DistanceUtil, formatted to two decimals: under 999 it stays in
     * metres, otherwise it is divided by 1000, so 998.4 gives "998.40 m" and 1234.5 gives "1.23
     * km"; any null argument yields the failure text instead of a number.
     */
    public static String getDistanceBy2Point(Double dlat, Double dlong, BDLocation bdLocation) {
        String distanceStr;
        if ((dlat != null && dlong != null) && bdLocation != null) {
            LatLng sourceLatLng = new LatLng(dlat, dlong);
            LatLng endLatLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
            Double numDistance = DistanceUtil.getDistance(sourceLatLng, endLatLng);
            DecimalFormat df = new DecimalFormat("######0.00");
            if (numDistance < 999) {
                distanceStr = df.format(numDistance) + " m";
            } else {
                distanceStr = df.format(numDistance / 1000) + " km";
            }
        } else {
            distanceStr = "计算失败";
        }
        return distanceStr;
    }

    public static boolean isUploadFinishEnclosure(String picAddress) {
        // True only for a non-empty path containing the upload/difficult segment, the same test
        // parseNameFromUrl uses to tell these paths from local file paths.
        if (!TextUtils.isEmpty(picAddress) && picAddress.indexOf("upload/difficult") != -1) {
            return true;
        } else {
            return false;
        }

    }

    public static String parseNameFromUrl(String address) {
        // Matching paths keep only the text after "?name=" (6 characters skipped), so
        // ".../upload/difficult/x?name=a.jpg" gives "a.jpg"; if "?name=" is absent, indexOf gives
        // -1 and the substring starts at index 5. A null address throws.
        if (address.indexOf("upload/difficult") != -1) {
            address = address.substring(address.indexOf("?name=") + 6, address.length());
        } else {
            File file = new File(address);
            // Other paths are reduced to the bare file name only when the file exists on the
            // device; otherwise the input comes back unchanged.
            if (file.exists()) {
                address = file.getName();
            }
        }

        return address;
    }


    /**
     * Maps each comma-separated id to its dictionary label; with two or more ids every label, the
     * last included, is followed by a comma, so "3,5" gives "A,B,", while a single id gives just
     * its label and empty input gives "".
     */
    public static String getHospList2String(String value) {
        String[] mDictCheckArray = null;
        StringBuilder mBuild = new StringBuilder();
        if (!TextUtils.isEmpty(value)) {
            mDictCheckArray = value.split(",");
        }

        if (mDictCheckArray != null && mDictCheckArray.length > 1) {
            for (int i = 0; i < mDictCheckArray.length; i++) {
                // An id with no entry appends the text "null", because getValueNameFromId returns
                // null and StringBuilder writes null as that word.
                mBuild.append(getValueNameFromId(mDictCheckArray[i])).append(",");
            }
        } else if (mDictCheckArray != null && mDictCheckArray.length == 1) {
            mBuild.append(getValueNameFromId(mDictCheckArray[0]));
        }
        return mBuild.toString();
    }

    /**
     * Splits like getHospList2String but looks each item up in the dictionary keyed by the
     * Dict_Diff_DiffOtherReason string resource, so unmatched items become "未知" and "0" becomes
     * "未填写" instead of null.
     */
    public static String getDiffSecondReasomList2String(String value) {
        String[] mDictCheckArray = null;
        StringBuilder mBuild = new StringBuilder();
        if (!TextUtils.isEmpty(value)) {
            mDictCheckArray = value.split(",");
        }

        if (mDictCheckArray != null && mDictCheckArray.length > 1) {
            for (int i = 0; i < mDictCheckArray.length; i++) {
                mBuild.append(getEntityValueInList(App.getInstance().getString(R.string.Dict_Diff_DiffOtherReason), mDictCheckArray[i])).append(",");
            }
        } else if (mDictCheckArray != null && mDictCheckArray.length == 1) {
            mBuild.append(getEntityValueInList(App.getInstance().getString(R.string.Dict_Diff_DiffOtherReason), mDictCheckArray[0]));
        }
        return mBuild.toString();
    }

    /**
     * 根据id值获取字典值
     */
    public static String getValueNameFromId(String vId) {
        ValueEnt mEnt = null;

        // Only non-empty numeric ids reach the store, so text like "abc" returns null without a
        // lookup; null also comes back when no entry matches.
        if (!TextUtils.isEmpty(vId) && Validator.isNumeric(vId)) {
            mEnt = BoxUtil.getValueEntById(vId);
        }

        return mEnt != null ? mEnt.getLabel() : null;
    }

    /**
     * 根据id值获取区划名称
     */
    public static String getAreaFromId(String vId) {
        Area mArea = null;
        // vId goes to BoxUtil unchecked; the result is the area's name field, or null when nothing
        // is found.
        mArea = BoxUtil.getAreaByAreaId(vId);
        return mArea != null ? mArea.name : null;
    }

    public static String formatDouble(String vId) {
        String str = null;
        // Pattern "0" drops the fraction with half-even rounding, so "12.5" gives "12" and "13.5"
        // gives "14"; empty input gives null and non-numeric text throws NumberFormatException.
        DecimalFormat mFormat = new DecimalFormat("0");
        if (TextUtils.isEmpty(vId)) {
            str = null;
        } else {
            str = mFormat.format(Double.parseDouble(vId));
        }
        return str;
    }

    /**
     * 根据不同的字典表，判断值的位置
     */
    public static int getPosInList(String typeKey, String posValue) {
        List<ValueEnt> mList = BoxUtil.getDictByValueList(typeKey);
        if (mList == null || mList.size() == 0 || TextUtils.isEmpty(posValue)) {
            return 0;
        }
        for (ValueEnt mEnt : mList) {
            if (mEnt.getValue().equals(posValue)) {
                // The result is 1-based, so the first entry gives 1 and 0 is left for no match, no
                // list or an empty posValue.
                return mList.indexOf(mEnt) + 1;
            }
        }
        return 0;
    }

    /**
     * True when any entry of the dictionary for dictKey has exactly this value; a missing or empty
     * list, or an empty dictKey, gives false.
     */
    public static boolean getCheckStatusFromDB(String Value, String dictKey) {
        List<ValueEnt> mList = BoxUtil.getDictByValueList(dictKey);
        if (mList == null || mList.size() == 0 || TextUtils.isEmpty(dictKey)) {
            return false;
        }
        for (ValueEnt mEnt : mList) {
            if (mEnt.getValue().equals(Value)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 根据不同的字典表，获取值对应的名称
     */
    public static String getArchivesInList(String typeKey, String posValue) {
        // Empty posValue gives "" here; any other value is resolved exactly as in
        // getEntityValueInList.
        if (!TextUtils.isEmpty(posValue)) {
            return getEntityValueInList(typeKey, posValue);
        } else {
            return "";
        }
    }


    public static String getBirthDayFromCerNo(String cerNo) {
        // Runs only for numbers the validator accepts (an empty message means valid); indices 6-13
        // hold YYYYMMDD, so the digits "19900215" there give "1990-02-15".
        if (!TextUtils.isEmpty(cerNo) && TextUtils.isEmpty(Validator.validateIDStr(cerNo.toUpperCase()))) {
            return cerNo.substring(6, 10) + "-" + cerNo.substring(10, 12) + "-" + cerNo.substring(12, 14);
        } else {
            return null;
        }
    }

    /**
     * 根据身份证计算年龄
     */
    public static int getAgeFromCerNo(String cardno) {
        String dates;
        int age = 0;
        if (!TextUtils.isEmpty(cardno) && TextUtils.isEmpty(Validator.validateIDStr(cardno.toUpperCase()))) {
            dates = cardno.substring(6, 10);

            Calendar c = Calendar.getInstance();

            int year = c.get(Calendar.YEAR);
            // Plus one because Calendar.MONTH counts from 0, while the month digits in the number
            // run 1-12.
            int month = c.get(Calendar.MONTH) + 1;
            int day = c.get(Calendar.DAY_OF_MONTH);

            // Starts one year short and adds it back once this year's birthday is reached: with
            // the current year 34 after the birth year and a birthday on day 15 of month 6, the
            // age is 33 on day 14 of month 6 and 34 from day 15. Invalid or empty numbers give 0.
            age = year - Integer.parseInt(dates) - 1;
            if (Integer.valueOf(cardno.substring(10, 12)) < month || (Integer.valueOf(cardno.substring(10, 12)) == month && Integer.valueOf(cardno.substring(12, 14)) <= day)) {
                age++;
            }
        }
        return age;
    }

    /**
     * 根据身份证计算性别
     */
    public static String getGenderFromCerNo(String cardno) {
        String sex = null;
        if (!TextUtils.isEmpty(cardno) && TextUtils.isEmpty(Validator.validateIDStr(cardno.toUpperCase()))) {
            // Index 16 holds the sequence digit of an 18-character ID number: odd means male and
            // even female; invalid or empty numbers give null.
            String sCardNum = cardno.substring(16, 17);
            sex = Integer.parseInt(sCardNum) % 2 != 0 ? "男" : "女";
        }
        return sex;
    }

    /**
     * 根据不同的字典表，获取值对应的名称
     */
    public static String getEntityValueInList(String typeKey, String posValue) {
        String value = "";
        if (!TextUtils.isEmpty(posValue)) {
            // "0" counts as not filled in and is answered before any lookup; empty input gives "",
            // and a value with no dictionary match or an empty dictionary gives "未知".
            if (posValue.equals("0")) {
                value = "未填写";
            } else {
                List<ValueEnt> mList = BoxUtil.getDictByValueList(typeKey);
                if (mList != null && mList.size() != 0 && !TextUtils.isEmpty(posValue)) {
                    for (ValueEnt mEnt : mList) {
                        if (mEnt.getValue().equals(posValue)) {
                            return mEnt.getLabel();
                        }
                    }
                }
                value = "未知";
            }
        } else {
            value = "";
        }
        return value;
    }


    /**
     * Prefixes the relative path with the server base from ComReqContact.server and prints the
     * joined result to stdout before returning it.
     */
    public final static String SpitJointPicAddr(String picAddr) {
        System.out.println("ComReqContact.Common.BASE_PIC_SERVER_ADDRESS + picAddr = " + ComReqContact.server("http://203.0.113.10:8181") + picAddr);
        return ComReqContact.server("http://203.0.113.10:8181") + picAddr;
    }

    public final static boolean getResultFromPicVal(String num) {
        // True for null or empty input, and also for the literal text "null", which is treated as
        // a missing value.
        return TextUtils.isEmpty(num) || (num.equals("null") ? true : false);
    }

    public final static boolean getResultFromListCount(String num) {
        // Counts as empty when missing, "0" or the literal "null".
        return TextUtils.isEmpty(num) || (num.equals("0") ? true : false) || (num.equals("null") ? true : false);
    }

    public final static boolean getResultFromList2Count(String num) {
        // True only when num is exactly "0".
        return !TextUtils.isEmpty(num) && (num.equals("0") ? true : false) && !(num.equals("null") ? true : false);
    }

    public final static boolean getResultFromList2Count2(String num) {
        // True only when num is exactly "1".
        return !TextUtils.isEmpty(num) && (num.equals("1") ? true : false) && !(num.equals("null") ? true : false);
    }

    public final static String parseStringWithInteger(String num) {
        String mNum;
        // Missing, "0" and "null" all normalise to "0"; any other text is returned unchanged
        // without a numeric check.
        if (TextUtils.isEmpty(num)) {
            mNum = "0";
        } else if ((num.equals("0") ? true : false) || (num.equals("null") ? true : false)) {
            mNum = "0";
        } else {
            mNum = num;
        }
        return mNum;
    }

    public final static boolean getResultFromCount(String count) {
        // True when the count exceeds 5; empty gives false and non-numeric text throws
        // NumberFormatException.
        return !TextUtils.isEmpty(count) && Integer.valueOf(count) > Integer.valueOf("5");
    }

    public final static String AuditResult(String status) {
        String state = "";
        if (!TextUtils.isEmpty(status)) {
            // Codes 0-4 mean rejected, approved, pending, transfer-out approved and transfer-out
            // rejected; other numbers, or empty input, give 未知状态.
            switch (Integer.valueOf(status)) {
                case 0:
                    state = "审核不通过";
                    break;
                case 1:
                    state = "审核通过";
                    break;
                case 2:
                    state = "待审核";
                    break;
                case 3:
                    state = "转出审核通过";
                    break;
                case 4:
                    state = "转出审核不通过";
                    break;
                default:
                    state = "未知状态";
                    break;
            }
        } else {
            state = "未知状态";
        }
        return state;
    }

    public final static String DiffAuditResult(String status) {
        String state = "";
        if (!TextUtils.isEmpty(status)) {
            // Unlike AuditResult, 0 here is pending and 2 is rejected.
            switch (Integer.valueOf(status)) {
                case 0:
                    state = "待审核";
                    break;
                case 1:
                    state = "审核通过";
                    break;
                case 2:
                    state = "审核不通过";
                    break;
                default:
                    state = "未知状态";
                    break;
            }
        } else {
            state = "未知状态";
        }
        return state;
    }

    public final static String CreaterAuditResult(String status) {
        String state = "";
        if (!TextUtils.isEmpty(status)) {
            // Same 0-2 meanings as DiffAuditResult, plus 3 for self-created and 4 for frozen.
            switch (Integer.valueOf(status)) {
                case 0:
                    state = "待审核";
                    break;
                case 1:
                    state = "审核通过";
                    break;
                case 2:
                    state = "审核不通过";
                    break;
                case 3:
                    state = "自主创建";
                    break;
                case 4:
                    state = "冻结";
                    break;
                default:
                    state = "未知状态";
                    break;
            }
        } else {
            state = "未知状态";
        }
        return state;
    }

    public final static String AuditType(String status) {
        String type = "";
        if (!TextUtils.isEmpty(status)) {
            // 1 is joining, 2 transferring and 3 founding a union; 0 and any other code fall
            // through to 未知状态.
            switch (Integer.valueOf(status)) {
                case 1:
                    type = "入会";
                    break;
                case 2:
                    type = "转会";
                    break;
                case 3:
                    type = "建会";
                    break;
                default:
                    type = "未知状态";
                    break;
            }
        } else {
            type = "未知状态";
        }
        return type;
    }


    public final static String TextIndentation(int LineNum, String textStr) {
        String text = textStr;
        // Allows 14 characters per line, so LineNum 2 keeps the first 28 characters and appends
        // "..." only when the text is longer; null or shorter text is returned as is.
        if (textStr != null && textStr.length() > LineNum * 14) {
            StringBuffer changedText = new StringBuffer();
            changedText.append(textStr.substring(0, LineNum * 14));
            changedText.append("...");
            text = changedText.toString();
        }
        return text;
    }

    public final static String getDefaultTimeStr(String time) {
        // Keeps the first five characters, e.g. "08:30:00" gives "08:30"; non-empty input shorter
        // than five characters throws StringIndexOutOfBoundsException.
        return !TextUtils.isEmpty(time) ? time.substring(0, 5) : "";
    }

    public static final String parseLong2String(String time) {
        if (!TextUtils.isEmpty(time)) {
            // Strings the validator already accepts as dates pass through unchanged; anything else
            // is parsed as epoch milliseconds into a Date, and non-numeric text throws
            // NumberFormatException.
            if (!Validator.isDate(time)) {
                time = StringUtils.formatDate(new Date(Long.valueOf(time)), "yyyy-MM-dd HH:mm:ss");
            }
        } else {
            time = "";
        }
        return time;
    }

    public static final String parseLong2DateString(String time) {
        if (!TextUtils.isEmpty(time)) {
            // Same rules as parseLong2String, but the output has the date only.
            if (!Validator.isDate(time)) {
                time = StringUtils.formatDate(new Date(Long.valueOf(time)), "yyyy-MM-dd");
            }
        } else {
            time = "";
        }
        return time;
    }

    public static final String parseLong2DateString2(String time) {
        if (!TextUtils.isEmpty(time)) {
            // Same rules as parseLong2String, but the output has year and month only, with Chinese
            // unit labels.
            if (!Validator.isDate(time)) {
                time = StringUtils.formatDate(new Date(Long.valueOf(time)), "yyyy年 MM月");
            }
        } else {
            time = "";
        }
        return time;
    }


}
