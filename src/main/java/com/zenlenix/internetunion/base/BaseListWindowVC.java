/*
 * Shows a titled list window that loads only the first page, with the endpoint, adapter,
 * parameters, cache mode and callback supplied by subclasses. onCreatedView binds the views, sets
 * the title and adapter, and then sends the first-page request at once. A retry re-sends that same
 * request. Unlike the paged controller, nothing here listens for pagination. The callback from
 * getCallBack receives mMulView and handles the response.
 */
package com.zenlenix.internetunion.base;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.contact.ComReqContact;
import com.zenlenix.internetunion.entity.BasePage;
import com.zenlenix.internetunion.net.base.SkNet;
import com.zenlenix.skeleton.adapter.BaseBindingAdapter;
import com.zenlenix.skeleton.module.ViewController;
import com.zenlenix.skeleton.view.MyMultipleView;
import com.zhouyou.http.cache.converter.GsonDiskConverter;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.request.GetRequest;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.Map;

/**
 * @desc 基类列表控制器,带标题,只加载第一页数据
 */

public abstract class BaseListWindowVC<T extends BasePage<M>, M> extends ViewController<M> {

    @BindView(R.id.Index_News_RV)
    RecyclerView mRV;
    @BindView(R.id.ListWindow_Title)
    TextView mTitle;
    @BindView(R.id.ListWindow_More)
    AutoLinearLayout mMore;
    @BindView(R.id.SK_MMV)
    MyMultipleView mMulView;

    public BaseListWindowVC(Context mContext) {
        super(mContext);
    }

    @Override
    protected int resLayoutId() {
        return R.layout.base_list_window_page;
    }

    BaseBindingAdapter<M, ?> mAdapter;


    public abstract void onMoreDo();

    public abstract String setTitle();

    public abstract boolean setScrollEnabled();

    public abstract String doReqIntface();

    public abstract boolean doSign();

    public abstract int pageSize();

    public abstract RecyclerView.LayoutManager getLayoutManager();

    public abstract void onItemDo(int position, M item);

    public abstract BaseBindingAdapter getAdapter();

    public abstract Map<String, String> getParams();

    public abstract CacheMode getCacheMode();

    public abstract CallBack getCallBack(MyMultipleView mMulView);


    @Override
    protected void onCreatedView(View view) {
        ButterKnife.bind(this, view);

        mMore.setOnClickListener((v -> {
            onMoreDo();
        }));

        /**
         * 禁止跟随滚动，抢占recyclerview1事件
         */
        mRV.setNestedScrollingEnabled(false);

        mRV.setLayoutManager(getLayoutManager());

        // setTitle supplies the title text and is read once, when the view is created.
        mTitle.setText(setTitle());

        mAdapter = getAdapter();

        mRV.setAdapter(mAdapter);

        // The request starts before the click and retry listeners are set. Because it is
        // asynchronous, the listeners are in place before any response arrives.
        doLoadNetData();

        mAdapter.setmOnItemTouchCallBack(position -> {
            // The item is looked up after the router delay, using the adapter's list at that time.
            new Handler().postDelayed(() -> onItemDo(position, mAdapter.getItems().get(position)), ComReqContact.Common.BASE_ROUTER_DELAY_TIME);
        });

        mMulView.setmOnRetryLinstener((v -> {
            doLoadNetData();
        }));
    }

    @Override
    protected void onBindView(M data) {
    }

    /****************** 公共接口 *******************/
    public BaseBindingAdapter getMAdapter() {
        return mAdapter;
    }

    private void doLoadNetData() {
        // The page number is fixed at "1" and the size comes from pageSize(), so every call,
        // including a retry, fetches the same page.
        GetRequest mReq = SkNet.getInstance().doGetReq(doReqIntface(), doSign())
                .cacheMode(getCacheMode())
                .params("pageNo", "1")
                .params("pageSize", pageSize() + "");

        if (getParams() != null) {
            for (String key : getParams().keySet()) {
                mReq.params(key, getParams().get(key));
            }
        }

        if (getCacheMode() != null) {
            // Any mode other than the first constant also reads "cacheKey" from getParams, which
            // must then be non-null.
            switch (getCacheMode().ordinal()) {
                case 0:
                    mReq.cacheMode(getCacheMode());
                    break;
                default:
                    mReq.cacheMode(getCacheMode()).cacheKey(getParams().get("cacheKey"))
                            .cacheDiskConverter(new GsonDiskConverter());
            }
        }

        // Sent asynchronously; the subclass callback fills the list and updates mMulView.
        mReq.syncRequest(false).execute(getCallBack(mMulView));
    }

}
