/*
 * Checks form input strings. Each public check treats null as invalid, returning false, or a
 * reason text for identity numbers. Simple fields are plain whole-string regex matches. Dates and
 * identity numbers then go through isValidDay for the calendar, and identity numbers also pass
 * area-code and weighted check-digit steps.
 */
package com.zenlenix.internetunion.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Input checks for the forms.
 */
public class Validator {

    // 11 digits starting with 1
    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");
    private static final Pattern NUMERIC = Pattern.compile("^\\d+$");
    // yyyy-MM-dd, optionally followed by HH:mm or HH:mm:ss
    private static final Pattern DATE = Pattern.compile("^(\\d{4})-(\\d{1,2})-(\\d{1,2})( (\\d{1,2}):(\\d{1,2})(:(\\d{1,2}))?)?$");
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");
    // 会员证编号: a letter followed by 11 digits
    private static final Pattern UNION_ID_CARD = Pattern.compile("^[A-Za-z]\\d{11}$");
    // 8 to 16 letters and digits, with at least one of each
    private static final Pattern UNION_PASSWORD = Pattern.compile("^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{8,16}$");

    private static final Pattern ID_18 = Pattern.compile("^\\d{17}[\\dX]$");
    /**
     * One weight per leading digit, so the array length must stay 17 to match the loop in
     * validateIDStr.
     */
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /**
     * Indexed by the weighted sum modulo 11: a remainder of 0 needs '1', 2 needs 'X' and 10 needs
     * '2'.
     */
    private static final char[] ID_CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
    // first two digits: province-level area codes
    private static final String[] ID_PROVINCES = {"11", "12", "13", "14", "15", "21", "22", "23", "31", "32",
            "33", "34", "35", "36", "37", "41", "42", "43", "44", "45", "46", "50", "51", "52", "53", "54",
            "61", "62", "63", "64", "65", "71", "81", "82", "91"};

    public static boolean isMobile(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    public static boolean isNumeric(String str) {
        return str != null && NUMERIC.matcher(str).matches();
    }

    /**
     * True for a real calendar date written yyyy-MM-dd (optionally with a time), false for
     * anything else, e.g. a number of milliseconds.
     */
    public static boolean isDate(String date) {
        if (date == null) {
            return false;
        }
        // Surrounding spaces are ignored, so " 2020-01-05 " is read as 2020-01-05.
        Matcher m = DATE.matcher(date.trim());
        if (!m.matches()) {
            return false;
        }
        // The regex allows any one- or two-digit month and day, so impossible dates such as
        // 2020-04-31 are caught here.
        if (!isValidDay(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)))) {
            return false;
        }
        if (m.group(4) != null) {
            int hour = Integer.parseInt(m.group(5));
            int minute = Integer.parseInt(m.group(6));
            int second = m.group(8) == null ? 0 : Integer.parseInt(m.group(8));
            // Seconds default to 0 when absent; "2020-01-05 24:00" fails on the hour.
            return hour < 24 && minute < 60 && second < 60;
        }
        return true;
    }

    public static boolean isEmail(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }

    public static boolean isUnionIdCard(String cardNo) {
        return cardNo != null && UNION_ID_CARD.matcher(cardNo).matches();
    }

    public static boolean isUnionPasswrod(String password) {
        return password != null && UNION_PASSWORD.matcher(password).matches();
    }

    /**
     * Checks an 18-digit resident identity card number: format, area code, date of birth and the
     * check digit (ISO 7064 MOD 11-2; an upper-case X stands for 10).
     *
     * @return "" when the number is valid, otherwise the reason to show
     */
    public static String validateIDStr(String idStr) {
        if (idStr == null || idStr.trim().isEmpty()) {
            return "身份证号码不能为空";
        }
        String id = idStr.trim();
        if (id.length() != 18) {
            return "身份证号码长度应该为18位";
        }
        // A lower-case x fails here with the format message, as the pattern accepts only X.
        if (!ID_18.matcher(id).matches()) {
            return "身份证号码前17位应为数字，最后一位应为数字或X";
        }
        String province = id.substring(0, 2);
        boolean provinceFound = false;
        for (String code : ID_PROVINCES) {
            if (code.equals(province)) {
                provinceFound = true;
                break;
            }
        }
        if (!provinceFound) {
            return "身份证号码地区编码错误";
        }
        // Digits 7 to 14 hold the birth date as yyyyMMdd.
        int year = Integer.parseInt(id.substring(6, 10));
        int month = Integer.parseInt(id.substring(10, 12));
        int day = Integer.parseInt(id.substring(12, 14));
        if (!isValidDay(year, month, day)) {
            return "身份证号码出生日期无效";
        }
        Calendar birth = Calendar.getInstance();
        birth.clear();
        birth.set(year, month - 1, day);
        Calendar now = Calendar.getInstance();
        // The age bound compares calendar years only, so a birth year 151 years before the current
        // one fails whatever the month.
        if (birth.after(now) || now.get(Calendar.YEAR) - year > 150) {
            return "身份证号码出生日期不在有效范围";
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // Only the first 17 characters enter the sum; ID_18 has already guaranteed they are
            // digits.
            sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        // Format, area, date and range have all passed by this point, so this is the last reason
        // that can be returned.
        if (ID_CHECK_CODES[sum % 11] != id.charAt(17)) {
            return "身份证号码校验码错误，不是合法的身份证号码";
        }
        return "";
    }

    private static boolean isValidDay(int year, int month, int day) {
        // Checked first so a day of 0 or a month of 13 returns false without a parse.
        if (month < 1 || month > 12 || day < 1) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // Without setLenient(false) the formatter would roll 2021-2-29 over to 1 March and accept
        // it.
        format.setLenient(false);
        try {
            Date date = format.parse(year + "-" + month + "-" + day);
            return date != null;
        } catch (ParseException e) {
            return false;
        }
    }
}
