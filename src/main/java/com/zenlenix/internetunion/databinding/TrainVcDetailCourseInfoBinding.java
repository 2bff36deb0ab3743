/*
 * Binds a CourseChild to two text views: the course name, and a mark line built from a resource
 * head string, the mark number and a resource foot string. setCourse or invalidateAll records a
 * dirty bit under a lock and requests a rebind. executeBindings takes and clears the bits, reads
 * the course null-safely, builds the mark line and sets both texts. The static inflate and bind
 * methods create it from the train_vc_detail_course_info layout, and bind rejects views tagged for
 * another layout.
 */
package com.zenlenix.internetunion.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.zenlenix.internetunion.R;

public class TrainVcDetailCourseInfoBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Both null: the root and the two text views are all located through their layout tags, not by
     * resource id.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final com.zhy.autolayout.AutoLinearLayout rootLayout;
    private final android.widget.TextView courseName;
    private final android.widget.TextView courseMark;
    // variables
    private com.zenlenix.internetunion.train_func.entity.CourseEnt.CourseChild mCourse;

    /**
     * 0x1 means a new course and 0x2 a full refresh. The initial -1 sets every bit until the
     * constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public TrainVcDetailCourseInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots, with the root at 0, the name at 1 and the mark at 2. Each view's tag is set
        // to null after the view is taken.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.courseName = (android.widget.TextView) bindings[1];
        this.courseName.setTag(null);
        this.courseMark = (android.widget.TextView) bindings[2];
        this.courseMark.setTag(null);
        setRootTag(root);
        // Forces a first pass. With no course set, the name gets null and the mark line still
        // shows the head text, 0 and the foot text.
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
            // Only id 7 is handled. Other ids return false, and a value that is not a CourseChild
            // throws ClassCastException on the cast.
            case 7 :
                setCourse((com.zenlenix.internetunion.train_func.entity.CourseEnt.CourseChild) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setCourse(com.zenlenix.internetunion.train_func.entity.CourseEnt.CourseChild Course) {
        this.mCourse = Course;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 set, so a refresh already requested is not downgraded.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public com.zenlenix.internetunion.train_func.entity.CourseEnt.CourseChild getCourse() {
        return mCourse;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step lets a setter called mid-pass set its
        // bit again and trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String courseCCourseName = null;
        com.zenlenix.internetunion.train_func.entity.CourseEnt.CourseChild course = mCourse;
        java.lang.String courseMarkText = null;
        int courseCMark = 0;

        // Runs for a new course or a full refresh. A null course leaves the name null and the mark
        // 0, and the mark line is still built below.
        if ((dirtyFlags & 0x3L) != 0) {

                if (course != null) {
                    // read course.cCourseName
                    courseCCourseName = course.cCourseName;
                    // read course.cMark
                    courseCMark = course.cMark;
                }


                // mark framed by the head and foot texts from resources
                java.lang.String courseMarkHead = this.courseMark.getResources().getString(R.string.TrainMarkHead) + courseCMark;
                // The int mark joins the head text as a string, then the foot text is appended; a
                // mark of 85 gives the head text, then 85, then the foot text. Both strings are
                // fetched from the view's resources on every pass.
                courseMarkText = courseMarkHead + this.courseMark.getResources().getString(R.string.TrainMarkFoot);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both texts are set together, so a null course also clears the course name.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.courseName, courseCCourseName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.courseMark, courseMarkText);
        }
    }
    public static TrainVcDetailCourseInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static TrainVcDetailCourseInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout into the given parent and return this binding
        // type.
        return (TrainVcDetailCourseInfoBinding)DataBindingUtil.inflate(inflater, com.zenlenix.internetunion.R.layout.train_vc_detail_course_info, root, attachToRoot, bindingComponent);
    }
    public static TrainVcDetailCourseInfoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static TrainVcDetailCourseInfoBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, and checks the root tag through bind.
        return bind(inflater.inflate(com.zenlenix.internetunion.R.layout.train_vc_detail_course_info, null, false), bindingComponent);
    }
    public static TrainVcDetailCourseInfoBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static TrainVcDetailCourseInfoBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root tag must name this layout; otherwise a RuntimeException reports the tag
        // actually present.
        if (!"layout/train_vc_detail_course_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TrainVcDetailCourseInfoBinding(bindingComponent, view);
    }

}
