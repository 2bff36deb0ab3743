package com.zenlenix.internetunion.custom;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Image loading for the binding classes (Glide). The names tell the scaling: plain loads crop to
 * fill the view, "Inside" loads fit the whole picture inside it.
 */
public class ImageBindingAdapter {

    /**
     * Crops the picture to fill the view.
     */
    public static void loadImage(ImageView view, String url) {
        Glide.with(view.getContext()).load(url).centerCrop().into(view);
    }

    /**
     * Fits the whole picture inside the view.
     */
    public static void loadImage2Inside(ImageView view, String url) {
        Glide.with(view.getContext()).load(url).fitCenter().into(view);
    }

    /**
     * Shows a drawable resource; 0 clears the view.
     */
    public static void loadImage3(ImageView view, int resId) {
        if (resId == 0) {
            Glide.clear(view);
            view.setImageDrawable(null);
        } else {
            Glide.with(view.getContext()).load(resId).into(view);
        }
    }

    /**
     * Shows the picture as it is, scaled only by the view's own scale type.
     */
    public static void loadImage3(ImageView view, String url) {
        Glide.with(view.getContext()).load(url).dontTransform().into(view);
    }

    /**
     * A head portrait fitted inside a (round) view, without the cross-fade that round views can't
     * draw.
     */
    public static void loadHeadImageInside(ImageView view, String url) {
        Glide.with(view.getContext()).load(url).fitCenter().dontAnimate().into(view);
    }

    /**
     * A product or article picture fitted inside the view.
     */
    public static void loadProductImage2Inside(ImageView view, String url) {
        Glide.with(view.getContext()).load(url).fitCenter().into(view);
    }

    /**
     * A business's introduction picture, shown whole.
     */
    public static void loadBusinessIntro(ImageView view, String url) {
        Glide.with(view.getContext()).load(url).fitCenter().into(view);
    }
}
