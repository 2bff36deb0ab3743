/*
 * Shows a worker record passed in as a Parcelable through data binding, with a button that opens
 * DiffChildShowListFragment for that worker's id. dwObj is read from the arguments in TitleName,
 * so ViewDo binds it only if TitleName has already run.
 */
package com.zenlenix.internetunion.help_func.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.base.Base2BackFragment;
import com.zenlenix.internetunion.databinding.HelpFraApplyShowPageBinding;
import com.zenlenix.internetunion.help_func.entity.DifficultWorker;

/**
 * 困难户查看
 */
public class DiffInfoShowFragment extends Base2BackFragment {
    private static final String TAG = DiffInfoShowFragment.class.getSimpleName();
    DifficultWorker dwObj;
    @BindView(R.id.Diff_Down)
    Button mDown;
    HelpFraApplyShowPageBinding mBinding;

    public static DiffInfoShowFragment newInstance(DifficultWorker dw) {
        Bundle mBundel = new Bundle();
        mBundel.putParcelable(TAG, dw);
        DiffInfoShowFragment mFragment = new DiffInfoShowFragment();
        mFragment.setArguments(mBundel);
        return mFragment;
    }

    @Override
    public String TitleName() {
        dwObj = getArguments().getParcelable(TAG);
        return "查看户主信息";
    }

    @Override
    public void LeftClickDo() {
        pop();
    }

    @Override
    public void RightClickDo() {

    }

    @Override
    public void ViewDo(View mView) {
        ButterKnife.bind(this, mView);
        mBinding = DataBindingUtil.bind(mView);
        // Without a worker the layout keeps its default contents.
        if (dwObj != null) {
            mBinding.setWorker(dwObj);
        }
        // The click turns the id into a string, e.g. id 12 becomes "12", so dwObj must be non-null
        // by the time the button is pressed.
        mDown.setOnClickListener(view -> {
            // 跳转至子项目
            start(DiffChildShowListFragment.newInstance(dwObj.id + ""));
        });
    }

    @Override
    protected int LayoutResId() {
        return R.layout.help_fra_apply_show_page;
    }

    @Override
    protected int FrameLayoutId() {
        return R.id.HomeLayout;
    }
}
