/* Stand-in for Fragmentation 1.x (not served): the horizontal animator, here without animation resources. */
package me.yokeyword.fragmentation.anim;

/**
 * The library's slide-in-from-the-side animations are its own resources, which are not here, so
 * transactions with this animator run without animation.
 */
public class DefaultHorizontalAnimator extends FragmentAnimator {
    public DefaultHorizontalAnimator() {
        super(0, 0, 0, 0);
    }
}
