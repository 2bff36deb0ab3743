/*
 * Builds a tab strip over a pager with one news page per TabEnt, plus a "more" link that opens the
 * full news list for the tab currently shown. The FragmentManager passed to the constructor backs
 * the pager adapter. onCreatedView binds the views and onBindView fills them. Tab titles, pages
 * and data entries share one index order, and the more link depends on that.
 */
package com.zenlenix.internetunion.legal_func.vc;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.custom.MeasureViewPager;
import com.zenlenix.internetunion.index_func.event.StartBrotherEvent;
import com.zenlenix.internetunion.index_func.ui.NewsListFragment;
import com.zenlenix.internetunion.index_func.ui.NewsWindowsNoSwipFragment;
import com.zenlenix.internetunion.legal_func.entity.TabEnt;
import com.zenlenix.skeleton.adapter.BaseVpAdapter;
import com.zenlenix.skeleton.module.ViewController;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;

public class TabWindowsVC extends ViewController<List<TabEnt>> {

    @BindView(R.id.Sk_TL)
    TabLayout mTL;

    @BindView(R.id.Sk_VP)
    MeasureViewPager mVP;

    @BindView(R.id.ListWindow_More)
    TextView mMore;

    String[] tabList;

    FragmentManager mManager;

    public TabWindowsVC(Context context, FragmentManager manager) {
        super(context);
        this.mManager = manager;
    }

    @Override
    protected int resLayoutId() {
        return R.layout.vc_tab_windows_page;
    }

    @Override
    protected void onCreatedView(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    protected void onBindView(List<TabEnt> data) {
        // A null or empty list returns before any view is touched, so an earlier adapter and
        // listener stay in place.
        if (data == null || data.isEmpty()) return;
        tabList = new String[data.size()];
        List<SupportFragment> mFragmentList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            mFragmentList.add(NewsWindowsNoSwipFragment.newInstance(data.get(i).categoryId));
            tabList[i] = data.get(i).tabName;
        }
        BaseVpAdapter mAdapter = new BaseVpAdapter(mManager, mFragmentList, tabList);
        mVP.setAdapter(mAdapter);
        mTL.setupWithViewPager(mVP);
        // Keeps up to four pages on each side of the current one alive, instead of the pager's
        // default of one.
        mVP.setOffscreenPageLimit(4);
        mMore.setOnClickListener(view -> {
            // The current pager index doubles as the data index: with three tabs and the third one
            // showing, pos is 2, and data.get(2) supplies the category and title.
            int pos = mVP.getCurrentItem();
            EventBus.getDefault().post(new StartBrotherEvent(NewsListFragment.newInstance(data.get(pos).categoryId, data.get(pos).tabName)));
        });
    }
}
