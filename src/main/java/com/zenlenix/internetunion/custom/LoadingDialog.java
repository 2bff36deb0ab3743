/*
 * Builder collects the options, and create() builds the whole view tree in code, then applies the
 * cancel flags to a new LoadingDialog. The dialog itself does no more than drop the title bar.
 * Call create() and then show() on the result; each create() builds a separate dialog.
 */
package com.zenlenix.internetunion.custom;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A small dark box with a spinning progress bar and, if asked, a message under it. Built with
 * LoadingDialog.Builder.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        // The title feature has to be requested before any content is set, which is why it happens
        // here and setContentView runs later in create().
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static class Builder {
        private Context context;
        private String message;
        /**
         * By default the message is shown, and neither the back key nor a touch outside cancels
         * the dialog.
         */
        private boolean isShowMessage = true;
        private boolean isCancelable = false;
        private boolean isCancelOutside = false;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setShowMessage(boolean isShowMessage) {
            this.isShowMessage = isShowMessage;
            return this;
        }

        public Builder setCancelable(boolean isCancelable) {
            this.isCancelable = isCancelable;
            return this;
        }

        public Builder setCancelOutside(boolean isCancelOutside) {
            this.isCancelOutside = isCancelOutside;
            return this;
        }

        public LoadingDialog create() {
            // A new dialog and a new set of views are made on every call, so one Builder can
            // produce several independent dialogs.
            LoadingDialog dialog = new LoadingDialog(context);
            int padding = dp(20);

            LinearLayout box = new LinearLayout(context);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER);
            box.setPadding(padding, padding, padding, padding);
            box.setMinimumWidth(dp(120));
            // The rounded, dark box draws its own background because the window background is made
            // transparent further down.
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.parseColor("#CC000000"));
            background.setCornerRadius(dp(8));
            box.setBackground(background);

            ProgressBar progressBar = new ProgressBar(context);
            box.addView(progressBar, new LinearLayout.LayoutParams(dp(40), dp(40)));

            TextView messageView = new TextView(context);
            messageView.setTextColor(Color.WHITE);
            messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            // A null message leaves the text empty, but the view still takes up space unless
            // setShowMessage(false) is used.
            messageView.setText(message);
            LinearLayout.LayoutParams messageParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            messageParams.topMargin = dp(10);
            // GONE takes the text and its top margin out of the layout, so the box shrinks to just
            // the spinner.
            messageView.setVisibility(isShowMessage ? View.VISIBLE : View.GONE);
            box.addView(messageView, messageParams);

            dialog.setContentView(box);
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background means only the rounded box shows, not the
                // default dialog frame.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            dialog.setCancelable(isCancelable);
            dialog.setCanceledOnTouchOutside(isCancelOutside);
            return dialog;
        }

        private int dp(int value) {
            // Converts dp to pixels for the context's screen and truncates the result; at density
            // 1.5, dp(20) gives 30 px and dp(8) gives 12 px.
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                    context.getResources().getDisplayMetrics());
        }
    }
}
