/* Stand-in for StepperIndicator (com.badoualy, not served): a row of numbered step circles joined by lines,
 * each with its label below; steps before the current one are filled, the current one is ringed. It
 * follows a ViewPager's page. */
package com.badoualy.stepperindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws one static row of step circles, lines, numbers and labels. The step count is clamped to at
 * least 1, and the current step is clamped into 0..count-1. Unlike the library view, it does not
 * animate step changes.
 */
public class StepperIndicator extends View {

    private static final int DONE_COLOR = Color.rgb(33, 150, 243);
    private static final int TODO_COLOR = Color.rgb(189, 189, 189);

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private int stepCount = 2;
    private int currentStep;
    private CharSequence[] labels;
    private int labelColor = Color.DKGRAY;

    public StepperIndicator(Context context) {
        this(context, null);
    }

    /**
     * Attributes reach only View here. The library view reads its own styled attributes, such as
     * step count and colors, but this stub ignores them, so those values must be set in code.
     */
    public StepperIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
    }

    public void setViewPager(ViewPager pager, int stepCount) {
        setStepCount(stepCount);
        setCurrentStep(pager.getCurrentItem());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setCurrentStep(position);
            }
        });
    }

    public void setStepCount(int stepCount) {
        this.stepCount = Math.max(1, stepCount);
        setCurrentStep(currentStep);
    }

    private void setCurrentStep(int step) {
        currentStep = Math.max(0, Math.min(step, stepCount - 1));
        invalidate();
    }

    public void setLabels(CharSequence[] labels) {
        this.labels = labels;
        invalidate();
    }

    public void setLabelColor(int color) {
        this.labelColor = color;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (56 * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = 10 * density;
        float left = getPaddingLeft() + radius * 2;
        float right = getWidth() - getPaddingRight() - radius * 2;
        float cy = getPaddingTop() + radius + 2 * density;
        float step = stepCount > 1 ? (right - left) / (stepCount - 1) : 0;

        paint.setStrokeWidth(2 * density);
        for (int i = 0; i < stepCount - 1; i++) {
            paint.setColor(i < currentStep ? DONE_COLOR : TODO_COLOR);
            canvas.drawLine(left + i * step + radius, cy, left + (i + 1) * step - radius, cy, paint);
        }
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < stepCount; i++) {
            float cx = stepCount > 1 ? left + i * step : getWidth() / 2f;
            if (i < currentStep) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(DONE_COLOR);
                canvas.drawCircle(cx, cy, radius, paint);
            } else {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(i == currentStep ? DONE_COLOR : TODO_COLOR);
                canvas.drawCircle(cx, cy, radius, paint);
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setTextSize(11 * density);
            paint.setColor(i < currentStep ? Color.WHITE : (i == currentStep ? DONE_COLOR : TODO_COLOR));
            canvas.drawText(String.valueOf(i + 1), cx, cy + 4 * density, paint);
            if (labels != null && i < labels.length && labels[i] != null) {
                paint.setTextSize(12 * density);
                paint.setColor(labelColor);
                canvas.drawText(labels[i].toString(), cx, cy + radius + 16 * density, paint);
            }
        }
    }
}
