/* Stand-in for TimePickerDialog (com.jzxiang, not served): a bottom dialog with a title, cancel and sure
 * texts, and one wheel (NumberPicker) per field of its Type, kept between the min and max times. Sure
 * calls the OnDateSetListener with the picked time in milliseconds and closes. */
package com.jzxiang.pickerview;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerDialog extends DialogFragment {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE};

    private Config config = new Config();
    private final Calendar picked = Calendar.getInstance();
    private final List<NumberPicker> wheels = new ArrayList<>();
    private final List<Integer> wheelFields = new ArrayList<>();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        float density = getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(getContext());
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setBackgroundColor(config.themeColor);
        int pad = (int) (12 * density);
        TextView cancel = barText(config.cancelString, pad);
        TextView title = barText(config.titleString, pad);
        title.setGravity(Gravity.CENTER);
        TextView sure = barText(config.sureString, pad);
        bar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(sure, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(bar);

        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER);
        root.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (180 * density)));

        picked.setTimeInMillis(clamp(config.currentMillseconds));
        wheels.clear();
        wheelFields.clear();
        for (int field : FIELDS) {
            if (!shows(field)) {
                continue;
            }
            NumberPicker wheel = new NumberPicker(getContext());
            wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            // NumberPicker.setTextSize exists only from API 29, so on older devices
            // wheelItemTextSize is ignored here. The library draws its own wheels and applies the
            // size on every version.
            if (Build.VERSION.SDK_INT >= 29) {
                wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, config.wheelItemTextSize,
                        getResources().getDisplayMetrics()));
            }
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
                int day = picked.get(Calendar.DAY_OF_MONTH);
                if (field != Calendar.DAY_OF_MONTH) {
                    picked.set(Calendar.DAY_OF_MONTH, 1);
                }
                picked.set(field, field == Calendar.MONTH ? newVal - 1 : newVal);
                if (field != Calendar.DAY_OF_MONTH) {
                    picked.set(Calendar.DAY_OF_MONTH, Math.min(day, picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
                }
                picked.setTimeInMillis(clamp(picked.getTimeInMillis()));
                refreshWheels();
            });
            wheels.add(wheel);
            wheelFields.add(field);
            row.addView(wheel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            String unit = unitOf(field);
            if (!unit.isEmpty()) {
                TextView unitView = new TextView(getContext());
                unitView.setText(unit);
                unitView.setTextColor(config.themeColor);
                unitView.setPadding(pad / 3, 0, pad, 0);
                row.addView(unitView);
            }
        }
        refreshWheels();

        cancel.setOnClickListener(v -> dismiss());
        sure.setOnClickListener(v -> {
            if (config.callBack != null) {
                config.callBack.onDateSet(this, picked.getTimeInMillis());
            }
            dismiss();
        });
        return root;
    }

    private TextView barText(String text, int pad) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    private boolean shows(int field) {
        switch (config.type) {
            case YEAR_MONTH_DAY:
                return field == Calendar.YEAR || field == Calendar.MONTH || field == Calendar.DAY_OF_MONTH;
            case YEAR_MONTH:
                return field == Calendar.YEAR || field == Calendar.MONTH;
            case MONTH_DAY_HOUR_MIN:
                return field != Calendar.YEAR;
            case HOURS_MINS:
                return field == Calendar.HOUR_OF_DAY || field == Calendar.MINUTE;
            default:
                return true;
        }
    }

    private String unitOf(int field) {
        switch (field) {
            case Calendar.YEAR:
                return config.yearText;
            case Calendar.MONTH:
                return config.monthText;
            case Calendar.DAY_OF_MONTH:
                return config.dayText;
            case Calendar.HOUR_OF_DAY:
                return config.hourText;
            default:
                return config.minuteText;
        }
    }

    private long clamp(long millis) {
        return Math.max(config.minMillseconds, Math.min(config.maxMillseconds, millis));
    }

    /** Sets each wheel's range from the bounds and the fields above it, and shows the picked value. */
    private void refreshWheels() {
        Calendar min = Calendar.getInstance();
        min.setTimeInMillis(config.minMillseconds);
        Calendar max = Calendar.getInstance();
        max.setTimeInMillis(config.maxMillseconds);
        boolean atMin = true;
        boolean atMax = true;
        for (int field : FIELDS) {
            int low = field == Calendar.YEAR ? min.get(Calendar.YEAR) : picked.getActualMinimum(field);
            int high = field == Calendar.YEAR ? max.get(Calendar.YEAR) : picked.getActualMaximum(field);
            if (field != Calendar.YEAR) {
                if (atMin) {
                    low = Math.max(low, min.get(field));
                }
                if (atMax) {
                    high = Math.min(high, max.get(field));
                }
            }
            int value = picked.get(field);
            atMin = atMin && value == min.get(field);
            atMax = atMax && value == max.get(field);
            int index = wheelFields.indexOf(field);
            if (index >= 0) {
                int offset = field == Calendar.MONTH ? 1 : 0;
                NumberPicker wheel = wheels.get(index);
                wheel.setMinValue(0);
                wheel.setMaxValue(Math.max(low, high) + offset);
                wheel.setMinValue(low + offset);
                wheel.setValue(value + offset);
                wheel.setWrapSelectorWheel(config.cyclic);
            }
        }
    }

    private static final class Config {
        Type type = Type.ALL;
        String titleString = "";
        String cancelString = "";
        String sureString = "";
        boolean cyclic = true;
        int themeColor = Color.rgb(0x1F, 0x9C, 0xE8);
        String yearText = "";
        String monthText = "";
        String dayText = "";
        /**
         * Nothing in this stub sets hourText or minuteText, so the hour and minute wheels never
         * get a unit label. The library's Builder offers setHourText and setMinuteText for that.
         */
        String hourText = "";
        String minuteText = "";
        int wheelItemTextSize = 12;
        long currentMillseconds = System.currentTimeMillis();
        long minMillseconds = -2208988800000L; // 1900-01-01
        long maxMillseconds = 4102444800000L; // 2100-01-01
        OnDateSetListener callBack;

        Config copy() {
            Config c = new Config();
            c.type = type;
            c.titleString = titleString;
            c.cancelString = cancelString;
            c.sureString = sureString;
            c.cyclic = cyclic;
            c.themeColor = themeColor;
            c.yearText = yearText;
            c.monthText = monthText;
            c.dayText = dayText;
            c.hourText = hourText;
            c.minuteText = minuteText;
            c.wheelItemTextSize = wheelItemTextSize;
            c.currentMillseconds = currentMillseconds;
            c.minMillseconds = minMillseconds;
            c.maxMillseconds = maxMillseconds;
            c.callBack = callBack;
            return c;
        }
    }

    public static class Builder {

        private final Config config = new Config();

        public Builder setType(Type type) {
            config.type = type;
            return this;
        }

        public Builder setTitleStringId(String title) {
            config.titleString = title;
            return this;
        }

        public Builder setCancelStringId(String cancel) {
            config.cancelString = cancel;
            return this;
        }

        public Builder setSureStringId(String sure) {
            config.sureString = sure;
            return this;
        }

        public Builder setCyclic(boolean cyclic) {
            config.cyclic = cyclic;
            return this;
        }

        public Builder setThemeColor(int color) {
            config.themeColor = color;
            return this;
        }

        public Builder setYearText(String text) {
            config.yearText = text;
            return this;
        }

        public Builder setMonthText(String text) {
            config.monthText = text;
            return this;
        }

        public Builder setDayText(String text) {
            config.dayText = text;
            return this;
        }

        public Builder setWheelItemTextSize(int size) {
            config.wheelItemTextSize = size;
            return this;
        }

        public Builder setCurrentMillseconds(long millis) {
            config.currentMillseconds = millis;
            return this;
        }

        public Builder setMinMillseconds(long millis) {
            config.minMillseconds = millis;
            return this;
        }

        public Builder setMaxMillseconds(long millis) {
            config.maxMillseconds = millis;
            return this;
        }

        public Builder setCallBack(OnDateSetListener listener) {
            config.callBack = listener;
            return this;
        }

        public TimePickerDialog build() {
            TimePickerDialog dialog = new TimePickerDialog();
            dialog.config = config.copy();
            return dialog;
        }
    }
}
