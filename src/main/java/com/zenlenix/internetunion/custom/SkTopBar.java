/*
 * A horizontal title bar built from the TopBar XML attributes, with a left image, a centred title
 * and a right view split by layout weights 2:6:2. rightType decides whether the right view is an
 * ImageView or a TextView, and only one of them is created. Taps on the left and right views are
 * passed to the listener set through setOnTopbarClickListener, so it has to be set before the user
 * taps them. The public setters adjust these views after construction. Which right-side setters
 * apply depends on which right view exists.
 */
package com.zenlenix.internetunion.custom;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlenix.internetunion.R;

public class SkTopBar extends LinearLayout {

    private LayoutParams leftParams;
    private LayoutParams rightParams;

    private LayoutParams titleParams;

    /**
     * Callback for the two side views; the title has no click handler.
     */
    public interface topbarClickLinstener {
        public void leftClick();

        public void rightClick();
    }

    private int leftTextColor;
    private Drawable leftBackground;
    private String leftText;

    private int rightTextColor;
    private Drawable rightBackground;
    private String rightText;
    /**
     * Taken from the rightType attribute, defaulting to 0; other values than 0 or 1 leave the bar
     * with no right view.
     */
    private int rightType;

    private float titleTextSize;
    private int titleTextColor;
    private String title;

    private ImageView leftButton;
    private ImageView rightButton;
    private TextView tvtitle;
    private TextView rightTv;

    /**
     * Stays null until setOnTopbarClickListener is called.
     */
    public topbarClickLinstener listener;

    public void setOnTopbarClickListener(topbarClickLinstener lis) {
        this.listener = lis;
    }

    @SuppressLint({"NewApi", "ResourceAsColor"})
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public SkTopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // All attribute reads must happen before the recycle call below.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TopBar);

        // Colour attributes default to 0, which is fully transparent when the attribute is absent.
        leftTextColor = ta.getColor(R.styleable.TopBar_leftTextColor, 0);
        leftBackground = ta.getDrawable(R.styleable.TopBar_leftBackground);
        leftText = ta.getString(R.styleable.TopBar_leftText);

        rightTextColor = ta.getColor(R.styleable.TopBar_rightTextColor, 0);
        rightBackground = ta.getDrawable(R.styleable.TopBar_rightBackground);
        rightText = ta.getString(R.styleable.TopBar_rightText);
        rightType = ta.getInteger(R.styleable.TopBar_rightType, 0);

        titleTextSize = ta.getDimension(R.styleable.TopBar_titleTextSize, 0);
        titleTextColor = ta.getColor(
                R.styleable.TopBar_titleTextColor, 0);
        title = ta.getString(R.styleable.TopBar_title);
        ta.recycle();

        tvtitle = new TextView(context);
        tvtitle.setTextColor(getResources().getColor(R.color.WhiteColor));
        tvtitle.setTextSize(20);
        tvtitle.setText(title);
        tvtitle.setGravity(Gravity.CENTER);
        tvtitle.setMaxLines(1);

        leftButton = new ImageView(context);
        leftButton.setImageDrawable(leftBackground);
        // Sets the bar's own background, not the left button's.
        setBackgroundResource(R.color.color_badgeItem);
        // Zero width with weight 2 means the view takes 2 of 10 weight units; on a 1000 px bar
        // that is 200 px left, 600 px title and 200 px right.
        leftParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, 2);
        addView(leftButton, leftParams);

        titleParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, 6);
        addView(tvtitle, titleParams);

        // rightType 0: image button on the right, 1: text button on the right
        if (rightType == 0) {
            rightButton = new ImageView(context);
            rightButton.setImageDrawable(rightBackground);
            rightParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, 2);
            addView(rightButton, rightParams);
            // The lambda reads listener at click time, so a listener set after construction is
            // still used.
            rightButton.setOnClickListener((view) -> listener.rightClick());
        } else if (rightType == 1) {
            rightTv = new TextView(context);
            rightTv.setText(rightText);
            rightTv.setTextColor(rightTextColor);
            rightTv.setTextSize(14);
            rightTv.setGravity(Gravity.CENTER);
            rightTv.setMaxLines(1);
            rightParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, 2);
            addView(rightTv, rightParams);
            rightTv.setOnClickListener((view) -> listener.rightClick());
        }

        // Like the right side, this calls whatever listener is set when the tap occurs.
        leftButton.setOnClickListener((view) -> listener.leftClick());
    }

    /**
     * Works only when rightType is 0; otherwise rightButton was never created.
     */
    public void setRightDraw(int image) {
        rightButton.setImageResource(image);
    }

    /**
     * INVISIBLE rather than GONE keeps the 2-weight slot, so the title stays centred.
     */
    public void setLeftIsVisable(boolean flag) {
        if (flag)
            leftButton.setVisibility(View.VISIBLE);
        else
            leftButton.setVisibility(View.INVISIBLE);
    }

    public void setTitle(String titles) {
        tvtitle.setText(titles);
    }

    /**
     * Does nothing when the right view is an image; otherwise it also forces white text and end
     * ellipsis.
     */
    public void setRightText(String text) {
        if (rightTv != null) {
            rightTv.setText(text);
            rightTv.setTextColor(Color.WHITE);
            rightTv.setEllipsize(TextUtils.TruncateAt.END);
        }
    }

    /**
     * Returns null unless rightType is 1.
     */
    public TextView getRightTV() {
        return rightTv;
    }

    /**
     * Puts the drawable to the left of the text and requires rightType 1.
     */
    public void setRightTextVieLeftIcon(int Res) {
        rightTv.setCompoundDrawablesWithIntrinsicBounds(Res, 0, 0, 0);
    }

    /**
     * Requires rightType 0, for which rightButton exists.
     */
    public void setRightIsVisable(boolean flag) {
        if (flag)
            rightButton.setVisibility(View.VISIBLE);
        else
            rightButton.setVisibility(View.INVISIBLE);
    }

    /**
     * Requires rightType 1, for which rightTv exists.
     */
    public void setRightTextViewIsVisable(boolean flag) {
        if (flag)
            rightTv.setVisibility(View.VISIBLE);
        else
            rightTv.setVisibility(View.INVISIBLE);
    }
}
