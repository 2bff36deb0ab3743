/* Stand-in for LineProgressBar (net.kotlinandroid.customlibrary, not served): a thin horizontal bar filled
 * to the current progress (0-100). */
package net.kotlinandroid.customlibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws a grey rounded track and a green fill covering curProgress percent of the padded width;
 * setCurProgress clamps to 0–100 and redraws, and onMeasure asks for a 4dp height.
 */
public class LineProgressBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int curProgress;

    public LineProgressBar(Context context) {
        this(context, null);
    }

    public LineProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCurProgress(int progress) {
        this.curProgress = Math.max(0, Math.min(100, progress));
        setContentDescription(curProgress + "%");
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (4 * getResources().getDisplayMetrics().density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        float radius = (bottom - top) / 2;
        paint.setColor(Color.rgb(224, 224, 224));
        canvas.drawRoundRect(left, top, right, bottom, radius, radius, paint);
        paint.setColor(Color.rgb(76, 175, 80));
        canvas.drawRoundRect(left, top, left + (right - left) * curProgress / 100f, bottom, radius, radius, paint);
    }
}
