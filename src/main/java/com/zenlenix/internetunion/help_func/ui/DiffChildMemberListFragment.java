/*
 * Shows the family members of one hardship record in a list, loads them from the server, and
 * passes item taps and context-menu picks back out. The record id comes in through the arguments
 * bundle filled by newInstance and is read in getRootView. getRootView then wires the
 * RecyclerView, adapter, retry hook and context menu, and starts the first request.
 * doReqMemberListData posts that id and moves the MyMultipleView between its loading, content,
 * empty and error states. A tap reaches the owner only through the OnMemberItemTouchListener set
 * from outside.
 */
package com.zenlenix.internetunion.help_func.ui;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.contact.ComReqContact;
import com.zenlenix.internetunion.contact.ErrInfo;
import com.zenlenix.internetunion.help_func.adapter.DiffMemberAdapter;
import com.zenlenix.internetunion.help_func.entity.MemberList;
import com.zenlenix.internetunion.help_func.entity.WFamilyMembers;
import com.zenlenix.internetunion.index_func.util.MyLayoutManager;
import com.zenlenix.internetunion.net.base.SkNet;
import com.zenlenix.internetunion.net.callback.SkCallBack;
import com.zenlenix.skeleton.base.BaseNoSwipBackFragment;
import com.zenlenix.skeleton.view.MyMultipleView;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.exception.ApiException;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * @function: 展示困难建档的家庭成员列表
 */
public class DiffChildMemberListFragment extends BaseNoSwipBackFragment {
    /**
     * Class simple name, used as the bundle key for the record id in both newInstance and
     * getRootView, so the two must keep using the same key.
     */
    private static final String TAG = DiffChildMemberListFragment.class.getSimpleName();

    @BindView(R.id.Diff_Member_RV)
    RecyclerView mRV;
    DiffMemberAdapter mAdapter;

    @BindView(R.id.SK_MMV)
    MyMultipleView mMulView;

    /**
     * Null until the parent sets it; onItemDo checks for null, so taps are dropped when no
     * listener is set.
     */
    public DiffChildMemberListFragment.OnMemberItemTouchListener mOnMemberItemTouchListener;
    public void setmOnMemberItemTouchListener(DiffChildMemberListFragment.OnMemberItemTouchListener mOnMemberItemTouchListener) {
        this.mOnMemberItemTouchListener = mOnMemberItemTouchListener;
    }
    public interface OnMemberItemTouchListener{
        void doItem(int position, WFamilyMembers members);
    }

    String dId;
    /**
     * The only place the id is put into the arguments; a fragment built with the bare constructor
     * has no arguments, and getRootView would fail reading them.
     */
    public static DiffChildMemberListFragment newInstance(String id){
        Bundle args = new Bundle();
        args.putString(TAG,id);
        DiffChildMemberListFragment fragment = new DiffChildMemberListFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected int LayoutResId() {
        return R.layout.diff_member_module;
    }
    @Override
    protected int FrameLayoutId() {
        return R.id.HomeLayout;
    }
    @Override
    protected SupportFragment getFragmentClass() {
        return this;
    }
    @Override
    protected void getRootView(View mView) {
        ButterKnife.bind(this,mView);

        dId = getArguments().getString(TAG);

        MyLayoutManager myLayoutManager = new MyLayoutManager(getContext());
        mRV.setLayoutManager(myLayoutManager);
        mAdapter = new DiffMemberAdapter(getContext());
        mRV.setAdapter(mAdapter);
        // 请求数据
        doReqMemberListData();
        // 延迟200毫秒后回调点击事件
        mAdapter.setmOnItemTouchCallBack((position) -> {
            // The Handler is created on the calling thread's looper, here the UI thread. The row
            // is looked up in the adapter only when the delay ends, so after a reload in between,
            // the position is read against the new list.
            new Handler().postDelayed(()->{
                onItemDo(position,mAdapter.getItems().get(position));
            },ComReqContact.Common.BASE_ROUTER_DELAY_TIME);
        });
        // 重试时重新请求数据
        mMulView.setmOnRetryLinstener(v -> {
            doReqMemberListData();
        });
        // Long presses on the list open the menu built in onCreateContextMenu.
        registerForContextMenu(mRV);

    }
    //*********************************************上下文菜单**************************************************************
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        getActivity().getMenuInflater().inflate(R.menu.diffcult_menu,menu);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Menu info that is not an AdapterContextMenuInfo carries no row position, so the list is
        // left untouched and the event goes straight to the superclass.
        if (!(item.getMenuInfo() instanceof AdapterView.AdapterContextMenuInfo)) {
            return super.onContextItemSelected(item);
        }
        AdapterView.AdapterContextMenuInfo menuInfo = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        WFamilyMembers wFamilyMembers = mAdapter.getItems().get(menuInfo.position);
        switch (item.getItemId()){
            case R.id.item_modify:
                goAddFamilyMember(wFamilyMembers);
                break;
            case R.id.item_delete:
                doRemoveFamilyMember(wFamilyMembers);
                break;
            default:
                break;
        }
        // Both the modify and delete branches still return the superclass result, not true.
        return super.onContextItemSelected(item);
    }

    private void goAddFamilyMember(WFamilyMembers wFamilyMembers) {

    }
    private void doRemoveFamilyMember(WFamilyMembers wFamilyMembers) {

    }

    //***********************************************网络请求***********************************************************

    /**
     * 请求数据
     */
    public void doReqMemberListData() {
        // Sends the record id with page 1 and page size 100, so at most the first 100 members are
        // fetched; caching is off and the call runs asynchronously, with results coming back
        // through the callback.
        SkNet.getInstance()
                .doPostReq("api/v1/wFamilyMembersController/getMembers", true).params("difficworkId", dId).params("pageNo","1").params("pageSize","100")
                .cacheMode(CacheMode.NO_CACHE).syncRequest(false)
                .execute(new SkCallBack<MemberList>() {
                    @Override
                    public void onStart() {
                        // Runs before each request, so the loading view covers every call,
                        // including the ones started by retry.
                        mMulView.showLoading();
                    }

                    @Override
                    public void onSuccess(MemberList o) {
                        // A count of "0" shows the empty view; otherwise a non-null list
                        // replaces the rows and shows content.
                        if(o.count.equals("0"))
                        {
                            mMulView.showEmpty();
                        }
                        else if(o.list!=null){
                            mAdapter.clearList();
                            mAdapter.addList(o.list);
                            mMulView.showContent();
                        }
                    }
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Error codes map to views: ERR_EMP_DATA shows the empty view, ERR_NET_ERR
                        // shows the network-error view, and any other code shows the general error
                        // view.
                        if(e.getCode()==ErrInfo.ERR_EMP_DATA){
                            mMulView.showEmpty();
                        }else if(e.getCode()==ErrInfo.ERR_NET_ERR){
                            mMulView.showNetError();
                        }else{
                            mMulView.showError();
                        }
                    }
                });
    }

    //******************************************************************************************

    /**
     * item点击
     *
     * @param position
     */
    private void onItemDo(int position, WFamilyMembers members) {
        if(mOnMemberItemTouchListener!=null){
            mOnMemberItemTouchListener.doItem(position,members);
        }
    }
}
