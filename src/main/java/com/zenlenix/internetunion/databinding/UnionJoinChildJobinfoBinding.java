/*
 * Binds one UserApply to the job-information step of a union-join form: a company-address EditText
 * and seven spinners, plus last and next buttons that are exposed only as view references. The
 * address string goes straight into the EditText. Three spinners get their positions from
 * DataBindingLogicalProcess.getPosInList, which looks up personType, job and skillLevel in
 * dictionary string resources. The four worker spinners take their position from a numeric string
 * field parsed with Integer.valueOf. setUser and invalidateAll set bits in mDirtyFlags under the
 * instance lock and request a rebind, and executeBindings uses those bits to decide what to
 * recompute.
 */
package com.zenlenix.internetunion.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.AdapterViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.entity.UserApply;
import com.zenlenix.internetunion.util.DataBindingLogicalProcess;
import com.zhy.autolayout.AutoLinearLayout;

public class UnionJoinChildJobinfoBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps the ids of the last and next buttons to slots 9 and 10 of the mapBindings array. These
     * buttons have no bindings, so they are found by id and their tags are never cleared.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText UnionJoinStepThreeCompanyAddr;
    @NonNull
    public final Spinner UnionJoinStepThreeFarmer;
    @NonNull
    public final Spinner UnionJoinStepThreeJobStatus;
    @NonNull
    public final Button UnionJoinStepThreeLastBtn;
    @NonNull
    public final Spinner UnionJoinStepThreeLiveDiff;
    @NonNull
    public final Button UnionJoinStepThreeNextBtn;
    @NonNull
    public final Spinner UnionJoinStepThreeResidence;
    @NonNull
    public final Spinner UnionJoinStepThreeSkill;
    @NonNull
    public final Spinner UnionJoinStepThreeWorker;
    @NonNull
    public final Spinner UnionJoinStepThreeWorkerModel;
    @NonNull
    private final AutoLinearLayout rootLayout;
    /**
     * The bound user; it may be null, and executeBindings reads it once into a local per pass.
     */
    private UserApply mUser;
    /**
     * Bits 0x1 (setUser) and 0x2 (invalidateAll) live here. Bits 0x4 to 0x200 are only ever added
     * to the local copy inside executeBindings.
     */
    private long mDirtyFlags;

    public UnionJoinChildJobinfoBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Eleven slots: 0 to 8 are the tagged root, address and spinner views, and 9 and 10 are
        // the buttons found through sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, UnionJoinChildJobinfoBinding.sIncludes, UnionJoinChildJobinfoBinding.sViewsWithIds);
        this.UnionJoinStepThreeCompanyAddr = (EditText)bindings[2];
        this.UnionJoinStepThreeCompanyAddr.setTag((Object)null);
        this.UnionJoinStepThreeFarmer = (Spinner)bindings[5];
        this.UnionJoinStepThreeFarmer.setTag((Object)null);
        this.UnionJoinStepThreeJobStatus = (Spinner)bindings[1];
        this.UnionJoinStepThreeJobStatus.setTag((Object)null);
        this.UnionJoinStepThreeLastBtn = (Button)bindings[9];
        this.UnionJoinStepThreeLiveDiff = (Spinner)bindings[8];
        this.UnionJoinStepThreeLiveDiff.setTag((Object)null);
        this.UnionJoinStepThreeNextBtn = (Button)bindings[10];
        this.UnionJoinStepThreeResidence = (Spinner)bindings[4];
        this.UnionJoinStepThreeResidence.setTag((Object)null);
        this.UnionJoinStepThreeSkill = (Spinner)bindings[3];
        this.UnionJoinStepThreeSkill.setTag((Object)null);
        this.UnionJoinStepThreeWorker = (Spinner)bindings[6];
        this.UnionJoinStepThreeWorker.setTag((Object)null);
        this.UnionJoinStepThreeWorkerModel = (Spinner)bindings[7];
        this.UnionJoinStepThreeWorkerModel.setTag((Object)null);
        this.rootLayout = (AutoLinearLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the word with 0x2 instead of OR-ing into it; every test in executeBindings
            // that starts work checks the mask 0x3, so a pending 0x1 is still covered.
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
            // Only id 31 is accepted. A value that is not a UserApply fails the cast with
            // ClassCastException, and any other id returns false.
            case 31: {
                this.setUser((UserApply)variable);
                break;
            }
            default: {
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }

    public void setUser(@Nullable final UserApply User) {
        this.mUser = User;
        synchronized (this) {
            // The field write comes before the lock; only the flag word is shared with
            // executeBindings under synchronized(this).
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Nullable
    public UserApply getUser() {
        return this.mUser;
    }

    protected boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Snapshot and reset happen in one lock, so updates made during this pass set new bits
            // and schedule another pass instead of being lost.
            this.mDirtyFlags = 0L;
        }
        String userCompanyAddress = null;
        String userPersonType = null;
        String userJob = null;
        String userSkillLevel = null;
        String userIsDifficultWorkers = null;
        String userIsIndustrialWorkers = null;
        String userIsFarmerWorkers = null;
        String userIsModelWorkers = null;
        boolean hasDifficultWorkers = false;
        boolean hasIndustrialWorkers = false;
        boolean hasFarmerWorkers = false;
        boolean hasModelWorkers = false;
        Integer difficultWorkersValue = null;
        Integer industrialWorkersValue = null;
        Integer farmerWorkersValue = null;
        Integer modelWorkersValue = null;
        // The four worker-spinner positions start at 0, which is what they keep when their source
        // string is null.
        int residencePosition = 0;
        int jobStatusPosition = 0;
        int skillPosition = 0;
        int liveDiffPosition = 0;
        int workerPosition = 0;
        int farmerPosition = 0;
        int workerModelPosition = 0;
        final UserApply User = this.mUser;
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // A null user leaves every string null: the address text is set from null,
            // getPosInList receives null values, and the four worker spinners fall to position 0.
            if (User != null) {
                userPersonType = User.personType;
                userCompanyAddress = User.companyAddress;
                userIsDifficultWorkers = User.isDifficultWorkers;
                userIsIndustrialWorkers = User.isIndustrialWorkers;
                userJob = User.job;
                userSkillLevel = User.skillLevel;
                userIsFarmerWorkers = User.isFarmerWorkers;
                userIsModelWorkers = User.isModelWorkers;
            }
            // Each dictionary is read as a resource string through the spinner's own Resources. It
            // is passed with the user value to getPosInList, whose int result becomes that
            // spinner's selection.
            residencePosition = DataBindingLogicalProcess.getPosInList(this.UnionJoinStepThreeResidence.getResources().getString(R.string.Dict_PersonType), userPersonType);
            hasDifficultWorkers = (userIsDifficultWorkers != null);
            hasIndustrialWorkers = (userIsIndustrialWorkers != null);
            jobStatusPosition = DataBindingLogicalProcess.getPosInList(this.UnionJoinStepThreeJobStatus.getResources().getString(R.string.Dict_JobStatus), userJob);
            skillPosition = DataBindingLogicalProcess.getPosInList(this.UnionJoinStepThreeSkill.getResources().getString(R.string.Dict_SkillLevel), userSkillLevel);
            hasFarmerWorkers = (userIsFarmerWorkers != null);
            hasModelWorkers = (userIsModelWorkers != null);
            // Mark which worker flags are present so only those get parsed below
            if ((dirtyFlags & 0x3L) != 0x0L) {
                if (hasDifficultWorkers) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0x0L) {
                if (hasIndustrialWorkers) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0x0L) {
                if (hasFarmerWorkers) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0x0L) {
                if (hasModelWorkers) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
        }
        // Parsing runs only for strings known to be non-null. A value that is not a decimal
        // integer, such as "yes", makes Integer.valueOf throw NumberFormatException, and that
        // exception leaves executeBindings before any view is written.
        if ((dirtyFlags & 0x8L) != 0x0L) {
            difficultWorkersValue = Integer.valueOf(userIsDifficultWorkers);
        }
        if ((dirtyFlags & 0x20L) != 0x0L) {
            farmerWorkersValue = Integer.valueOf(userIsFarmerWorkers);
        }
        if ((dirtyFlags & 0x80L) != 0x0L) {
            industrialWorkersValue = Integer.valueOf(userIsIndustrialWorkers);
        }
        if ((dirtyFlags & 0x200L) != 0x0L) {
            modelWorkersValue = Integer.valueOf(userIsModelWorkers);
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // A missing flag gives position 0 and a present one its parsed value; for example,
            // isFarmerWorkers "2" selects item 2 and null selects item 0. The boxed results are
            // then unboxed with safeUnbox, which returns 0 for null.
            final Integer difficultWorkersOrZero = hasDifficultWorkers ? difficultWorkersValue.intValue() : 0;
            final Integer farmerWorkersOrZero = hasFarmerWorkers ? farmerWorkersValue.intValue() : 0;
            final Integer industrialWorkersOrZero = hasIndustrialWorkers ? industrialWorkersValue.intValue() : 0;
            final Integer modelWorkersOrZero = hasModelWorkers ? modelWorkersValue.intValue() : 0;
            liveDiffPosition = DynamicUtil.safeUnbox(difficultWorkersOrZero);
            farmerPosition = DynamicUtil.safeUnbox(farmerWorkersOrZero);
            workerPosition = DynamicUtil.safeUnbox(industrialWorkersOrZero);
            workerModelPosition = DynamicUtil.safeUnbox(modelWorkersOrZero);
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // All eight views are written together whenever either external bit is set, so any
            // change to mUser refreshes the whole form.
            TextViewBindingAdapter.setText(this.UnionJoinStepThreeCompanyAddr, userCompanyAddress);
            AdapterViewBindingAdapter.setSelectedItemPosition(this.UnionJoinStepThreeFarmer, farmerPosition);
            AdapterViewBindingAdapter.setSelectedItemPosition(this.UnionJoinStepThreeJobStatus, jobStatusPosition);
            AdapterViewBindingAdapter.setSelectedItemPosition(this.UnionJoinStepThreeLiveDiff, liveDiffPosition);
            AdapterViewBindingAdapter.setSelectedItemPosition(this.UnionJoinStepThreeResidence, residencePosition);
            AdapterViewBindingAdapter.setSelectedItemPosition(this.UnionJoinStepThreeSkill, skillPosition);
            AdapterViewBindingAdapter.setSelectedItemPosition(this.UnionJoinStepThreeWorker, workerPosition);
            AdapterViewBindingAdapter.setSelectedItemPosition(this.UnionJoinStepThreeWorkerModel, workerModelPosition);
        }
    }

    @NonNull
    public static UnionJoinChildJobinfoBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UnionJoinChildJobinfoBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<UnionJoinChildJobinfoBinding>inflate(inflater, R.layout.union_join_child_jobinfo, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static UnionJoinChildJobinfoBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UnionJoinChildJobinfoBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root-tag check also runs on
        // this path.
        return bind(inflater.inflate(R.layout.union_join_child_jobinfo, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static UnionJoinChildJobinfoBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UnionJoinChildJobinfoBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Throws RuntimeException naming the found tag when the view's root tag is not the one
        // union_join_child_jobinfo carries.
        if (!"layout/union_join_child_jobinfo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UnionJoinChildJobinfoBinding(bindingComponent, view);
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        UnionJoinChildJobinfoBinding.sViewsWithIds.put(R.id.Union_Join_StepThree_LastBtn, 9);
        UnionJoinChildJobinfoBinding.sViewsWithIds.put(R.id.Union_Join_StepThree_NextBtn, 10);
    }
}
