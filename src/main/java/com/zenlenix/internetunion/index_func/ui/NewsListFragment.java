/*
 * Shows a paged list of articles for one category, with the top bar shown and titled only when a
 * title is passed in. The base list fragment drives paging, and this class supplies the endpoint,
 * the category parameters, the adapter and a callback that adds each page to the adapter and
 * switches the multi-state view. Tapping an item opens that article's NewsDetailFragment after a
 * delay, by posting a StartBrotherEvent instead of starting it here.
 */
package com.zenlenix.internetunion.index_func.ui;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.base.BaseRecyclerViewFragment;
import com.zenlenix.internetunion.contact.ComReqContact;
import com.zenlenix.internetunion.contact.ErrInfo;
import com.zenlenix.internetunion.custom.SkTopBar;
import com.zenlenix.internetunion.entity.Article;
import com.zenlenix.internetunion.index_func.adapter.HomeNewsListAdapter;
import com.zenlenix.internetunion.index_func.event.StartBrotherEvent;
import com.zenlenix.internetunion.index_func.util.MyLayoutManager;
import com.zenlenix.internetunion.legal_func.entity.Page;
import com.zenlenix.internetunion.net.callback.SkCallBack;
import com.zenlenix.skeleton.adapter.BaseBindingAdapter;
import com.zenlenix.skeleton.view.MyMultipleView;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 *    desc   : 新闻列表界面
 */
public class NewsListFragment extends BaseRecyclerViewFragment<Article, Page> {
    private static final String TAG="NewsListFragment";
    private static final String TAG2="NewsListFragment2";
    @BindView(R.id.SkTopBar)
    SkTopBar mTopBar;

    // 当前的内部分类 id
    private String cId;
    private String titleName;

    /**
     * The category id and the title go under two separate keys, and doBeforeViewInit reads both
     * back.
     */
    public static NewsListFragment newInstance(String cId ,String titleName) {
        Bundle args = new Bundle();
        args.putString(TAG, cId);
        args.putString(TAG2, titleName);
        NewsListFragment mFragment = new NewsListFragment();
        mFragment.setArguments(args);
        return mFragment;
    }

    @Override
    public int ListLayoutResId() {
        return R.layout.news_list_window;
    }

    @Override
    public void RightClickDo() {
    }

    @Override
    public CacheMode getCacheMode() {
        return CacheMode.FIRSTREMOTE;
    }

    @Override
    public CallBack getDataType(MyMultipleView view) {
        return new SkCallBack<Page>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(Page dataBean) {

                    // The total count reaches the adapter's pagination before any items are added.
                    getMAdapter().doPaginationProcess(dataBean.count);


                // A zero count keeps this empty state; otherwise a non-null list is added and
                // the content view is shown.
                if (dataBean.count.equals("0"))
                    mMulView.showEmpty();

                else if (dataBean.list != null) {
                    getMAdapter().addList(dataBean.list);
                    mMulView.showContent();
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // No data gives the empty view, a network failure the network-error view, and any
                // other code the generic error view.
                if (e.getCode() == ErrInfo.ERR_EMP_DATA)
                    mMulView.showEmpty();
                else if (e.getCode() == ErrInfo.ERR_NET_ERR)
                    mMulView.showNetError();
                else
                    mMulView.showError();
            }
        };
    }

    @Override
    public void getItemClickDo(List<Article> data, int pos) {
        // 到达新闻详情
        new Handler().postDelayed(() -> EventBus.getDefault().post(new StartBrotherEvent(NewsDetailFragment.newInstance(data.get(pos).id))), ComReqContact.Common.BASE_ROUTER_DELAY_TIME);
    }

    @Override
    public String getNetInterface() {
        return "api/v1/cms/findList";
    }

    @Override
    public boolean isSign() {
        // 不需要签名
            return false;
    }

    @Override
    public void doBeforeViewInit() {

            cId = getArguments().getString(TAG);

            titleName = getArguments().getString(TAG2);

            // TextUtils.isEmpty treats null and "" alike, so either one hides the bar; otherwise
            // the bar shows the title and its left button pops this fragment.
            if(!TextUtils.isEmpty(titleName)){
                // 设置标题
                   mTopBar.setVisibility(View.VISIBLE);
                   mTopBar.setTitle(titleName);

                   mTopBar.setOnTopbarClickListener(new SkTopBar.topbarClickLinstener() {
                       @Override
                       public void leftClick() {
                           pop();
                       }

                       @Override
                       public void rightClick() {
                       }
                   });
            }
            else {
                // 移除标题栏
                mTopBar.setVisibility(View.GONE);
            }

    }

    @Override
    public void doAfterViewInit() {
        // The first page is requested as soon as the view is ready, and scrolling is enabled
        // afterwards.
        doRequest();
        setRecyclerViewCanScroll(true);
    }

    @Override
    public Map<String, String> netParamMap() {
        Map<String, String> map = new HashMap<>();

        // The cacheKey value embeds the category id: cId "12" gives "CategoryId=12", and a null
        // cId gives "CategoryId=null" through string concatenation.
        map.put("cacheKey", "CategoryId=" + cId);
        map.put("categoryId", cId);

        return map;
    }


    @Override
    public BaseBindingAdapter getAdapter(LinearLayoutManager mManager, RecyclerView mRelativeList) {
            return new HomeNewsListAdapter(getContext(), mManager, mRelativeList,"10");
    }

    @Override
    public String getTitleName() {
        return "党建服务";
    }

    @Override
    public LinearLayoutManager getLayoutManger() {
        // The layout manager is built from the context alone, with no orientation or scroll
        // setting made here.
        MyLayoutManager mManager = new MyLayoutManager(getContext());
        return mManager;
    }

}
