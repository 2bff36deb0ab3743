/* Stand-in for AlertView (not served): a dialog with title, message, a cancel button and other buttons. */
package com.bigkoo.alertview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Built by {@link Builder}. A tap on a button calls the listener with its position (cancel is
 * {@link #CANCELPOSITION}, the others count from 0 in the order given) and then dismisses the
 * dialog. Alert sits in the middle, with up to two buttons side by side (cancel first); otherwise,
 * and always for ActionSheet (at the bottom), the buttons are stacked with cancel last.
 */
public class AlertView {
    public enum Style {
        ActionSheet,
        Alert
    }

    public static final int CANCELPOSITION = -1;

    private final Dialog mDialog;
    private final OnItemClickListener mListener;

    private AlertView(Builder builder) {
        Context context = builder.context;
        mListener = builder.onItemClickListener;
        // This stub builds the alert on a Dialog, unlike the library's AlertView, which adds its
        // own view to the activity's content area and animates it in and out.
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(context, 8));
        root.setBackground(background);
        int pad = dp(context, 16);

        if (builder.title != null) {
            TextView title = text(context, builder.title, 18, Color.BLACK);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setPadding(pad, pad, pad, builder.message != null ? pad / 4 : pad);
            root.addView(title, matchWidth());
        }
        if (builder.message != null) {
            TextView message = text(context, builder.message, 15, Color.DKGRAY);
            message.setPadding(pad, builder.title != null ? pad / 4 : pad, pad, pad);
            root.addView(message, matchWidth());
        }

        String[] others = builder.others != null ? builder.others : new String[0];
        int total = others.length + (builder.cancel != null ? 1 : 0);
        boolean sideBySide = builder.style == Style.Alert && total <= 2;
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(sideBySide ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        if (builder.cancel != null && sideBySide) {
            buttons.addView(button(context, builder.cancel, CANCELPOSITION), buttonParams(true));
        }
        for (int i = 0; i < others.length; i++) {
            buttons.addView(button(context, others[i], i), buttonParams(sideBySide));
        }
        if (builder.cancel != null && !sideBySide) {
            buttons.addView(button(context, builder.cancel, CANCELPOSITION), buttonParams(false));
        }
        View divider = new View(context);
        divider.setBackgroundColor(Color.LTGRAY);
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        root.addView(buttons, matchWidth());

        mDialog.setContentView(root);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(builder.style == Style.ActionSheet ? Gravity.BOTTOM : Gravity.CENTER);
            window.setLayout(context.getResources().getDisplayMetrics().widthPixels * 4 / 5,
                    WindowManager.LayoutParams.WRAP_CONTENT);
        }
        setCancelable(true);
    }

    /** Whether a tap outside or the back key closes it (without calling the listener). */
    public AlertView setCancelable(boolean isCancelable) {
        mDialog.setCancelable(isCancelable);
        mDialog.setCanceledOnTouchOutside(isCancelable);
        return this;
    }

    public void show() {
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void dismiss() {
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }

    private TextView button(Context context, String label, int position) {
        TextView button = text(context, label, 16, position == CANCELPOSITION ? Color.DKGRAY : 0xFF007AFF);
        int pad = dp(context, 12);
        button.setPadding(pad, pad, pad, pad);
        button.setClickable(true);
        button.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onItemClick(this, position);
            }
            dismiss();
        });
        return button;
    }

    private static TextView text(Context context, String value, int sp, int color) {
        TextView view = new TextView(context);
        view.setText(value);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    private static LinearLayout.LayoutParams matchWidth() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private static LinearLayout.LayoutParams buttonParams(boolean sideBySide) {
        return sideBySide
                ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1)
                : matchWidth();
    }

    private static int dp(Context context, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    /**
     * This stub's Builder takes no destructive buttons, unlike the library's, which also takes
     * destructive labels and shows them in red ahead of the others.
     */
    public static class Builder {
        private Context context;
        private Style style = Style.Alert;
        private String title;
        private String message;
        private String cancel;
        private String[] others;
        private OnItemClickListener onItemClickListener;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setStyle(Style style) {
            this.style = style;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCancelText(String cancel) {
            this.cancel = cancel;
            return this;
        }

        public Builder setOthers(String[] others) {
            this.others = others;
            return this;
        }

        public Builder setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
            return this;
        }

        public AlertView build() {
            return new AlertView(this);
        }
    }
}
