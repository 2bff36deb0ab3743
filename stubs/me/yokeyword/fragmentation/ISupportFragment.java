/* Stand-in for Fragmentation 1.x (not served): the contract of a fragment on the support-library fragment stack. */
package me.yokeyword.fragmentation;

import android.os.Bundle;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Implemented by {@link SupportFragment}. Result codes follow Activity's (-1 OK, 0 cancelled).
 */
public interface ISupportFragment {
    int RESULT_CANCELED = 0;
    int RESULT_OK = -1;

    /** Back press for this fragment; true when it handled it. */
    boolean onBackPressedSupport();

    /** Once per view, when the fragment is first visible. */
    void onLazyInitView(Bundle savedInstanceState);

    void onSupportVisible();

    void onSupportInvisible();

    /** After the view is created, posted on the main thread. */
    void onEnterAnimationEnd(Bundle savedInstanceState);

    /** Result handed to the starter of startForResult when this fragment is popped. */
    void setFragmentResult(int resultCode, Bundle bundle);

    void onFragmentResult(int requestCode, int resultCode, Bundle data);

    FragmentAnimator onCreateFragmentAnimator();

    void setFragmentAnimator(FragmentAnimator fragmentAnimator);
}
