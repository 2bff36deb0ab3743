/* Stand-in for StackLayout (com.fashare, not served): the dragged top card tilts towards the side it goes. */
package com.fashare.stack_layout.transformer;

import android.view.View;

import com.fashare.stack_layout.StackLayout;

public class AngleTransformer extends StackLayout.PageTransformer {

    private static final float MAX_ANGLE = 15f;

    @Override
    public void transformPage(View view, float position, boolean isSwipeLeft) {
        if (position < 0) {
            view.setPivotY(view.getHeight());
            view.setRotation((isSwipeLeft ? 1 : -1) * position * MAX_ANGLE);
        } else {
            view.setRotation(0);
        }
    }
}
