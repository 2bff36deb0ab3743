/*
 * Shows a list of PicMenu entries in a RecyclerView that does not scroll, and turns a tap into
 * navigation. onCreatedView binds the view and installs a layout manager and an empty adapter.
 * onBindView then installs a fresh CategoryAdapter filled with the data and routes taps to
 * onItemTouched. That method posts a StartBrotherEvent with the page that Contact.getRouter
 * returns for the entry's mId.
 */
package com.zenlenix.internetunion.party_func.vc;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.contact.Contact;
import com.zenlenix.internetunion.index_func.entity.PicMenu;
import com.zenlenix.internetunion.index_func.event.StartBrotherEvent;
import com.zenlenix.internetunion.index_func.util.MyLayoutManager;
import com.zenlenix.internetunion.party_func.adapter.CategoryAdapter;
import com.zenlenix.skeleton.module.ViewController;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CategoryListVC extends ViewController<List<PicMenu>> {

    /**
     * Filled in by CategoryListVC_ViewBinding when ButterKnife.bind runs in onCreatedView.
     */
    @BindView(R.id.Category_RV) RecyclerView mRV;

    CategoryAdapter mAdapter;

    public CategoryListVC(Context context) {
        super(context);
    }

    @Override
    protected int resLayoutId() {
        return R.layout.vc_category_btn;
    }

    @Override
    protected void onCreatedView(View view) {
        ButterKnife.bind(this,view);

        MyLayoutManager mLayoutManager =  new MyLayoutManager(getContext());
        mLayoutManager.setScrollEnabled(false);
        mRV.setLayoutManager(mLayoutManager);
        mAdapter = new CategoryAdapter(getContext());
        mRV.setAdapter(mAdapter);
    }

    @Override
    protected void onBindView(List<PicMenu> data) {

        // A new adapter on each bind keeps earlier items from piling up next to the new list.
        mAdapter = new CategoryAdapter(getContext());
        mRV.setAdapter(mAdapter);
        mAdapter.addList(data);

        // The lambda captures this call's data, so the tapped position indexes the list that was
        // just bound.
        mAdapter.setmOnItemTouchCallBack(position
                -> onItemTouched(data, position));


    }

    /**
     * Uses only its arguments. The list must hold PicMenu entries, and a position outside it
     * throws.
     */
    static void onItemTouched(List data, int position){
        int mId = ((PicMenu)data.get(position)).mId;
        EventBus.getDefault().post(new StartBrotherEvent(Contact.getRouter(((PicMenu)data.get(position)).mId)));
    }
}
