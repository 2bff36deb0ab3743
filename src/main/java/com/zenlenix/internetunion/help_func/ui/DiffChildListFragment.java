/*
 * Hosts two tabbed child lists, family members and attachments, for the record whose id comes in
 * the arguments, and turns their item taps and the add buttons into editor screens started for a
 * result. When an editor returns RESULT_OK, onFragmentResult switches to the matching tab and asks
 * that child to reload. The upload button shows a confirmation dialog whose confirm action posts
 * the id to the commit-audit endpoint. A 200 code replaces this screen with the help home screen;
 * any other code shows the server message. ViewDo relies on the bound views and sets the shared
 * dId used by every later action.
 */
package com.zenlenix.internetunion.help_func.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.base.Base2NoSwipBackFragment;
import com.zenlenix.internetunion.entity.BaseMsg;
import com.zenlenix.internetunion.help_func.entity.WEnclosure;
import com.zenlenix.internetunion.help_func.entity.WFamilyMembers;
import com.zenlenix.internetunion.index_func.util.ToastUtil;
import com.zenlenix.internetunion.net.base.SkNet;
import com.zenlenix.internetunion.net.callback.SkCallBack;
import com.zenlenix.internetunion.util.DialogUtil;
import com.zenlenix.skeleton.adapter.BaseVpAdapter;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * 包含成员列表设置页面的窗口，以及附件上传页面
 */
public class DiffChildListFragment extends Base2NoSwipBackFragment {
    @BindView(R.id.Diff_TabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.Diff_VP)
    ViewPager mViewPager;
    @BindView(R.id.Diff_Up)
    Button mBack;
    @BindView(R.id.Diff_Add_Member)
    Button mAddMember;
    @BindView(R.id.Diff_Add_Enclosure)
    Button mAddEnclosure;
    @BindView(R.id.Diff_Upload_All)
    Button mUpload;

    BaseVpAdapter mAdapter;

    private static final String TAG = DiffChildListFragment.class.getSimpleName();

    /**
     * Request codes passed to startForResult; onFragmentResult matches on them to pick which tab
     * to refresh, so they must stay distinct.
     */
    private static final int REQ_ADD_FAMILY_MEMBER = 24;
    private static final int REQ_ADD_ENCLOSURE = 25;

    /**
     * Read from the arguments in ViewDo and shared by both child lists, both editors and the
     * submit request.
     */
    private String dId;

    /**
     * Built in ViewDo; the cancel handler and onDestroyView both dismiss it so it does not outlive
     * the view.
     */
    AlertDialog mAlert;
    private static final String TIP = "提交审核之前请确认是否已全部填写完成？";

    /**
     * The id is stored under TAG, the class's simple name, which ViewDo uses as the key to read it
     * back.
     */
    public static DiffChildListFragment newInstance(String diffId) {
        Bundle args = new Bundle();
        args.putString(TAG, diffId);
        DiffChildListFragment fragment = new DiffChildListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int LayoutResId() {
        return R.layout.fra_member_enclosure_list_page;
    }

    @Override
    protected int FrameLayoutId() {
        return R.id.HomeLayout;
    }

    @Override
    public String TitleName() {
        return "困难建档";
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
        // getArguments() is non-null only when the fragment was created through newInstance.
        dId = getArguments().getString(TAG); //困难建档ID

        // Order matters: index 0 is the member list and index 1 the attachment list, matching the
        // tab titles and the getItem(0) and getItem(1) casts below.
        List<SupportFragment> mList = new ArrayList<>();
        mList.add(DiffChildMemberListFragment.newInstance(dId));
        mList.add(DiffChildEnclosureListFragment.newInstance(dId));

        // onCancel can refer to mAlert because the callback only runs after this assignment has
        // completed.
        mAlert = DialogUtil.getAlertDialog(getContext(), "提示", TIP, "是的", "再改改",
                new DialogUtil.DialogCallBack() {
                    @Override
                    public void onConfirm() {
                        sendDiff2Do(dId);
                    }

                    @Override
                    public void onCancel() {
                        mAlert.dismiss();
                    }
                });
        mUpload.setOnClickListener(view -> {
            mAlert.show();
        });

        mAdapter = new BaseVpAdapter(getChildFragmentManager(),
                mList, new String[]{"家庭成员", "附件"});

        // With two pages, a limit of 1 keeps the other page alive, so both children stay created
        // while either tab is shown.
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.setAdapter(mAdapter);
        mTabLayout.setupWithViewPager(mViewPager);

        DiffChildMemberListFragment mMemberFragment = (DiffChildMemberListFragment) mAdapter.getItem(0);
        // Tapping a member opens the editor with that member's id turned into a string, for
        // example id 7 becomes "7"; the add button below passes null instead of an id.
        mMemberFragment.setmOnMemberItemTouchListener((position, members) -> {
            startForResult(HelpAddFamilyMemberFragment.newInstance(dId, members.id + ""), REQ_ADD_FAMILY_MEMBER);
        });

        DiffChildEnclosureListFragment mEnclosureFragment = (DiffChildEnclosureListFragment) mAdapter.getItem(1);
        mEnclosureFragment.setmOnEnclosureItemTouchListener((position, enclosure) -> {
            startForResult(DiffAddAttachment.newInstance(dId, enclosure.id + ""), REQ_ADD_ENCLOSURE);
        });

        mBack.setOnClickListener(view -> pop());
        mAddMember.setOnClickListener(view -> {
            startForResult(HelpAddFamilyMemberFragment.newInstance(dId, null), REQ_ADD_FAMILY_MEMBER);
        });
        mAddEnclosure.setOnClickListener(view -> {
            startForResult(DiffAddAttachment.newInstance(dId, null), REQ_ADD_ENCLOSURE);
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Asks the newly selected child's root view to lay itself out again after a tab
                // switch.
                mAdapter.getItem(position).getView().requestLayout();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled editor, match neither branch and leave
        // both lists as they are.
        if (requestCode == REQ_ADD_FAMILY_MEMBER && resultCode == RESULT_OK) {
            mViewPager.setCurrentItem(0);
            DiffChildMemberListFragment mFragment = (DiffChildMemberListFragment) mAdapter.getItem(0);
            mFragment.doReqMemberListData();
        } else if (requestCode == REQ_ADD_ENCLOSURE && resultCode == RESULT_OK) {
            mViewPager.setCurrentItem(1);
            DiffChildEnclosureListFragment mFragment = (DiffChildEnclosureListFragment) mAdapter.getItem(1);
            mFragment.doReqEnclosureListData();
        }
    }

    private void sendDiff2Do(String diffId) {
        // Sends only the record id with caching off; syncRequest(false) makes the call
        // asynchronous, so the outcome arrives in the callback.
        SkNet.getInstance()
                .doPostReq("api/v1/difficult/commitAudit", true)
                .params("id", diffId)
                .cacheMode(CacheMode.NO_CACHE)
                .syncRequest(false)
                .execute(new SkCallBack<String>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(String s) {
                        // Only code 200 counts as success; any other code shows msg as a short
                        // toast and keeps this screen open for further edits.
                        BaseMsg mMsg = JSON.parseObject(s, BaseMsg.class);
                        if (mMsg.code != 200) {
                            ToastUtil.showShort(mMsg.msg);
                        } else {
                            ToastUtil.showLong("提交成功");
                            // startWithPop replaces this screen, so going back does not return to
                            // the submitted record.
                            startWithPop(HelpHomeFragment.newInstance());
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // The null check covers a view destroyed before ViewDo built the dialog.
        if (null != mAlert) {
            mAlert.dismiss();
        }
        super.onDestroyView();
    }
}
