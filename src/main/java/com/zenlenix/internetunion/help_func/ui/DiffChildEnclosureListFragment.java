/*
 * Shows the enclosures linked to one id in a list and lets a host react when one is tapped.
 * newInstance stores the id in the arguments, and getRootView reads it back, attaches the adapter,
 * starts the request and sets up click, retry and context-menu handling. doReqEnclosureListData's
 * callbacks switch mMulView between the loading, empty, error and content states and fill the
 * adapter. A tapped row reaches the optional listener after a delay. The edit and delete menu
 * entries only show a toast.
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
import com.zenlenix.internetunion.help_func.adapter.DiffEnclosureAdapter;
import com.zenlenix.internetunion.help_func.entity.EnclosureList;
import com.zenlenix.internetunion.help_func.entity.WEnclosure;
import com.zenlenix.internetunion.index_func.util.MyLayoutManager;
import com.zenlenix.internetunion.index_func.util.ToastUtil;
import com.zenlenix.internetunion.net.base.SkNet;
import com.zenlenix.internetunion.net.callback.SkCallBack;
import com.zenlenix.skeleton.base.BaseNoSwipBackFragment;
import com.zenlenix.skeleton.view.MyMultipleView;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import me.yokeyword.fragmentation.SupportFragment;

public class DiffChildEnclosureListFragment extends BaseNoSwipBackFragment {
    /**
     * TAG doubles as the argument key: newInstance writes the id under it and getRootView reads it
     * back.
     */
    private static final String TAG = DiffChildEnclosureListFragment.class.getSimpleName();

    @BindView(R.id.Diff_Member_RV)
    RecyclerView mRV;
    @BindView(R.id.SK_MMV)
    MyMultipleView mMulView;

    DiffEnclosureAdapter mAdapter;

    /**
     * Optional; while it is null, onItemDo drops item taps.
     */
    public OnEnclosureItemTouchListener mOnEnclosureItemTouchListener;

    public void setmOnEnclosureItemTouchListener(OnEnclosureItemTouchListener mOnEnclosureItemTouchListener) {
        this.mOnEnclosureItemTouchListener = mOnEnclosureItemTouchListener;
    }

    /**
     * Putting the id in the arguments rather than a field lets it survive the framework
     * re-creating the fragment.
     */
    public static DiffChildEnclosureListFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString(TAG, id);
        DiffChildEnclosureListFragment fragment = new DiffChildEnclosureListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int LayoutResId() {
        return R.layout.diff_enclosure_module;
    }

    @Override
    protected int FrameLayoutId() {
        return R.id.HomeLayout;
    }

    @Override
    protected SupportFragment getFragmentClass() {
        return this;
    }

    /**
     * Sent as difficworkId in every list request; set once in getRootView from the arguments.
     */
    String dId;

    @Override
    protected void getRootView(View mView) {
        // Must run before anything touches mRV or mMulView, which stay null until bound.
        ButterKnife.bind(this, mView);

        dId = getArguments().getString(TAG);

        MyLayoutManager myLayoutManager = new MyLayoutManager(getContext());
        mRV.setLayoutManager(myLayoutManager);
        mAdapter = new DiffEnclosureAdapter(getContext());
        mRV.setAdapter(mAdapter);

        // The adapter has to exist before this call because onSuccess fills it.
        doReqEnclosureListData();

        // Item clicks are forwarded to the listener after a short delay
        mAdapter.setmOnItemTouchCallBack(position ->
                new Handler().postDelayed(() -> onItemDo(position, mAdapter.getItems().get(position)), ComReqContact.Common.BASE_ROUTER_DELAY_TIME));

        // Retry reruns the same request, so onStart shows the loading state again.
        mMulView.setmOnRetryLinstener(view -> doReqEnclosureListData());
        // Item ids 1 and 2 must match the cases in onContextItemSelected's switch.
        mRV.setOnCreateContextMenuListener((menu, view, info) -> {
            menu.add(0, 1, 0, "编辑");
            menu.add(0, 2, 0, "删除");
        });
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Menu info of any other type carries no row position, so default handling takes over.
        if (!(item.getMenuInfo() instanceof AdapterView.AdapterContextMenuInfo)) {
            return super.onContextItemSelected(item);
        }
        boolean result = true;
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        // info.position indexes the adapter's current list.
        WEnclosure members = mAdapter.getItems().get(info.position);
        switch (item.getItemId()) {
            case 1:
                goAddEnclosure(members);
                break;
            case 2:
                doRemoveEnclosure(members);
                break;
            default:
                result = super.onContextItemSelected(item);
                break;
        }
        return result;
    }

    /**
     * Only shows a toast naming the enclosure; no request is sent.
     */
    private void goAddEnclosure(WEnclosure members) {
        ToastUtil.showShort("修改" + members.enclosureName);
    }

    /**
     * Only shows a toast naming the enclosure; nothing is removed from the adapter or the server.
     */
    private void doRemoveEnclosure(WEnclosure members) {
        ToastUtil.showShort("删除" + members.enclosureName);
    }

    public void doReqEnclosureListData() {
        // Asks for page 1 with pageSize 100, so at most 100 enclosures arrive; NO_CACHE forces a
        // fresh fetch and syncRequest(false) delivers the result through the callbacks below.
        SkNet.getInstance().doPostReq("api/v1/wEnclosure/findWEnclosureByDwId", true).params("difficworkId", dId)
                .params("pageNo", "1").params("pageSize", "100")
                .cacheMode(CacheMode.NO_CACHE).syncRequest(false)
                .execute(new SkCallBack<EnclosureList>() {
                    @Override
                    public void onStart() {
                        mMulView.showLoading();
                    }

                    @Override
                    public void onSuccess(EnclosureList enclosureList) {
                        // A count of "0" shows the empty state; otherwise a non-null list
                        // switches the view to content.
                        if (enclosureList.count.equals("0")) {
                            mMulView.showEmpty();
                        } else if (enclosureList.list != null) {
                            // Clearing first stops a retry or reload from appending the same rows
                            // again.
                            mAdapter.clearList();
                            mAdapter.addList(enclosureList.list);
                            mMulView.showContent();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Error codes map to view states: empty-data shows the empty view, a
                        // network failure shows the network-error view, and any other code shows
                        // the generic error.
                        if (e.getCode() == ErrInfo.ERR_EMP_DATA) {
                            mMulView.showEmpty();
                        } else if (e.getCode() == ErrInfo.ERR_NET_ERR) {
                            mMulView.showNetError();
                        } else {
                            mMulView.showError();
                        }
                    }
                });
    }

    /**
     * The item was read from the adapter when the delay ran out, not at tap time, so a reload in
     * that window hands over the new list's row at pos.
     */
    private void onItemDo(int pos, WEnclosure members) {
        if (mOnEnclosureItemTouchListener != null) {
            mOnEnclosureItemTouchListener.doItem(pos, members);
        }
    }

    /**
     * The host implements this to handle a tapped enclosure; pos is its adapter position.
     */
    public interface OnEnclosureItemTouchListener {
        void doItem(int pos, WEnclosure enc);
    }
}
