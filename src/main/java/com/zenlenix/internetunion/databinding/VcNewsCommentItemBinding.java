/*
 * Binds one comment entry to a row of avatar, user name, time, like count and text views.
 * setComment (or setVariable with id 33) stores the entry, sets bit 0 and requests a rebind;
 * executeBindings then snapshots and clears the dirty bits under the instance lock and, if bit 0
 * or 1 is set, reads the entry's fields and writes them to the five views. The constructor sets
 * bit 1 through invalidateAll, so the first pass runs even before a comment is supplied.
 */
package com.zenlenix.internetunion.databinding;

import android.view.View;

import com.zenlenix.internetunion.R;

public class VcNewsCommentItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every view the layout holds is bound; none is looked up by ID alone.
        sViewsWithIds = null;
    }
    // views
    private final com.zhy.autolayout.AutoLinearLayout mContainer;
    /**
     * Slots 1–5 of the bound array, each written only by executeBindings.
     */
    private final de.hdodenhof.circleimageview.CircleImageView mAvatar;
    private final android.widget.TextView mUserName;
    private final android.widget.TextView mTime;
    private final android.widget.TextView mLikeCount;
    private final android.widget.TextView mContent;
    // variables
    private com.zenlenix.internetunion.index_func.entity.CommentEnt mComment;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start null, and the like count 0, so a null comment clears the texts but shows
        // the count as "0".
        java.lang.String commentUName = null;
        com.zenlenix.internetunion.index_func.entity.CommentEnt comment = mComment;
        java.lang.String commentUContext = null;
        java.lang.String spitJointPicAddrCommentUHead = null;
        java.lang.String commentUHead = null;
        java.lang.String stringValueOfCommentCLike = null;
        java.lang.String commentUTime = null;
        long commentCLike = 0;

        // Bit 0 (new comment) or bit 1 (invalidateAll) triggers the reads; with neither set
        // nothing is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // Fields are read only from a non-null comment, but the conversions below run
                // regardless: cLike 12 becomes "12", and a null comment hands SpitJointPicAddr
                // null.
                if (comment != null) {
                    // read comment.uName
                    commentUName = comment.uName;
                    // read comment.uContext
                    commentUContext = comment.uContext;
                    // read comment.uHead
                    commentUHead = comment.uHead;
                    // read comment.uTime
                    commentUTime = comment.uTime;
                    // read comment.cLike
                    commentCLike = comment.cLike;
                }


                // read String.valueOf(comment.cLike)
                stringValueOfCommentCLike = java.lang.String.valueOf(commentCLike);
                // read SpitJointPicAddr(comment.uHead)
                spitJointPicAddrCommentUHead = com.zenlenix.internetunion.util.DataBindingLogicalProcess.SpitJointPicAddr(commentUHead);
        }

        // Same test as the reads, so views are written only with values computed in this pass.
        if ((dirtyFlags & 0x3L) != 0) {

                com.zenlenix.internetunion.custom.ImageBindingAdapter.loadImage(this.mAvatar, spitJointPicAddrCommentUHead);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mUserName, commentUName);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mTime, commentUTime);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mLikeCount, stringValueOfCommentCLike);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mContent, commentUContext);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Gathers six bound views: slot 0 the root, then avatar, user name, time, like count and
     * content in slots 1–5.
     */
    public VcNewsCommentItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mContainer = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        // Tags served only for mapBindings to locate the views, so they are cleared after
        // assignment.
        this.mContainer.setTag(null);
        this.mAvatar = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.mAvatar.setTag(null);
        this.mUserName = (android.widget.TextView) bindings[2];
        this.mUserName.setTag(null);
        this.mTime = (android.widget.TextView) bindings[3];
        this.mTime.setTag(null);
        this.mLikeCount = (android.widget.TextView) bindings[4];
        this.mLikeCount.setTag(null);
        this.mContent = (android.widget.TextView) bindings[5];
        this.mContent.setTag(null);
        setRootTag(root);
        // Runs a first pass with a null comment so the row starts empty with a "0" like count.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 1 alone makes executeBindings rewrite all five
                // views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, such as after setComment and before the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 33 is the only variable here; other ids return false, and a value of the wrong type fails
     * the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 33 :
                setComment((com.zenlenix.internetunion.index_func.entity.CommentEnt) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the entry by reference; later edits to its fields are not seen until setComment or
     * invalidateAll runs again, since no field is observed.
     */
    public void setComment(com.zenlenix.internetunion.index_func.entity.CommentEnt comment) {
        this.mComment = comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public com.zenlenix.internetunion.index_func.entity.CommentEnt getComment() {
        return mComment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every reported change is ignored.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    public static VcNewsCommentItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the parent so inflation can use its layout params; attachToRoot decides whether the
     * row is added to it.
     */
    public static VcNewsCommentItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (VcNewsCommentItemBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.vc_news_comment_item, root, attachToRoot, bindingComponent);
    }
    public static VcNewsCommentItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VcNewsCommentItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.vc_news_comment_item, null, false), bindingComponent);
    }
    public static VcNewsCommentItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VcNewsCommentItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag is not this layout's marker, naming the tag found in the
        // exception.
        if (!"layout/vc_news_comment_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VcNewsCommentItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): comment
        flag 1 (0x2L): null
    flag mapping end*/
}
