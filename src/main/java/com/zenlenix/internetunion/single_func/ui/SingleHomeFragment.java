/*
 * Runs a two-step flow. Tapping the add area hides the add prompt, loads an image into mHead with
 * Glide and sets isAddPicFlag. Tapping upload then posts a StartBrotherEvent that opens
 * SingleSelFragment, or shows a LovelyStandardDialog when no image was added yet. onClick routes
 * both taps by view id. ViewDo hides the left title control, though LeftClickDo still pops.
 */
package com.zenlenix.internetunion.single_func.ui;

import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.base.Base2NoSwipBackFragment;
import com.zenlenix.internetunion.index_func.event.StartBrotherEvent;
import com.yarolegovich.lovelydialog.LovelyStandardDialog;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;

public class SingleHomeFragment extends Base2NoSwipBackFragment implements View.OnClickListener{

    @BindView(R.id.Single_Add_LT) AutoLinearLayout mAddLT;
    @BindView(R.id.Single_Pic_Add) ImageView mHead;
    @BindView(R.id.Single_Add_Button) AutoFrameLayout mLT;
    @BindView(R.id.Single_UpLoad_Button) AppCompatButton mUpLoad;
    /**
     * Only AddPic sets this to true and nothing here resets it, so once set, upload stays allowed
     * for this instance.
     */
    Boolean isAddPicFlag = false;

    @Override
    protected int LayoutResId() {
        return R.layout.single_fra_home;
    }

    @Override
    protected int FrameLayoutId() {
        return R.id.HomeLayout;
    }

    @Override
    protected SupportFragment getFragmentClass() {
        return this;
    }

    @Override
    public String TitleName() {
        return "单身汪";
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
        // This fragment is the listener for both views; onClick tells them apart by id.
        mLT.setOnClickListener(this);
        mUpLoad.setOnClickListener(this);
        // mTopBar comes from the base class; hiding the left control means LeftClickDo cannot be
        // reached from it while hidden.
        mTopBar.setLeftIsVisable(false);
    }

    public static SingleHomeFragment newInstance(){

        Bundle args = new Bundle();

        SingleHomeFragment fragment = new SingleHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void AddPic(){
        // The prompt is hidden before the image is requested and never shown again here.
        mAddLT.setVisibility(View.GONE);
        Glide.with(getContext())
                .load("https://ss3.bdstatic.com/70cFv8Sh_Q1YnxGkpoWK1HF6hhy/it/u=2235918071,167802376&fm=11&gp=0.jpg")
                .fitCenter()
                .into(mHead);
        // Set once the load is requested, not when Glide finishes, so upload is allowed even
        // before the image appears.
        isAddPicFlag = true;
    }

    private void UpLoadPic(){
        // Comparing with == true unboxes the Boolean; it starts false and is never set to null
        // here, so unboxing does not throw.
        if (isAddPicFlag == true) {
            // Posted on EventBus instead of calling start, so whichever subscriber handles
            // StartBrotherEvent opens the fragment.
            EventBus.getDefault().post(new StartBrotherEvent(SingleSelFragment.newInstance()));
        } else
            new LovelyStandardDialog(getContext())
                    .setButtonsColorRes(R.color.BlackColor)
                    .setTitle("提示")
                    .setMessage("请选择一张照片上传，否则无法使用该功能")
                    .setNegativeButton("了解", null)
                    .show();
    }

    @Override
    public void onClick(View view) {
        // Ids other than these two fall through with no action.
        switch (view.getId()){
            case R.id.Single_Add_Button : AddPic(); break;
            case R.id.Single_UpLoad_Button : UpLoadPic(); break;
        }
    }
}
