/*
 * Shows the news list in a scrollable RecyclerView and opens a detail page when a non-header entry
 * is tapped. Views are bound in onCreatedView. onBindView builds a new layout manager and adapter
 * each time and attaches the tap handler, which posts a StartBrotherEvent carrying a
 * NewsDetailFragment.
 */
package com.zenlenix.internetunion.index_func.vc;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.contact.Contact;
import com.zenlenix.internetunion.index_func.adapter.NewsAdapter;
import com.zenlenix.internetunion.index_func.entity.NewsEnt;
import com.zenlenix.internetunion.index_func.event.StartBrotherEvent;
import com.zenlenix.internetunion.index_func.ui.NewsDetailFragment;
import com.zenlenix.internetunion.index_func.util.MyLayoutManager;
import com.zenlenix.skeleton.module.ViewController;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Desc   :the News Content
 */

public class NewsVC extends ViewController<List<NewsEnt>> {

    @BindView(R.id.Index_News_RV)
    RecyclerView mRV;

    public NewsVC(Context context) {
        super(context);
    }

    @Override
    protected int resLayoutId() {
        return R.layout.vc_index_news;
    }

    @Override
    protected void onCreatedView(View v) {
        ButterKnife.bind(this, v);
    }

    /**
     * Rebinding replaces the adapter, so the previous list is dropped, not merged.
     */
    @Override
    protected void onBindView(List<NewsEnt> data) {

        MyLayoutManager myLayoutManager = new MyLayoutManager(getContext());
        myLayoutManager.setScrollEnabled(true);//设置滚动事件
        mRV.setLayoutManager(myLayoutManager);

        NewsAdapter nAdapter = new NewsAdapter(getContext());
        nAdapter.addList(data);
        mRV.setAdapter(nAdapter);

        // The position indexes the same list given to the adapter, so header rows count as
        // positions and must be filtered out here.
        nAdapter.setmOnItemTouchCallBack(position -> {
            NewsEnt e = data.get(position);
            // Header entries do nothing when tapped.
            if (e.nType != Contact.NEWS_LIST_TYPE_HEAD) {
                EventBus.getDefault().post(new StartBrotherEvent(NewsDetailFragment.newInstance( "446019696358068224")));// 设置路由
            }

        });
    }

}
