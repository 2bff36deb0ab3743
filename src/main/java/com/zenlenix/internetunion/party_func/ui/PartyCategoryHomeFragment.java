/*
 * Builds the party category page: a banner inserted at the top of mLT, and a tab strip over a
 * ViewPager with one NewsListFragment per category. ViewDo creates and attaches the BannerVC and
 * fills it through onInitData with two fixed image paths. It then builds eleven pages whose order
 * matches the eleven tab titles. The back button pops this fragment, and onDestroy detaches the
 * banner.
 */
package com.zenlenix.internetunion.party_func.ui;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.base.Base2BackFragment;
import com.zenlenix.internetunion.contact.ComReqContact;
import com.zenlenix.internetunion.index_func.entity.IndexEnt;
import com.zenlenix.internetunion.index_func.ui.NewsListFragment;
import com.zenlenix.internetunion.index_func.vc.BannerVC;
import com.zenlenix.skeleton.adapter.BaseVpAdapter;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

public class PartyCategoryHomeFragment extends Base2BackFragment {
    @BindView(R.id.Index_News_TLT)
    TabLayout mTLT;

    @BindView(R.id.Index_News_VP)
    ViewPager mVP;

    @BindView(R.id.Index_Layout)
    AutoLinearLayout mLT;

    /**
     * Null until ViewDo creates it, which is why onDestroy checks it before detaching.
     */
    private BannerVC mBannerLT;
    public static PartyCategoryHomeFragment newInstance() {
        
        Bundle args = new Bundle();
        
        PartyCategoryHomeFragment fragment = new PartyCategoryHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int LayoutResId() {
        return R.layout.fra_party_category;
    }

    @Override
    protected int FrameLayoutId() {
        return R.id.HomeLayout;
    }

    @Override
    public String TitleName() {
        return "党建专栏";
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
        mBannerLT = new BannerVC(getContext());
        // Index 0 places the banner first inside mLT, ahead of the views the layout already holds.
        mBannerLT.attachRoot(mLT,0);
        // fillData reads mBannerLT, so it must run after the banner is created above.
        onInitData();
        // Titles and pages are passed as parallel lists, so each title's index must match its
        // fragment's index; both hold eleven entries.
        String[] mTitle = {"工作动态","通知公告" , "思想宣传" ,"主题教育" , "专项活动" , "党风廉政","机关文化","党建知识","学习园地","规章制度","支部建设"};
        List<SupportFragment> mList = new ArrayList<>();
        mList.add(NewsListFragment.newInstance("460499392709791744",null));
        mList.add(NewsListFragment.newInstance("460534531699511296",null));
        mList.add(NewsListFragment.newInstance("460534738520641536",null));
        mList.add(NewsListFragment.newInstance("460534827385360384",null));
        mList.add(NewsListFragment.newInstance("460534917177020416",null));
        mList.add(NewsListFragment.newInstance("460535025524281344",null));
        mList.add(NewsListFragment.newInstance("460535143522635776",null));
        mList.add(NewsListFragment.newInstance("460535293473198080",null));
        mList.add(NewsListFragment.newInstance("460535404953604096",null));
        mList.add(NewsListFragment.newInstance("460535628770054144",null));
        mList.add(NewsListFragment.newInstance("460535875017641984",null));
        BaseVpAdapter mAdapter = new BaseVpAdapter(getChildFragmentManager() , mList , mTitle);

        mVP.setAdapter(mAdapter);
        // setupWithViewPager builds the tabs from the pager adapter's page titles, so it has to
        // come after setAdapter.
        mTLT.setupWithViewPager(mVP);
        // A limit of 1 keeps one page on each side of the current one; with eleven pages, pages
        // further away are released and rebuilt when revisited.
        mVP.setOffscreenPageLimit(1);
    }

    private void onInitData(){
        IndexEnt indexEnt = new IndexEnt();
        indexEnt.mBanner = new ArrayList<>();
        // Each banner entry is the string from ComReqContact.server followed by a fixed upload
        // path.
        indexEnt.mBanner.add(ComReqContact.server("http://203.0.113.10:8181") + "/cms/userfiles/upload/201712/28/201712281714496404.jpg");
        indexEnt.mBanner.add(ComReqContact.server("http://203.0.113.10:8181") + "/cms/userfiles/upload/201712/22/201712221746273572.jpg");
        fillData(indexEnt);
    }

    public void fillData(IndexEnt mEnt){
        // Only the mBanner list of the IndexEnt is read, and it must not be null.
        mBannerLT.fillData(mEnt.mBanner);
    }

    @Override
    public void onDestroy() {
        // The null check covers destruction before ViewDo ran.
        if (mBannerLT != null){
            mBannerLT.detachedRoot();
        }
        super.onDestroy();
    }
}
