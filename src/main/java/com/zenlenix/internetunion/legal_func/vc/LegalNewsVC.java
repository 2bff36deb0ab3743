/*
 * Renders a list of articles in a RecyclerView. Every tap, whether on an item or on the header
 * row, goes to the legal news list screen as a StartBrotherEvent on the default EventBus.
 * onCreatedView binds the fields and onBindView builds the list, so binding has to happen first.
 */
package com.zenlenix.internetunion.legal_func.vc;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.entity.Article;
import com.zenlenix.internetunion.index_func.event.StartBrotherEvent;
import com.zenlenix.internetunion.index_func.util.MyLayoutManager;
import com.zenlenix.internetunion.legal_func.adapter.LegalNewsAdapter;
import com.zenlenix.internetunion.legal_func.ui.LegalNewsListFragment;
import com.zenlenix.skeleton.module.ViewController;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LegalNewsVC extends ViewController<List<Article>> {

    @BindView(R.id.Index_News_RV)
    RecyclerView mRV;

    @BindView(R.id.Legal_News_VC_ALL)
    AutoLinearLayout mLT;

    public LegalNewsVC(Context context) {
        super(context);
    }

    @Override
    protected int resLayoutId() {
        return R.layout.vc_news;
    }

    @Override
    protected void onCreatedView(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    protected void onBindView(List<Article> data) {
        // Each bind creates a new layout manager and a new adapter, so the list shows only the
        // data from the latest call.
        MyLayoutManager myLayoutManager = new MyLayoutManager(getContext());
        myLayoutManager.setScrollEnabled(false);
        mRV.setLayoutManager(myLayoutManager);
        LegalNewsAdapter nAdapter = new LegalNewsAdapter(getContext());
        nAdapter.addList(data);
        mRV.setAdapter(nAdapter);
        // The position argument is ignored, so every item opens the same list screen as the
        // header.
        nAdapter.setmOnItemTouchCallBack(position -> EventBus.getDefault().post(new StartBrotherEvent(LegalNewsListFragment.newInstance())));
        mLT.setOnClickListener(view -> EventBus.getDefault().post(new StartBrotherEvent(LegalNewsListFragment.newInstance())));
    }
}
