/*
 * Binds a TeacherEnt to a teacher card: a round head image, the name and the introduction text.
 * setTea or invalidateAll marks a dirty bit under a lock and requests a rebind. executeBindings
 * then takes and clears the bits, reads the teacher's three fields null-safely and applies them to
 * the views. The static inflate and bind methods build it from the train_vc_detail_course_teacher
 * layout, and bind rejects a view tagged for another layout.
 */
package com.zenlenix.internetunion.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class TrainVcDetailCourseTeacherBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * With no id map, all four views are found through their layout tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final com.zhy.autolayout.AutoLinearLayout rootLayout;
    private final de.hdodenhof.circleimageview.CircleImageView teacherHead;
    private final android.widget.TextView teacherName;
    private final android.widget.TextView teacherIntro;
    // variables
    private com.zenlenix.internetunion.train_func.entity.CourseEnt.TeacherEnt mTea;

    /**
     * 0x1 marks a new teacher and 0x2 a full refresh. The initial -1 sets all bits until
     * invalidateAll in the constructor sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public TrainVcDetailCourseTeacherBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at 0, then the head image, name and introduction at 1 to 3. Each
        // view's tag is nulled once it is taken.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.teacherHead = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.teacherHead.setTag(null);
        this.teacherName = (android.widget.TextView) bindings[2];
        this.teacherName.setTag(null);
        this.teacherIntro = (android.widget.TextView) bindings[3];
        this.teacherIntro.setTag(null);
        setRootTag(root);
        // Schedules a first pass so that, with no teacher set, the image gets a null path and both
        // texts are set to null.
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
            // Nonzero from construction, or after setTea or invalidateAll, until executeBindings
            // zeroes the flags.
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
            // Only variable id 29 is taken. Other ids return false, and a value of another type
            // fails the cast with ClassCastException.
            case 29 :
                setTea((com.zenlenix.internetunion.train_func.entity.CourseEnt.TeacherEnt) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setTea(com.zenlenix.internetunion.train_func.entity.CourseEnt.TeacherEnt Tea) {
        this.mTea = Tea;
        // OR-ing 0x1 keeps any pending 0x2 from invalidateAll.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        // Tells property listeners that id 29 changed, then asks for the pass that applies the new
        // teacher.
        super.requestRebind();
    }
    public com.zenlenix.internetunion.train_func.entity.CourseEnt.TeacherEnt getTea() {
        return mTea;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so field changes never cause a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps a setTea that races with this pass
        // from being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String teaTIntroduce = null;
        com.zenlenix.internetunion.train_func.entity.CourseEnt.TeacherEnt tea = mTea;
        java.lang.String teaTName = null;
        java.lang.String teaTHead = null;

        // Mask 0x3 covers a new teacher or a full refresh. A null teacher leaves all three values
        // null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (tea != null) {
                    // read tea.tIntroduce
                    teaTIntroduce = tea.tIntroduce;
                    // read tea.tName
                    teaTName = tea.tName;
                    // read tea.tHead
                    teaTHead = tea.tHead;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The head path goes to ImageBindingAdapter.loadImage, and the name and introduction
            // go to the text views in the same pass.
            com.zenlenix.internetunion.custom.ImageBindingAdapter.loadImage(this.teacherHead, teaTHead);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.teacherName, teaTName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.teacherIntro, teaTIntroduce);
        }
    }
    public static TrainVcDetailCourseTeacherBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static TrainVcDetailCourseTeacherBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout into the given parent, honouring the attach
        // flag.
        return (TrainVcDetailCourseTeacherBinding)DataBindingUtil.inflate(inflater, com.zenlenix.internetunion.R.layout.train_vc_detail_course_teacher, root, attachToRoot, bindingComponent);
    }
    public static TrainVcDetailCourseTeacherBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static TrainVcDetailCourseTeacherBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent or attaching, then goes through bind for the tag check.
        return bind(inflater.inflate(com.zenlenix.internetunion.R.layout.train_vc_detail_course_teacher, null, false), bindingComponent);
    }
    public static TrainVcDetailCourseTeacherBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static TrainVcDetailCourseTeacherBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A root not tagged for this layout throws a RuntimeException that quotes the tag it
        // carries.
        if (!"layout/train_vc_detail_course_teacher_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TrainVcDetailCourseTeacherBinding(bindingComponent, view);
    }

}
