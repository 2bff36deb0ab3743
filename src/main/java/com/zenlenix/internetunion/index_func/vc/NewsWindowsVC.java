/*
 * Controller for the news window page: it inflates the vc_news_win_page layout and, once that view
 * exists, uses ButterKnife to fill its tab layout and view pager fields.
 */
package com.zenlenix.internetunion.index_func.vc;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenlenix.internetunion.R;
import com.zenlenix.skeleton.module.ViewController;

/**
 * 互联资讯主窗口
 */
public class NewsWindowsVC extends ViewController {
  FragmentManager mManager;
  @BindView(R.id.Index_News_TLT)
  TabLayout mLT;
  @BindView(R.id.Index_News_VP)
  ViewPager mVP;

  public NewsWindowsVC(Context context, FragmentManager manager) {
    super(context);
    this.mManager = manager;
  }

  @Override
  protected int resLayoutId() {
    return R.layout.vc_news_win_page;
  }

  @Override
  protected void onCreatedView(View viewRoot) {
    // Binding has to happen here, after the root view is created, because mLT and mVP stay null
    // until this call looks them up in viewRoot.
    ButterKnife.bind(this, viewRoot);
  }

  @Override
  protected void onBindView(Object bindObj) {

  }
}
