/*
 * Binds one UserEnt to the train_vc_user layout, which has a round picture, a name text and a
 * login-time text. A caller gets an instance from inflate or bind, then hands over the user
 * through setUser or through setVariable with id 31. setUser and invalidateAll only set bits in
 * mDirtyFlags under the instance lock and request a rebind. executeBindings later takes and clears
 * those bits and copies uPic, uName and uLoginTime into the views, so several changes before one
 * pass cost a single view update.
 */
package com.zenlenix.internetunion.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.custom.ImageBindingAdapter;
import com.zenlenix.internetunion.train_func.entity.UserEnt;
import com.zhy.autolayout.AutoLinearLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class TrainVcUserBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AutoLinearLayout TrainVCUserLT;
    @NonNull
    private final AutoLinearLayout rootLayout;
    @NonNull
    private final CircleImageView userPicView;
    @NonNull
    private final TextView userNameView;
    @NonNull
    private final TextView loginTimeView;
    private UserEnt mUser;
    /**
     * Pending-change bits guarded by synchronized(this): setUser sets 0x1, invalidateAll sets 0x2,
     * and 0 means the views already match mUser.
     */
    private long mDirtyFlags;

    public TrainVcUserBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Fills a 5-slot array from the inflated tree: slots 0 to 3 are the tagged views read
        // below, and slot 4 is found through sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, TrainVcUserBinding.sIncludes, TrainVcUserBinding.sViewsWithIds);
        this.TrainVCUserLT = (AutoLinearLayout)bindings[4];
        this.rootLayout = (AutoLinearLayout)bindings[0];
        // The tags cleared here only served mapBindings as markers; the slot-4 view found by id
        // keeps its tag.
        this.rootLayout.setTag((Object)null);
        this.userPicView = (CircleImageView)bindings[1];
        this.userPicView.setTag((Object)null);
        this.userNameView = (TextView)bindings[2];
        this.userNameView.setTag((Object)null);
        this.loginTimeView = (TextView)bindings[3];
        this.loginTimeView.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending 0x1 is replaced; this still triggers work
            // because executeBindings tests both bits with mask 0x3.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 31 is the only id this binding accepts. A value of another type makes the cast throw
            // ClassCastException, and any other id returns false so the caller can tell the
            // variable was not taken.
            case 31: {
                this.setUser((UserEnt)variable);
                break;
            }
            default: {
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }

    public void setUser(@Nullable final UserEnt User) {
        this.mUser = User;
        synchronized (this) {
            // mUser is written before the lock is taken; the lock only guards the flag word shared
            // with executeBindings.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Nullable
    public UserEnt getUser() {
        return this.mUser;
    }

    protected boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
        // No field of this layout is observed, so a field change here never triggers a rebind.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing under one lock means a setUser that arrives during this pass
            // sets fresh bits and gets its own later rebind.
            this.mDirtyFlags = 0L;
        }
        String loginTimeViewandroidStringTrainLogin = null;
        String userUName = null;
        String userUPic = null;
        String userULoginTime = null;
        final UserEnt User = this.mUser;
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // With a null user all three values stay null, and string concatenation then gives the
            // TrainLogin resource text followed by "null". For example, resource text "T" becomes
            // "Tnull", while a uLoginTime of "X" gives "TX".
            if (User != null) {
                userUName = User.uName;
                userUPic = User.uPic;
                userULoginTime = User.uLoginTime;
            }
            loginTimeViewandroidStringTrainLogin = this.loginTimeView.getResources().getString(R.string.TrainLogin) + userULoginTime;
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            ImageBindingAdapter.loadImage(this.userPicView, userUPic);
            TextViewBindingAdapter.setText(this.userNameView, userUName);
            TextViewBindingAdapter.setText(this.loginTimeView, loginTimeViewandroidStringTrainLogin);
        }
    }

    @NonNull
    public static TrainVcUserBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TrainVcUserBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<TrainVcUserBinding>inflate(inflater, R.layout.train_vc_user, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TrainVcUserBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TrainVcUserBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.train_vc_user, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static TrainVcUserBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TrainVcUserBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not the one train_vc_user carries, throwing
        // RuntimeException that names the tag it found.
        if (!"layout/train_vc_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TrainVcUserBinding(bindingComponent, view);
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        TrainVcUserBinding.sViewsWithIds.put(R.id.Train_VC_User_LT, 4);
    }
}
