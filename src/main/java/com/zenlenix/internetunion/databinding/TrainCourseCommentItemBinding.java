/*
 * Binds one CurseComment to a comment row: the author's picture, a star rating, the comment text
 * and its time. setComment or invalidateAll sets a bit in mDirtyFlags under a lock and asks for a
 * rebind. executeBindings later takes and clears those bits, reads the comment's fields
 * null-safely and pushes them to the four views. The static inflate and bind methods build an
 * instance from the train_course_comment_item layout, and bind refuses any view whose tag names
 * another layout.
 */
package com.zenlenix.internetunion.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class TrainCourseCommentItemBinding extends ViewDataBinding {

    /**
     * With both of these null, mapBindings finds no view by resource id; every view is located
     * through the tag it carries in the layout.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final com.zhy.autolayout.AutoLinearLayout rootLayout;
    private final de.hdodenhof.circleimageview.CircleImageView userHead;
    private final android.widget.RatingBar commentRating;
    private final android.widget.TextView commentContent;
    private final android.widget.TextView commentTime;
    // variables
    private com.zenlenix.internetunion.train_func.entity.CourseEnt.CurseComment mComment;

    /**
     * Bit 0x1 marks a new comment and bit 0x2 a full refresh. The starting value -1 has every bit
     * set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public TrainCourseCommentItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: index 0 is the root and 1 to 4 are the inner views in the order assigned
        // below, and each view's tag is set to null once the view is captured.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userHead = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.userHead.setTag(null);
        this.commentRating = (android.widget.RatingBar) bindings[2];
        this.commentRating.setTag(null);
        this.commentContent = (android.widget.TextView) bindings[3];
        this.commentContent.setTag(null);
        this.commentTime = (android.widget.TextView) bindings[4];
        this.commentTime.setTag(null);
        // Records this binding on the root view, so the library can hand back the same binding for
        // that view later.
        setRootTag(root);
        // Queues a first pass so the views are filled even if setComment is never called; with no
        // comment they get a null picture, rating 0 and null texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps a flag set from another thread from being lost between this write and
        // executeBindings reading and clearing the flags.
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any setter
            // or invalidateAll until the next pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 6 is accepted. Any other id returns false, so the caller learns this
        // layout has no such variable, and a value of the wrong type for id 6 fails the cast with
        // ClassCastException.
        switch (variableId) {
            case 6 :
                setComment((com.zenlenix.internetunion.train_func.entity.CourseEnt.CurseComment) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setComment(com.zenlenix.internetunion.train_func.entity.CourseEnt.CurseComment Comment) {
        this.mComment = Comment;
        synchronized(this) {
            // OR-ing in 0x1 instead of assigning keeps a pending 0x2 from invalidateAll alive.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public com.zenlenix.internetunion.train_func.entity.CourseEnt.CurseComment getComment() {
        return mComment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock means a setter that runs during this pass sets its
        // bit anew and gets a further pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commentCUserUPic = null;
        com.zenlenix.internetunion.train_func.entity.UserEnt commentCUser = null;
        com.zenlenix.internetunion.train_func.entity.CourseEnt.CurseComment comment = mComment;
        int commentCMark = 0;
        java.lang.String commentCTime = null;
        java.lang.String commentCContext = null;

        // Mask 0x3 covers both a new comment and a full refresh. A null comment leaves every local
        // at its default, and a comment whose cUser is null still shows its mark, text and time
        // but passes a null picture.
        if ((dirtyFlags & 0x3L) != 0) {

                if (comment != null) {
                    // read comment.cUser
                    commentCUser = comment.cUser;
                    // read comment.cMark
                    commentCMark = comment.cMark;
                    // read comment.cTime
                    commentCTime = comment.cTime;
                    // read comment.cContext
                    commentCContext = comment.cContext;
                }


                if (commentCUser != null) {
                    // read comment.cUser.uPic
                    commentCUserUPic = commentCUser.uPic;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.zenlenix.internetunion.custom.ImageBindingAdapter.loadImage(this.userHead, commentCUserUPic);
            // The int mark is widened to float, so a mark of 4 becomes rating 4.0.
            this.commentRating.setRating(commentCMark);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.commentContent, commentCContext);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.commentTime, commentCTime);
        }
    }
    /**
     * These shortcuts use the default DataBindingComponent. The four-argument form lets
     * DataBindingUtil inflate with the given parent and attach flag.
     */
    public static TrainCourseCommentItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static TrainCourseCommentItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (TrainCourseCommentItemBinding)DataBindingUtil.inflate(inflater, com.zenlenix.internetunion.R.layout.train_course_comment_item, root, attachToRoot, bindingComponent);
    }
    public static TrainCourseCommentItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static TrainCourseCommentItemBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, then goes through bind so the tag is
        // checked.
        return bind(inflater.inflate(com.zenlenix.internetunion.R.layout.train_course_comment_item, null, false), bindingComponent);
    }
    public static TrainCourseCommentItemBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static TrainCourseCommentItemBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A view from any other layout, or whose root tag has been replaced, ends in a
        // RuntimeException naming the tag it carries.
        if (!"layout/train_course_comment_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TrainCourseCommentItemBinding(bindingComponent, view);
    }

}
