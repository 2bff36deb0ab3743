/*
 * Shows a titled grid of MenuEnt entries and handles taps on them. Both constructors set the
 * column count and title; the second also stores needLoginId. onCreatedView binds the views, and
 * when needLoginId is non-null it reads the stored integer IU_LO_FLAG into LogFlag. onBindView
 * sets the title and fills a grid of SpanSize columns. A tap goes to onItemTouched, which calls
 * the registered callback if one is set and otherwise posts a StartBrotherEvent for
 * Contact.getRouter of the entry's mId.
 */
package com.zenlenix.internetunion.public_func;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.contact.Contact;
import com.zenlenix.internetunion.contact.SPCenter;
import com.zenlenix.internetunion.databinding.VcCouMenuBinding;
import com.zenlenix.internetunion.index_func.adapter.MenuAdapter;
import com.zenlenix.internetunion.index_func.entity.MenuEnt;
import com.zenlenix.internetunion.index_func.event.StartBrotherEvent;
import com.zenlenix.internetunion.index_func.util.MyGridLayoutManager;
import com.zenlenix.internetunion.index_func.vc.MenuVC;
import com.zenlenix.skeleton.module.ViewController;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CouMenuVC extends ViewController<List<MenuEnt>> {

    @BindView(R.id.VC_Menu_RV)
     RecyclerView mRV;

    /**
     * Number of grid columns, passed to MyGridLayoutManager in onBindView.
     */
    private int SpanSize = 0;
    private String TitleStr = "";
    /**
     * Null by default. While it stays null, taps navigate through the event bus instead.
     */
    private MenuVC.MenuTouchCallBack mOnMenuTouchCallBack;
    VcCouMenuBinding Binding;

    String needLoginId;
    RxSharedPreferences mMessRx;
    int LogFlag;

    public CouMenuVC(Context context, int spansize, String titleStr) {
        super(context);
        SpanSize = spansize;
        TitleStr = titleStr;
    }

    public CouMenuVC(Context context,int spansize,String titleStr,String needLoginId) {
        super(context);
        SpanSize = spansize;
        TitleStr = titleStr;
        this.needLoginId = needLoginId;
    }

    public interface MenuTouchCallBack{
        void touchItem(MenuEnt item, int position);
    }



    public void setmOnMenuTouchCallBack(MenuVC.MenuTouchCallBack mOnMenuTouchCallBack){
        this.mOnMenuTouchCallBack = mOnMenuTouchCallBack;
    }

    @Override
    protected int resLayoutId() {
        return R.layout.vc_cou_menu;
    }

    @Override
    protected void onCreatedView(View view) {
        ButterKnife.bind(this,view);
        // The same view is bound twice: ButterKnife fills mRV, and the data binding object sets
        // the title in onBindView.
        Binding = DataBindingUtil.bind(view);

        // Runs whenever needLoginId is non-null. The preferences wrapper is created only once and
        // then reused.
        if(needLoginId!=null ||!TextUtils.isEmpty(needLoginId)){
            if (mMessRx == null){
                mMessRx = SPCenter.getInstance().createSP();
            }
            // Reads the current stored value, or -1 when the key has never been written.
            LogFlag = mMessRx.getInteger("IU_LO_FLAG", -1).get();
        }


    }

    @Override
    protected void onBindView(final List<MenuEnt> data) {

        // Binding is set in onCreatedView, so onCreatedView must run before onBindView.
        Binding.setMenu(TitleStr);

        MyGridLayoutManager mLayoutManager = new MyGridLayoutManager(getContext(),SpanSize);
        mRV.setLayoutManager(mLayoutManager);
        // Nested scrolling is off so the grid does not take scroll gestures from the page around
        // it.
        mRV.setNestedScrollingEnabled(false);
        MenuAdapter mAdapter = new MenuAdapter(getContext());
        mAdapter.addList(data);
        mRV.setAdapter(mAdapter);

        // The lambda captures this bind's data, so positions refer to the list just added.
        mAdapter.setmOnItemTouchCallBack(
                position ->
                        onItemTouched(data, position));
    }

    final void onItemTouched(List data,int position){

        // A registered callback takes over the tap completely. Without one, the entry's mId picks
        // the route. The list must hold MenuEnt entries.
        if(mOnMenuTouchCallBack == null){
            int mId = ((MenuEnt)data.get(position)).mId;
            EventBus.getDefault().post(new StartBrotherEvent(Contact.getRouter(((MenuEnt)data.get(position)).mId)));
        }else{
            mOnMenuTouchCallBack.touchItem((MenuEnt)data.get(position), position);
        }

    }
}
