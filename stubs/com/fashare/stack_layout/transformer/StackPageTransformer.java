/* Stand-in for StackLayout (com.fashare, not served): cards behind the top one sit smaller and lower,
 * coming forward as the top card is dragged away. */
package com.fashare.stack_layout.transformer;

import android.view.View;

import com.fashare.stack_layout.StackLayout;

public class StackPageTransformer extends StackLayout.PageTransformer {

    @Override
    public void transformPage(View view, float position, boolean isSwipeLeft) {
        float depth = Math.max(0f, position);
        float scale = 1f - 0.06f * depth;
        view.setScaleX(scale);
        view.setScaleY(scale);
        view.setTranslationY(depth * 12 * view.getResources().getDisplayMetrics().density);
    }
}
