/* Stand-in for youth Banner 1.x (not served): what the banner uses to make and fill its image views. */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    /** Shows the picture given to Banner.setImages (a URL, a resource id, ...) in the view. */
    public abstract void displayImage(Context context, Object path, ImageView imageView);

    /** The view of one page of the banner. */
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
