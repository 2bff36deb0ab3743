/*
 * Turns a Unix timestamp in seconds into a short display string. It builds one Calendar from the
 * current time and moves it back step by step: midnight today, then midnight yesterday, then
 * January 1. The first cutoff that the input falls after picks the format. Two entry points share
 * this ladder, one for list rows and one for chat messages that add a time of day. Localised year,
 * month, day and yesterday labels are read through App.getInstance() string resources on every
 * call.
 */
package com.zenlenix.internetunion.legal_func.utils;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.application.App;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtil {

    /**
     * The private constructor leaves only the static methods.
     */
    private TimeUtil()  {

    }

    /**
     * Returns "" for 0, a full date for anything after today's 23:59 cutoff, HH:mm for today, the
     * yesterday label, month-day for earlier this year, and otherwise a full date. For example, at
     * 15:30 an input of today 09:05 gives "09:05".
     */
    public static String getTimeStr(long timeStamp){
        String showTime = "";

        if(timeStamp == 0) return showTime;

        Calendar inputTime = Calendar.getInstance();
        // The input is in seconds and Calendar works in milliseconds.
        inputTime.setTimeInMillis(timeStamp * 1000);
        Date currenTimeZone = inputTime.getTime();

        Calendar calendar = Calendar.getInstance();

        // Only the hour and minute are moved, so seconds and milliseconds keep the current clock's
        // values and the cutoff is today at 23:59:ss.
        calendar.set(Calendar.HOUR_OF_DAY,23);
        calendar.set(Calendar.MINUTE, 59);
        if(calendar.before(inputTime)){

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy"+ App.getInstance().getResources().getString(R.string.time_year) +"MM"+ App.getInstance().getResources().getString(R.string.time_month) +"dd"+ App.getInstance().getResources().getString(R.string.time_day));
            return sdf.format(currenTimeZone);
        }

        // Rewinds the same calendar to 00:00:00.000 today. before() is strict, so an input exactly
        // at midnight falls through to the yesterday test.
        calendar.set(Calendar.HOUR_OF_DAY,00);
        calendar.set(Calendar.MINUTE, 00);
        calendar.set(Calendar.SECOND, 00);
        calendar.set(Calendar.MILLISECOND, 00);
        if(calendar.before(inputTime)){

            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            return sdf.format(currenTimeZone);
        }

        // Midnight yesterday: anything from then up to today's midnight returns the yesterday
        // label with no time.
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        if(calendar.before(inputTime)){

            return App.getInstance().getResources().getString(R.string.time_yesterday);
        }

        // Jumps to January 1 of the year that yesterday falls in. On January 1 that is the
        // previous year, so last year's dates still get the month-day format.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, Calendar.JANUARY);

        if(calendar.before(inputTime)){

            SimpleDateFormat sdf = new SimpleDateFormat("M"+App.getInstance().getResources().getString(R.string.time_month) +"d"+App.getInstance().getResources().getString(R.string.time_day));
            return sdf.format(currenTimeZone);
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy"+ App.getInstance().getResources().getString(R.string.time_year) +"MM"+ App.getInstance().getResources().getString(R.string.time_month) +"dd"+ App.getInstance().getResources().getString(R.string.time_day));
        showTime = sdf.format(currenTimeZone);

        return showTime;
    }

    /**
     * Past timestamps get the same bands as getTimeStr, each with HH:mm (the yesterday label plus
     * a space and the time). Timestamps not before the current instant get a date with no time.
     */
    public static String getChatTimeStr(long timeStamp){


        String showTime = "";

        if(timeStamp == 0) return showTime;

        Calendar inputTime = Calendar.getInstance();
        inputTime.setTimeInMillis(timeStamp * 1000);
        Date currenTimeZone = inputTime.getTime();

        Calendar calendar = Calendar.getInstance();
        // Compares against the current instant, not against 23:59, so the no-time branch starts at
        // now.
        if(calendar.after(inputTime)){
            calendar.set(Calendar.HOUR_OF_DAY,00);
            calendar.set(Calendar.MINUTE, 00);
            calendar.set(Calendar.SECOND, 00);
            calendar.set(Calendar.MILLISECOND, 00);
            if(calendar.before(inputTime)){

                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                return sdf.format(currenTimeZone);
            }

            calendar.add(Calendar.DAY_OF_MONTH, -1);
            if(calendar.before(inputTime)){

                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                return App.getInstance().getResources().getString(R.string.time_yesterday) +" "+ sdf.format(currenTimeZone);
            }

            // As in getTimeStr, this is January 1 of yesterday's year.
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.MONTH, Calendar.JANUARY);

            if(calendar.before(inputTime)){

                SimpleDateFormat sdf = new SimpleDateFormat("M"+App.getInstance().getResources().getString(R.string.time_month) +"d"+App.getInstance().getResources().getString(R.string.time_day) +" HH:mm");
                return sdf.format(currenTimeZone);
            }

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy"+ App.getInstance().getResources().getString(R.string.time_year) +"MM"+ App.getInstance().getResources().getString(R.string.time_month) +"dd"+ App.getInstance().getResources().getString(R.string.time_day) +" HH:mm");
            showTime = sdf.format(currenTimeZone);

            return showTime;
        }else{

            // Reached when the timestamp equals or is later than the current instant.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy"+ App.getInstance().getResources().getString(R.string.time_year) +"MM"+ App.getInstance().getResources().getString(R.string.time_month) +"dd"+ App.getInstance().getResources().getString(R.string.time_day));
            showTime = sdf.format(currenTimeZone);
        }

        return showTime;
    }
}
