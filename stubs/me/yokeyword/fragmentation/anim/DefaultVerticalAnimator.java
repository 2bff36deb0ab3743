/* Stand-in for Fragmentation 1.x (not served): the vertical animator (the default), here without animation resources. */
package me.yokeyword.fragmentation.anim;

/**
 * The library's slide-up animations are its own resources, which are not here, so transactions
 * with this animator run without animation.
 */
public class DefaultVerticalAnimator extends FragmentAnimator {
    public DefaultVerticalAnimator() {
        super(0, 0, 0, 0);
    }
}
