/*
 * Holds the views of the course-comment detail screen: a skeleton container, a content layout and
 * an XRecyclerView. These are public fields that the calling code fills itself. No view is written
 * by this binding: setCourse only stores a String, and executeBindings only takes and clears the
 * pending flags. The static inflate and bind methods build it from the
 * train_vc_detail_course_comment layout and reject views whose tag names another layout.
 */
package com.zenlenix.internetunion.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.zenlenix.internetunion.R;

public class TrainVcDetailCourseCommentBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each resource id to its slot in the bindings array, so mapBindings finds these three
     * views by id rather than by tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.Sk_MMCV, 1);
        sViewsWithIds.put(R.id.content_child_view, 2);
        sViewsWithIds.put(R.id.Course_Detail_RV, 3);
    }
    // views
    public final com.jcodecraeer.xrecyclerview.XRecyclerView CourseDetailRV;
    public final com.zenlenix.skeleton.view.MyMultipleChildView SkMMCV;
    public final com.zhy.autolayout.AutoLinearLayout contentChildView;
    private final com.zhy.autolayout.AutoLinearLayout rootLayout;
    // variables
    private String mCourse;

    private long mDirtyFlags = -1L;

    public TrainVcDetailCourseCommentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at 0, found by its tag, and the three id-mapped views at 1 to 3.
        // Only the root's tag is cleared afterwards.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.CourseDetailRV = (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[3];
        this.SkMMCV = (com.zenlenix.skeleton.view.MyMultipleChildView) bindings[1];
        this.contentChildView = (com.zhy.autolayout.AutoLinearLayout) bindings[2];
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves flag 0x2 pending, so hasPendingBindings reports true until the first
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts, which here is only the 0x2 left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Accepts only variable id 7 and casts to String. Another id returns false, and a
            // non-String value throws ClassCastException.
            case 7 :
                setCourse((String) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the value for getCourse only; no flag is set and no rebind is requested.
     */
    public void setCourse(String Course) {
        this.mCourse = Course;
    }
    public String getCourse() {
        return mCourse;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags under the lock is the whole pass here, and it ends the true state of
        // hasPendingBindings.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static TrainVcDetailCourseCommentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static TrainVcDetailCourseCommentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (TrainVcDetailCourseCommentBinding)DataBindingUtil.inflate(inflater, com.zenlenix.internetunion.R.layout.train_vc_detail_course_comment, root, attachToRoot, bindingComponent);
    }
    public static TrainVcDetailCourseCommentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static TrainVcDetailCourseCommentBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates the root's tag through
        // bind.
        return bind(inflater.inflate(com.zenlenix.internetunion.R.layout.train_vc_detail_course_comment, null, false), bindingComponent);
    }
    public static TrainVcDetailCourseCommentBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static TrainVcDetailCourseCommentBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; anything else, including a view from another
        // layout, throws a RuntimeException showing the tag found.
        if (!"layout/train_vc_detail_course_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TrainVcDetailCourseCommentBinding(bindingComponent, view);
    }

}
