/*
 * Binds a DifficultWorker's bank details and secondary reasons onto the third page of the help
 * application form: two edit texts, a bank spinner and one text view. It also holds a top bar and
 * two buttons that it never writes. The constructor maps 8 slots, setWorker or setVariable stores
 * the record and sets dirty bit 0x1, and executeBindings snapshots the flags under the binding's
 * monitor and writes the four bound views. inflate and bind create instances, and bind rejects a
 * view whose root tag doesn't match this layout.
 */
package com.zenlenix.internetunion.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.zenlenix.internetunion.R;

public class HelpFraApplyPage3Binding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Id-only views, in slots 5 to 7 after the root in slot 0 and the four bound views in slots 1
     * to 4.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.SkTopBar, 5);
        sViewsWithIds.put(R.id.Diff_Up, 6);
        sViewsWithIds.put(R.id.Diff_Down, 7);
    }
    public final android.widget.EditText Diff3BankCardNum;
    public final android.widget.EditText Diff3BankChildCompany;
    public final android.widget.Spinner Diff3BankName;
    public final android.widget.TextView Diff3OtherPoorReason;
    public final android.widget.Button DiffDown;
    public final android.widget.Button DiffUp;
    public final com.zenlenix.internetunion.custom.SkTopBar SkTopBar;
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;
    private com.zenlenix.internetunion.help_func.entity.DifficultWorker mWorker;
    /**
     * Bit 0x1 means a new worker and bit 0x2 means invalidateAll. The initial -1 counts as dirty
     * until the first pass.
     */
    private long mDirtyFlags = -1;

    public HelpFraApplyPage3Binding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots, 0 to 7. Only slots 0 to 4 have their tags cleared; the top bar and buttons
        // keep theirs.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.Diff3BankCardNum = (android.widget.EditText) bindings[4];
        this.Diff3BankCardNum.setTag(null);
        this.Diff3BankChildCompany = (android.widget.EditText) bindings[3];
        this.Diff3BankChildCompany.setTag(null);
        this.Diff3BankName = (android.widget.Spinner) bindings[2];
        this.Diff3BankName.setTag(null);
        this.Diff3OtherPoorReason = (android.widget.TextView) bindings[1];
        this.Diff3OtherPoorReason.setTag(null);
        this.DiffDown = (android.widget.Button) bindings[7];
        this.DiffUp = (android.widget.Button) bindings[6];
        this.SkTopBar = (com.zenlenix.internetunion.custom.SkTopBar) bindings[5];
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 alone still passes the 0x3 test, so all four views
                // are rewritten.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Only id 32, the worker, is accepted; other ids return false, and a non-DifficultWorker
        // value fails the cast.
        boolean variableSet = true;
        switch (variableId) {
            case 32 :
                setWorker((com.zenlenix.internetunion.help_func.entity.DifficultWorker) variable);
                return true;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * requestRebind defers the view update, so repeated calls before the next pass cost one
     * executeBindings.
     */
    public void setWorker(com.zenlenix.internetunion.help_func.entity.DifficultWorker Worker) {
        this.mWorker = Worker;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public com.zenlenix.internetunion.help_func.entity.DifficultWorker getWorker() {
        return mWorker;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock means a setWorker arriving mid-pass sets a bit again and
            // triggers a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One local copy keeps the pass on a single record even if mWorker is replaced meanwhile.
        com.zenlenix.internetunion.help_func.entity.DifficultWorker worker = mWorker;
        java.lang.String LPGetDiffSecondReasomList2StringWorkerSecondReason = null;
        java.lang.String workerBankcardNum = null;
        java.lang.String workerBankBranch = null;
        java.lang.String workerSecondReason = null;
        java.lang.String workerOpeningBank = null;
        int LPGetPosInListDiff3BankNameAndroidStringDictDiffBankWorkerOpeningBank = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null worker leaves all four strings null; getDiffSecondReasomList2String and
                // getPosInList then receive null. The bank dictionary is read through the
                // spinner's own resources.
                if (worker != null) {
                    // read worker.bankcardNum
                    workerBankcardNum = worker.bankcardNum;
                    // read worker.bankBranch
                    workerBankBranch = worker.bankBranch;
                    // read worker.secondReason
                    workerSecondReason = worker.secondReason;
                    // read worker.openingBank
                    workerOpeningBank = worker.openingBank;
                }


                // read LPGetDiffSecondReasomList2String(worker.secondReason)
                LPGetDiffSecondReasomList2StringWorkerSecondReason = com.zenlenix.internetunion.util.DataBindingLogicalProcess.getDiffSecondReasomList2String(workerSecondReason);
                // read LPGetPosInList(@string/Dict_Diff_Bank, worker.openingBank)
                LPGetPosInListDiff3BankNameAndroidStringDictDiffBankWorkerOpeningBank = com.zenlenix.internetunion.util.DataBindingLogicalProcess.getPosInList(this.Diff3BankName.getResources().getString(R.string.Dict_Diff_Bank), workerOpeningBank);
    }
        // The spinner gets an index rather than text, so the bank must be found in the dictionary
        // string to select a meaningful item.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.Diff3BankCardNum, workerBankcardNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.Diff3BankChildCompany, workerBankBranch);
            android.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.Diff3BankName, LPGetPosInListDiff3BankNameAndroidStringDictDiffBankWorkerOpeningBank);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.Diff3OtherPoorReason, LPGetDiffSecondReasomList2StringWorkerSecondReason);
        }
    }
    public static HelpFraApplyPage3Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HelpFraApplyPage3Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (HelpFraApplyPage3Binding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.help_fra_apply_page_3, root, attachToRoot, bindingComponent);
    }
    public static HelpFraApplyPage3Binding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached with no parent, then validates the root tag through bind.
     */
    public static HelpFraApplyPage3Binding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.help_fra_apply_page_3, null, false), bindingComponent);
    }
    public static HelpFraApplyPage3Binding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HelpFraApplyPage3Binding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag check ensures the view came from this page's layout; otherwise a
        // RuntimeException carrying the actual tag is thrown.
        if (!"layout/help_fra_apply_page_3_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HelpFraApplyPage3Binding(bindingComponent, view);
    }
}
