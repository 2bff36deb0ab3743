/* Stand-in for LargeImageView (com.shizhefei, not served): a source a LargeImageView decodes its picture from. */
package com.shizhefei.view.largeimage.factory;

import android.graphics.Bitmap;

import java.io.IOException;

public interface BitmapDecoderFactory {

    /** The picture's width and height in pixels. */
    int[] getImageInfo() throws IOException;

    /** The picture, scaled down by the power-of-two sample size given. */
    Bitmap decode(int inSampleSize) throws IOException;
}
