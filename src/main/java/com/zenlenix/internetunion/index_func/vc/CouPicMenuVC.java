/*
 * Shows a titled, horizontally scrolling row of picture menu items and routes taps on them.
 * onCreatedView binds views through both ButterKnife and data binding, and when needLoginId is
 * non-null it reads a stored login flag from shared preferences. onBindView then sets the title,
 * fills the list, and on each tap either calls the registered MenuTouchCallBack or posts a
 * navigation event built from the item's pId. onCreatedView must run first, because Binding and
 * mRV are set only there.
 */
package com.zenlenix.internetunion.index_func.vc;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.contact.Contact;
import com.zenlenix.internetunion.contact.SPCenter;
import com.zenlenix.internetunion.databinding.VcCouPicMenuBinding;
import com.zenlenix.internetunion.index_func.adapter.PicMenuAdapter;
import com.zenlenix.internetunion.index_func.entity.PicMenuEnt;
import com.zenlenix.internetunion.index_func.event.StartBrotherEvent;
import com.zenlenix.internetunion.index_func.util.MyLayoutManager;
import com.zenlenix.skeleton.module.ViewController;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Desc   : MenuVC for Headpic
 */

public class CouPicMenuVC extends ViewController<List<PicMenuEnt>> {


    @BindView(R.id.VC_Menu_RV)
    RecyclerView mRV;
    @BindView(R.id.ListWindow_More)
    AutoLinearLayout mMore;

    RxSharedPreferences mMessRx;
    /**
     * Holds -1 when no value is saved under the key, and stays 0 when the read is skipped.
     */
    int LogFlag;
    VcCouPicMenuBinding Binding;

    String needLoginId;

    /**
     * When set, taps go here instead of to the default EventBus routing. It is read at tap time,
     * so setting it after onBindView still takes effect.
     */
    private MenuTouchCallBack mOnMenuTouchCallBack;
    /**
     * Used as the menu title; the one-argument constructor keeps the empty default.
     */
    private String TitleStr = "";

    public void setmOnMenuTouchCallBack(MenuTouchCallBack mOnMenuTouchCallBack) {
        this.mOnMenuTouchCallBack = mOnMenuTouchCallBack;
    }

    public CouPicMenuVC(Context context) {
        super(context);

    }

    public CouPicMenuVC(Context context, String pTitleStr) {
        super(context);
        this.TitleStr = pTitleStr;
    }

    @Override
    protected int resLayoutId() {
        return R.layout.vc_cou_pic_menu;
    }

    @Override
    protected void onCreatedView(View v) {
        ButterKnife.bind(this, v);
        Binding = DataBindingUtil.bind(v);

        //获取是否登陆
        if (needLoginId != null || !TextUtils.isEmpty(needLoginId)) {
            //首次获取是否登陆
            if (mMessRx == null) {
                // The preferences object is created once and reused if onCreatedView runs again.
                mMessRx = SPCenter.getInstance().createSP();
            }
            LogFlag = (int) mMessRx.getInteger("IU_LO_FLAG",-1).get();
        }
    }

    @Override
    protected void onBindView(List<PicMenuEnt> data) {
        Binding.setMenu(TitleStr);

        MyLayoutManager myLayoutManager = new MyLayoutManager(getContext());
        myLayoutManager.setScrollEnabled(true);//可滑动
        myLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRV.setNestedScrollingEnabled(true);
        mRV.setLayoutManager(myLayoutManager);

        PicMenuAdapter mAdapter = new PicMenuAdapter(getContext());
        mAdapter.addList(data);
        mRV.setAdapter(mAdapter);

        // The handler captures data, so the position it receives indexes the same list that was
        // given to the adapter.
        mAdapter.setmOnItemTouchCallBack(position -> {

            //路由部分
            if (mOnMenuTouchCallBack == null) {
                //列表的ID
                int pId = data.get(position).pId;
                EventBus.getDefault().post(new StartBrotherEvent(Contact.getRouter(data.get(position).pId)));
            } else {
                mOnMenuTouchCallBack.touchItem(data.get(position), position);
            }
        });
    }

    /**
     * Lets a host handle a tap itself, given the tapped item and its position.
     */
    public interface MenuTouchCallBack {
        void touchItem(PicMenuEnt ent, int position);
    }

}
