/* Stand-in for LargeImageView (com.shizhefei, not served): shows one picture, scaled to fit and centred;
 * a picture from a BitmapDecoderFactory is decoded down-sampled to at most twice the view's size
 * (4096 px on the long side before the view is laid out). Double tap zooms in twice and back. */
package com.shizhefei.view.largeimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.shizhefei.view.largeimage.factory.BitmapDecoderFactory;

import java.io.IOException;

public class LargeImageView extends View {

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Matrix matrix = new Matrix();
    private final GestureDetector gestures;
    private Bitmap bitmap;
    private float zoom = 1f;
    private float focusX;
    private float focusY;

    public LargeImageView(Context context) {
        this(context, null);
    }

    public LargeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                zoom = zoom > 1f ? 1f : 2f;
                focusX = e.getX();
                focusY = e.getY();
                invalidate();
                return true;
            }
        });
    }

    public void setImage(Bitmap bitmap) {
        this.bitmap = bitmap;
        zoom = 1f;
        invalidate();
    }

    /**
     * The whole picture is decoded once with a power-of-two sample, where the library decodes only
     * the visible tiles as needed. For example, an 8000 px long side in a laid-out 1080×1920 view
     * gives a limit of 3840, so sample goes 1→2→4 and the bitmap is 2000 px long.
     */
    public void setImage(BitmapDecoderFactory factory) {
        try {
            int[] size = factory.getImageInfo();
            int limit = getWidth() > 0 && getHeight() > 0 ? Math.max(getWidth(), getHeight()) * 2 : 4096;
            int sample = 1;
            while (Math.max(size[0], size[1]) / sample > limit) {
                sample *= 2;
            }
            setImage(factory.decode(sample));
        } catch (IOException e) {
            Log.w("LargeImageView", "cannot show picture", e);
            setImage((Bitmap) null);
        }
    }

    /**
     * Only single and double taps are handled, with no pinch zoom or drag to pan, unlike the
     * library.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || bitmap.isRecycled() || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float scale = Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
        matrix.reset();
        matrix.postScale(scale, scale);
        matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2, (getHeight() - bitmap.getHeight() * scale) / 2);
        if (zoom != 1f) {
            matrix.postScale(zoom, zoom, focusX, focusY);
        }
        canvas.drawBitmap(bitmap, matrix, paint);
    }
}
