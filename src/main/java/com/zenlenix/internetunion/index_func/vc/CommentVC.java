/*
 * Lists an article's comments in a RecyclerView whose own scrolling is turned off. Views are bound
 * in onCreatedView, and each onBindView builds a new layout manager and adapter from the list it
 * is given.
 */
package com.zenlenix.internetunion.index_func.vc;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.index_func.adapter.CommentAdapter;
import com.zenlenix.internetunion.index_func.entity.CommentEnt;
import com.zenlenix.internetunion.index_func.util.MyLayoutManager;
import com.zenlenix.skeleton.module.ViewController;

import java.util.List;

/**
 * Desc   : Comment on the article
 */
public class CommentVC extends ViewController<List<CommentEnt>> {

    @BindView(R.id.VC_News_Comment_RV)
    RecyclerView mRV;

    public CommentVC(Context context) {
        super(context);
    }

    @Override
    protected int resLayoutId() {
        return R.layout.vc_news_comment;
    }

    @Override
    protected void onCreatedView(View v) {
        ButterKnife.bind(this, v);
    }

    /**
     * Each call replaces the layout manager and adapter instead of updating them, so rebinding
     * throws away the previous list. mRV must already be bound by onCreatedView.
     */
    @Override
    protected void onBindView(List<CommentEnt> data) {
        MyLayoutManager mLayoutManager = new MyLayoutManager(getContext());
        mLayoutManager.setScrollEnabled(false);//不可滑动
        mRV.setLayoutManager(mLayoutManager);

        CommentAdapter mAdapter = new CommentAdapter(getContext());
        mAdapter.addList(data);
        mRV.setAdapter(mAdapter);
    }

}
