/* Stand-in for LovelyDialog (not served): a dialog with a coloured top band and icon, title, message and positive / negative buttons. */
package com.yarolegovich.lovelydialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A button tap calls its listener (if any) and then dismisses the dialog. The top band shows only
 * when a colour or an icon is set.
 */
public class LovelyStandardDialog {
    private final Context mContext;
    private final Dialog mDialog;
    private final FrameLayout mTop;
    private final ImageView mIcon;
    private final TextView mTitle;
    private final TextView mMessage;
    private final TextView mPositive;
    private final TextView mNegative;

    public LovelyStandardDialog(Context context) {
        mContext = context;
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = dp(16);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        mTop = new FrameLayout(context);
        mTop.setVisibility(View.GONE);
        mTop.setBackgroundColor(0xFF009688);
        mTop.setPadding(pad, pad, pad, pad);
        mIcon = new ImageView(context);
        mIcon.setVisibility(View.GONE);
        mTop.addView(mIcon, new FrameLayout.LayoutParams(dp(48), dp(48), Gravity.CENTER));
        root.addView(mTop, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mTitle = new TextView(context);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mTitle.setTextColor(Color.BLACK);
        mTitle.setTypeface(Typeface.DEFAULT_BOLD);
        mTitle.setPadding(pad, pad, pad, 0);
        mTitle.setVisibility(View.GONE);
        root.addView(mTitle);

        mMessage = new TextView(context);
        mMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mMessage.setTextColor(Color.DKGRAY);
        mMessage.setPadding(pad, pad, pad, pad);
        mMessage.setVisibility(View.GONE);
        root.addView(mMessage);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END);
        buttons.setPadding(pad / 2, 0, pad / 2, pad / 2);
        mNegative = button(context);
        mPositive = button(context);
        buttons.addView(mNegative);
        buttons.addView(mPositive);
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mDialog.setContentView(root);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(context.getResources().getDisplayMetrics().widthPixels * 5 / 6,
                    WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    public LovelyStandardDialog setTopColorRes(@ColorRes int colorRes) {
        mTop.setBackgroundColor(ContextCompat.getColor(mContext, colorRes));
        mTop.setVisibility(View.VISIBLE);
        return this;
    }

    public LovelyStandardDialog setIcon(@DrawableRes int iconRes) {
        mIcon.setImageResource(iconRes);
        mIcon.setVisibility(View.VISIBLE);
        mTop.setVisibility(View.VISIBLE);
        return this;
    }

    public LovelyStandardDialog setButtonsColorRes(@ColorRes int colorRes) {
        int color = ContextCompat.getColor(mContext, colorRes);
        mPositive.setTextColor(color);
        mNegative.setTextColor(color);
        return this;
    }

    public LovelyStandardDialog setTitle(CharSequence title) {
        mTitle.setText(title);
        mTitle.setVisibility(View.VISIBLE);
        return this;
    }

    public LovelyStandardDialog setMessage(CharSequence message) {
        mMessage.setText(message);
        mMessage.setVisibility(View.VISIBLE);
        return this;
    }

    public LovelyStandardDialog setPositiveButton(String text, View.OnClickListener listener) {
        return setButton(mPositive, text, listener);
    }

    public LovelyStandardDialog setPositiveButton(@StringRes int text, View.OnClickListener listener) {
        return setButton(mPositive, mContext.getString(text), listener);
    }

    public LovelyStandardDialog setNegativeButton(String text, View.OnClickListener listener) {
        return setButton(mNegative, text, listener);
    }

    public LovelyStandardDialog setNegativeButton(@StringRes int text, View.OnClickListener listener) {
        return setButton(mNegative, mContext.getString(text), listener);
    }

    /** Whether the back key or a tap outside closes it. */
    public LovelyStandardDialog setCancelable(boolean cancelable) {
        mDialog.setCancelable(cancelable);
        mDialog.setCanceledOnTouchOutside(cancelable);
        return this;
    }

    public Dialog show() {
        mDialog.show();
        return mDialog;
    }

    private LovelyStandardDialog setButton(TextView button, String text, View.OnClickListener listener) {
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            mDialog.dismiss();
        });
        return this;
    }

    private TextView button(Context context) {
        TextView button = new TextView(context);
        int pad = dp(12);
        button.setPadding(pad, pad, pad, pad);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        button.setTextColor(0xFF009688);
        button.setTypeface(Typeface.DEFAULT_BOLD);
        button.setClickable(true);
        button.setVisibility(View.GONE);
        return button;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, mContext.getResources().getDisplayMetrics());
    }
}
