/*
 * Configures the shared list window for the ratings of the item whose id it is given. Its hooks
 * supply the base class with the request path, the id parameter, a page size of 3, no caching, no
 * signing, a non-scrolling layout manager, a CommentModuleAdapter and a title. The response
 * callback moves the multi-state view from loading to empty, content, network-error or error.
 */
package com.zenlenix.internetunion.public_func.vc;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.zenlenix.internetunion.base.BaseListWindowVC;
import com.zenlenix.internetunion.contact.ErrInfo;
import com.zenlenix.internetunion.index_func.util.MyLayoutManager;
import com.zenlenix.internetunion.legal_func.entity.Page;
import com.zenlenix.internetunion.net.callback.SkCallBack;
import com.zenlenix.internetunion.public_func.adapter.CommentModuleAdapter;
import com.zenlenix.internetunion.public_func.entity.CommentRating;
import com.zenlenix.internetunion.public_func.entity.Rating;
import com.zenlenix.skeleton.adapter.BaseBindingAdapter;
import com.zenlenix.skeleton.view.MyMultipleView;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * 评论
 * </p>
 */
public class CommentVC extends BaseListWindowVC<CommentRating, Rating> {


    /**
     * 商品的Id
     */
    Long proId;

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        MyLayoutManager mLinearLayout = new MyLayoutManager(getContext());
        // setScrollEnabled() returns false here, so the list does not scroll itself; auto-measure
        // lets it size to its rows inside the window.
        mLinearLayout.setScrollEnabled(setScrollEnabled());
        mLinearLayout.setSmoothScrollbarEnabled(false);
        mLinearLayout.setAutoMeasureEnabled(true);
        return mLinearLayout;
    }

    @Override
    public CallBack getCallBack(final MyMultipleView mMulView) {
        return new SkCallBack<Page>() {
            @Override
            public void onStart() {
                mMulView.showLoading();
            }

            @Override
            public void onSuccess(Page t) {

                // count must be non-null. A count of "0" shows the empty state and skips the
                // list.
                if (t.count.equals("0")) {
                    mMulView.showEmpty();
                } else if (t.list != null) {
                    // Reached only when count is not "0" and list is non-null; with a nonzero
                    // count and a null list neither branch runs, so the loading state from onStart
                    // remains.
                    getMAdapter().addList(t.list);
                    mMulView.showContent();
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // super.onError runs first, then the code picks the state; an empty-data error
                // shows the same empty view as a zero count.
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
    public Map<String, String> getParams() {
        Map<String, String> mMap = new HashMap<>();
        // The boxed id is sent as its decimal text, for example proId 42 gives id=42.
        mMap.put("id", proId + "");
        return mMap;
    }

    @Override
    public CacheMode getCacheMode() {
        return CacheMode.NO_CACHE;
    }

    @Override
    public int pageSize() {
        return 3;
    }

    @Override
    public String doReqIntface() {
        return "api/v1/puhui/findRatingListByGood";
    }

    @Override
    public boolean doSign() {
        return false;
    }

    public CommentVC(Context context, long proId) {
        super(context);
        this.proId = proId;
    }

    @Override
    public boolean setScrollEnabled() {
        return false;
    }

    @Override
    public BaseBindingAdapter getAdapter() {
        return new CommentModuleAdapter(getContext());
    }

    @Override
    public String setTitle() {
        return "评论区";
    }

    @Override
    public void onMoreDo() {

    }

    @Override
    public void onItemDo(int position, Rating item) {

    }
}
