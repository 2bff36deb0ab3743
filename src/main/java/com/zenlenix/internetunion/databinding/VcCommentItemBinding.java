/*
 * Binds one course comment object to a row of five views: avatar, user name, rating stars, comment
 * text and time. A setter or invalidateAll sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object lock, reads the comment and
 * its user without failing on null, and writes every value to the views in one step. Each static
 * inflate and bind method ends in the constructor, which locates the views and schedules the first
 * bind.
 */
package com.zenlenix.internetunion.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.idlestar.ratingstar.RatingStarView;
import com.zenlenix.internetunion.custom.ImageBindingAdapter;
import com.zenlenix.internetunion.train_func.entity.CourseEnt;
import com.zhy.autolayout.AutoLinearLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class VcCommentItemBinding extends ViewDataBinding {

    /**
     * Both are null: every view here is located by its binding tag, none by id and none through an
     * included layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final AutoLinearLayout commentLayout;
    private final CircleImageView userAvatar;
    private final TextView userName;
    private final RatingStarView ratingStar;
    private final TextView commentContent;
    public final TextView textView3;
    // variables
    private CourseEnt.CurseComment mComment;

    /**
     * Bit 0x1 means the comment was set and 0x2 means a full rebind was requested. Starting at
     * -1L, with all bits set, keeps hasPendingBindings true until the constructor's invalidateAll
     * replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public VcCommentItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills six slots by tag index, and slot order is not screen order: slot 3 is the time
        // text, 4 the rating and 5 the content.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.commentLayout = (AutoLinearLayout) bindings[0];
        // Each view's binding tag is cleared once the view has been found.
        this.commentLayout.setTag(null);
        this.userAvatar = (CircleImageView) bindings[1];
        this.userAvatar.setTag(null);
        this.userName = (TextView) bindings[2];
        this.userName.setTag(null);
        this.ratingStar = (RatingStarView) bindings[4];
        this.ratingStar.setTag(null);
        this.commentContent = (TextView) bindings[5];
        this.commentContent.setTag(null);
        this.textView3 = (TextView) bindings[3];
        this.textView3.setTag(null);
        setRootTag(root);
        // Schedules a first bind, so the views are filled with null text and a rating of 0 even if
        // setComment is never called.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, but 0x2 on its own is enough to make executeBindings refresh every
     * view.
     */
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 6 is the comment. Any other id returns false and changes nothing, and a value of
     * the wrong type fails with ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch (variableId) {
                case 6 :
                    setComment((CourseEnt.CurseComment) variable);
                    break;
                default :
                    variableSet = false;
                    break;
            }
            return variableSet;
    }

    /**
     * The field is stored before the dirty bit is set, so a bind that snapshots the flags after
     * this point sees the new object.
     */
    public void setComment(CourseEnt.CurseComment Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public CourseEnt.CurseComment getComment() {
        return mComment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the same lock the setters use. A setComment that
        // arrives mid-bind therefore sets a fresh bit for the next pass instead of being wiped
        // out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int commentCMark = 0;
        com.zenlenix.internetunion.train_func.entity.UserEnt commentCUser = null;
        java.lang.String commentCContext = null;
        java.lang.String commentCTime = null;
        // Read once into a local so that all five views come from the same object, even if
        // setComment runs meanwhile.
        CourseEnt.CurseComment comment = mComment;
        java.lang.String commentCUserUName = null;
        java.lang.String commentCUserUPic = null;


        // Mask 0x3 covers both bits. After the constructor the flags are 0x2, and after a later
        // setComment they are 0x1 or 0x3; each of these passes.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null comment the locals keep their defaults, so the text views get null
                // and the rating gets 0 instead of keeping earlier values.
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


                // A comment without a user still shows its text, mark and time, but the name and
                // avatar address stay null.
                if (commentCUser != null) {
                    // read comment.cUser.uPic
                    commentCUserUPic = commentCUser.uPic;
                    // read comment.cUser.uName
                    commentCUserUName = commentCUser.uName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                ImageBindingAdapter.loadImage2Inside(this.userAvatar, commentCUserUPic);
                TextViewBindingAdapter.setText(this.userName, commentCUserUName);
                // The integer mark goes straight to the star view as the rating.
                this.ratingStar.setRating(commentCMark);
                TextViewBindingAdapter.setText(this.commentContent, commentCContext);
                TextViewBindingAdapter.setText(this.textView3, commentCTime);
        }
    }
    /**
     * Passing the parent lets the layout take its parameters, and attachToRoot decides whether the
     * view is also added to it.
     */
    public static VcCommentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static VcCommentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (VcCommentItemBinding)DataBindingUtil.<VcCommentItemBinding>inflate(inflater, com.zenlenix.internetunion.R.layout.vc_comment_item, root, attachToRoot, bindingComponent);
    }
    public static VcCommentItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static VcCommentItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(com.zenlenix.internetunion.R.layout.vc_comment_item, null, false), bindingComponent);
    }
    public static VcCommentItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static VcCommentItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view inflated from another layout carries another root tag and is rejected here,
        // before any child view is cast.
        if (!"layout/vc_comment_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VcCommentItemBinding(bindingComponent, view);
    }
}
