/*
 * Binds one rating object to a comment row of avatar, user name, star rating, comment text and
 * date. Setters and invalidateAll set bits in mDirtyFlags and ask for a rebind. executeBindings
 * takes and clears those bits under the object lock and reads the rating and its user without
 * failing on null. It then turns the star text into a float, passes the photo through
 * DataBindingLogicalProcess.SpitJointPicAddr, and writes all five views together. Every inflate
 * and bind overload ends in the constructor, which locates the views and schedules the first bind.
 */
package com.zenlenix.internetunion.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenlenix.internetunion.custom.ImageBindingAdapter;

public class VcCommentModuleItemBinding extends ViewDataBinding {

    /**
     * Both are null: every view is located by its binding tag, with no id lookups and no included
     * layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final com.zhy.autolayout.AutoLinearLayout commentLayout;
    private final de.hdodenhof.circleimageview.CircleImageView userAvatar;
    private final android.widget.TextView userName;
    private final com.idlestar.ratingstar.RatingStarView ratingStar;
    private final android.widget.TextView commentContent;
    public final android.widget.TextView textView3;
    // variables
    private com.zenlenix.internetunion.public_func.entity.Rating mComment;

    /**
     * Bit 0x1 marks a new rating object and 0x2 a full rebind. The initial -1L keeps every bit set
     * until the constructor's invalidateAll leaves just 0x2.
     */
    private long mDirtyFlags = -1L;

    public VcCommentModuleItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots are filled by tag index, not in screen order: slot 3 is the date text, 4 the
        // stars and 5 the content.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.commentLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.commentLayout.setTag(null);
        this.userAvatar = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.userAvatar.setTag(null);
        this.userName = (android.widget.TextView) bindings[2];
        this.userName.setTag(null);
        this.ratingStar = (com.idlestar.ratingstar.RatingStarView) bindings[4];
        this.ratingStar.setTag(null);
        this.commentContent = (android.widget.TextView) bindings[5];
        this.commentContent.setTag(null);
        this.textView3 = (android.widget.TextView) bindings[3];
        this.textView3.setTag(null);
        setRootTag(root);
        // The first bind is scheduled here. Without a setComment call, the texts become null, the
        // stars 0, and the avatar gets the SpitJointPicAddr result for a null photo.
        invalidateAll();
    }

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
     * Id 6 is the rating variable. Other ids return false with nothing changed, and an object of
     * another type fails at the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch (variableId) {
                case 6 :
                    setComment((com.zenlenix.internetunion.public_func.entity.Rating) variable);
                    break;
                default :
                    variableSet = false;
                    break;
            }
            return variableSet;
    }

    /**
     * Stores the field before setting bit 0x1, so the next executeBindings that snapshots the
     * flags reads this object.
     */
    public void setComment(com.zenlenix.internetunion.public_func.entity.Rating Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public com.zenlenix.internetunion.public_func.entity.Rating getComment() {
        return mComment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock the setters share, so a setter running
        // during binding leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commentStarGos = null;
        com.zenlenix.internetunion.entity.User commentUser = null;
        java.lang.String commentCreateDate = null;
        java.lang.String commentContentGos = null;
        com.zenlenix.internetunion.public_func.entity.Rating comment = mComment;
        java.lang.String commentUserName = null;
        java.lang.String commentUserPhoto = null;
        float commentStarFloat = 0f;
        java.lang.String commentUserPhotoDataBindingLogicalProcessSpitJointPicAddrCommentUserPhoto = null;


        // Either bit, 0x1 or 0x2, is enough to recompute and rewrite every view; no view is
        // tracked on its own.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null rating leaves every local at its default, so the views are cleared rather
                // than left showing old values.
                if (comment != null) {
                    // read comment.starGos
                    commentStarGos = comment.starGos;
                    // read comment.user
                    commentUser = comment.user;
                    // read comment.createDate
                    commentCreateDate = comment.createDate;
                    // read comment.contentGos
                    commentContentGos = comment.contentGos;
                }
            // read Float.valueOf(comment.starGos)
            if (commentStarGos != null) {
                // Star text such as "3.5" becomes 3.5f. Text that Float.valueOf cannot parse, such
                // as "abc", falls back to 0f instead of throwing. Null text skips parsing and also
                // leaves 0f.
                try {
                    commentStarFloat = DynamicUtil.safeUnbox(java.lang.Float.valueOf(commentStarGos));
                } catch (java.lang.NumberFormatException e) {
                    commentStarFloat = 0f;
                }
            }


                // With no user, the name and photo stay null while the content, date and stars
                // still show.
                if (commentUser != null) {
                    // read comment.user.name
                    commentUserName = commentUser.name;
                    // read comment.user.photo
                    commentUserPhoto = commentUser.photo;
                }


                // read DataBindingLogicalProcess.SpitJointPicAddr(comment.user.photo)
                commentUserPhotoDataBindingLogicalProcessSpitJointPicAddrCommentUserPhoto = com.zenlenix.internetunion.util.DataBindingLogicalProcess.SpitJointPicAddr(commentUserPhoto);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // The avatar gets the SpitJointPicAddr result, not the raw photo value, and that
                // call is made even when the photo is null.
                ImageBindingAdapter.loadImage2Inside(this.userAvatar, commentUserPhotoDataBindingLogicalProcessSpitJointPicAddrCommentUserPhoto);
                TextViewBindingAdapter.setText(this.userName, commentUserName);
                // The parsed float sets the stars; it is 0f when the value is missing or bad.
                this.ratingStar.setRating(commentStarFloat);
                TextViewBindingAdapter.setText(this.commentContent, commentContentGos);
                TextViewBindingAdapter.setText(this.textView3, commentCreateDate);
        }
    }
    public static VcCommentModuleItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static VcCommentModuleItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflating against the parent lets the layout take its parameters, and attachToRoot
        // decides whether the view is added to it.
        return (VcCommentModuleItemBinding)DataBindingUtil.<VcCommentModuleItemBinding>inflate(inflater, com.zenlenix.internetunion.R.layout.vc_comment_module_item, root, attachToRoot, bindingComponent);
    }
    public static VcCommentModuleItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static VcCommentModuleItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes through bind so that the root tag gets checked.
        return bind(inflater.inflate(com.zenlenix.internetunion.R.layout.vc_comment_module_item, null, false), bindingComponent);
    }
    public static VcCommentModuleItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static VcCommentModuleItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from any other layout throws here, before
        // the constructor casts its children.
        if (!"layout/vc_comment_module_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VcCommentModuleItemBinding(bindingComponent, view);
    }
}
