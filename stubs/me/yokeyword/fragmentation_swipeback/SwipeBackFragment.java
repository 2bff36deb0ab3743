/* Stand-in for Fragmentation 1.x swipe-back (not served): a SupportFragment; no swipe gesture, since no view is ever attached to one. */
package me.yokeyword.fragmentation_swipeback;

import me.yokeyword.fragmentation.SupportFragment;

public class SwipeBackFragment extends SupportFragment {
}
