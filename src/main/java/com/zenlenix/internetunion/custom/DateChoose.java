/*
 * Wires a TextView so that tapping it opens a date picker and writes the chosen date back into it
 * as yyyy-MM-dd text. chooseDate shows a CalendarView inside a popup window, while
 * chooseTimePickerDialog uses a TimePickerDialog whose builder is created once and then given
 * fresh min/max bounds on each call. The calendar, popup, builder and dialog are all held in
 * static fields, so every caller shares them and they reflect the most recent call. getInstance
 * hands out one lazily created instance.
 */
package com.zenlenix.internetunion.custom;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CalendarView;
import android.widget.TextView;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.application.App;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间选择器
 */

public class DateChoose {

    /**
     * Shared instance, created on the first getInstance call.
     */
    private static DateChoose mChoose;
    private static TimePickerDialog.Builder mTimePickerBuild;
    private static CalendarView mCV;
    private static BasePopupWindow pop;
    private static TimePickerDialog mDialogYearMonthDay;

    /**
     * 获取时间选择器对象实例
     */
    public static DateChoose getInstance() {
        if (mChoose == null) {
            synchronized (DateChoose.class) {
                // The second check inside the lock stops a thread that waited on the lock from
                // creating another instance.
                if (mChoose == null)
                    mChoose = new DateChoose();
            }
        }
        return mChoose;
    }

    /**
     * 谷歌API 日期选择器
     */
    public void chooseDate(Context mContext, final TextView mBtn) {
        // Inflated once per chooseDate call and reused as the content of every popup the click
        // listener creates.
        View popView = LayoutInflater.from(mContext).inflate(R.layout.item_data_page, null);
        mCV = (CalendarView) popView.findViewById(R.id.PopupWindow_CV);
        mBtn.setOnClickListener((v) -> {
            // A new popup is built only when none is showing, so repeated taps do not stack
            // windows.
            if (pop == null || !pop.isShowing()) {
                pop = new BasePopupWindow(mContext);
                pop.setContentView(popView);
                pop.setBackgroundDrawable(new ColorDrawable(0x8F000000));
                pop.setFocusable(true);
                pop.setOutsideTouchable(true);
                pop.showAtLocation(popView, Gravity.CENTER, 0, 0);
            }
        });

        // The month is zero-based and both parts are zero-padded: mouth 8 gives "09", mouth 9
        // gives "10", and day 5 gives "05". dismiss acts on the static pop, the popup created most
        // recently.
        mCV.setOnDateChangeListener((view, year, mouth, day) -> {
            String mouthN;
            if (mouth < 9) {
                mouthN = "0" + (mouth + 1);
            } else {
                mouthN = (mouth + 1) + "";
            }
            mBtn.setText(year + "-" + mouthN + "-" + (day < 10 ? "0" + day : (day + "")));
            pop.dismiss();
        });
    }

    static SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * 365 days in milliseconds, 31,536,000,000; the trailing 1000L makes the last multiplication
     * long, since the result does not fit in an int.
     */
    static long BASE_YEAR = 365*24*60*60*1000L;

    /**
     * 使用第三方控件实现的时间选择器
     */
    public void chooseTimePickerDialog(FragmentManager mManager, final TextView btn, long MinYear, long MaxYear) {
        // The builder persists across calls, so title, colours and starting time are set only when
        // it is first created.
        if (mTimePickerBuild == null) {
            mTimePickerBuild = new TimePickerDialog.Builder();
            mTimePickerBuild.setType(Type.YEAR_MONTH_DAY)//显示类型
                    .setTitleStringId("日期选择")//标题
                    .setCancelStringId("取消")//左边文字
                    .setSureStringId("确定")//右边文字
                    .setCyclic(false)//关闭循环滚动
                    .setThemeColor(App.getInstance().getResources().getColor(R.color.color_badgeItem))//主题颜色
                    .setYearText("年")//设置年的单位
                    .setMonthText("月")//设置月的单位
                    .setDayText("日")//设置日的单位
                    .setWheelItemTextSize(14)
                    .setCurrentMillseconds(System.currentTimeMillis());
        }
        // MinYear counts years back from now, and 0 means no earlier than now; for example,
        // MinYear 2 gives now minus 63,072,000,000 ms.
        if (MinYear != 0) {
            mTimePickerBuild.setMinMillseconds(System.currentTimeMillis() - BASE_YEAR * MinYear);
        } else {
            mTimePickerBuild.setMinMillseconds(System.currentTimeMillis());
        }

        // MaxYear counts years ahead in the same way, and 0 caps the range at now.
        if (MaxYear != 0) {
            mTimePickerBuild.setMaxMillseconds(System.currentTimeMillis() + BASE_YEAR * MaxYear);
        } else {
            mTimePickerBuild.setMaxMillseconds(System.currentTimeMillis());
        }

        mDialogYearMonthDay = mTimePickerBuild
                .setCallBack((timePickerView, time) -> {
                    String chooseDate = getDateToString(time);
                    btn.setText(chooseDate);
                    btn.setError(null);
                }).build();

        // The static dialog field is read at click time, so the button shows whichever dialog the
        // latest call built.
        btn.setOnClickListener((v) -> {
            mDialogYearMonthDay.show(mManager, "时间");
        });
    }

    /**
     * Formats epoch milliseconds with the shared yyyy-MM-dd formatter, using the default time
     * zone.
     */
    public static String getDateToString(long time) {
        Date d = new Date(time);
        return sf.format(d);
    }
}
