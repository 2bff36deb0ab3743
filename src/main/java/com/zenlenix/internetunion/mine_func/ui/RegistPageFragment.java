package com.zenlenix.internetunion.mine_func.ui;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.badoualy.stepperindicator.StepperIndicator;
import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.application.App;
import com.zenlenix.internetunion.base.Base2BackFragment;
import com.zenlenix.internetunion.custom.CustomViewPager;
import com.zenlenix.internetunion.mine_func.event.ViewPagerChangeEvent;
import com.zenlenix.skeleton.adapter.BaseVpAdapter;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Each page posts ViewPagerChangeEvent to move between steps; this fragment is the only subscriber
 * shown.
 */
public class RegistPageFragment extends Base2BackFragment {

    /**
     * Also serves as the bundle key for the phone number.
     */
    private static final String TAG = RegistPageFragment.class.getSimpleName();

    @BindView(R.id.Union_Join_VP)
    CustomViewPager mVP;
    @BindView(R.id.Regist_Join_SI)
    StepperIndicator mIndicator;

    String mPhone;

    /**
     * Leaves the phone key unset, so mPhone becomes null in ViewDo.
     */
    public static RegistPageFragment newInstance() {
        Bundle bundle = new Bundle();
        RegistPageFragment fragment = new RegistPageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static RegistPageFragment newInstance(String phoneNum) {
        Bundle bundle = new Bundle();
        bundle.putString(TAG, phoneNum);
        RegistPageFragment fragment = new RegistPageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int LayoutResId() {
        return R.layout.mine_regist_page;
    }

    @Override
    protected int FrameLayoutId() {
        return R.id.HomeLayout;
    }

    @Override
    public String TitleName() {
        return "会员申请";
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
        // Registration here is paired with the unregister in onDestroy.
        mPhone = getArguments().getString(TAG);
        //注册订阅
        EventBus.getDefault().register(this);

        // Page order sets the indices that events use: 0 union choice, 1 user info, 2 job info, 3
        // account settings (MoreInfoFragment).
        List<SupportFragment> mList = new ArrayList<>();
        mList.add(UnionChooseFragment.newInstance(mPhone));
        mList.add(UserInfoFragment.newInstance());
        mList.add(JobInfoFragment.newInstance());
        mList.add(MoreInfoFragment.newInstance());
        // Titles line up by index with the four pages in mList.
        BaseVpAdapter mAdapter = new BaseVpAdapter(getChildFragmentManager(),
                mList, new String[]{"工会信息采集", "个人信息采集", "就业信息采集", "联系方式采集"});

        mVP.setAdapter(mAdapter);

        // With four pages, getCount() - 1 passes 3 here, while setStepCount fixes the indicator at
        // four steps to match the pages.
        mIndicator.setViewPager(mVP, mAdapter.getCount() - 1);
        mIndicator.setStepCount(4);
        mIndicator.setLabels(new String[]{"工会信息", "个人信息", "就业信息", "账号设置"});
        mIndicator.setLabelColor(App.getInstance().getResources().getColor(R.color.FontGrey));

        mVP.setScroll(false);
        // ViewPager raises any limit below 1 to 1, so neighbouring pages stay loaded.
        mVP.setOffscreenPageLimit(0);
    }

    @Subscribe
    public void onViewPagerChange(ViewPagerChangeEvent event) {
        // Moves to the index carried by the event, for example 2 for the job info page. The value
        // 200 also closes the registration flow.
        mVP.setCurrentItem(event.doEventNum);
        if (event.doEventNum == 200) { //关闭注册页
            // Pops the child stack first, then this fragment.
            popChild();
            pop();
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering before super keeps a destroyed fragment from receiving page events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


}
