/*
 * Shows one article: it loads the article by the id in the arguments, fills a web-view detail
 * component with it and puts its title in the top bar, while a multi-state view covers loading,
 * empty, error and network-error states. The request's Disposable is kept so that onDetach can
 * cancel a request still running, alongside detaching the components. A retry from the error view
 * reruns the same load with the stored id.
 */
package com.zenlenix.internetunion.index_func.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.base.Base2BackFragment;
import com.zenlenix.internetunion.contact.ErrInfo;
import com.zenlenix.internetunion.entity.News;
import com.zenlenix.internetunion.index_func.vc.CommentVC;
import com.zenlenix.internetunion.index_func.vc.NewsWebViewDetailVC;
import com.zenlenix.internetunion.net.base.SkNet;
import com.zenlenix.internetunion.net.callback.SkCallBack;
import com.zenlenix.skeleton.view.MyMultipleView;
import com.zhouyou.http.cache.converter.GsonDiskConverter;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

import me.yokeyword.fragmentation.SupportFragment;

/**
 *    desc   : 新闻详情子界面
 */
public class NewsDetailFragment extends Base2BackFragment {
    private static final String PARAM1 = "NewsDetailFragment_NewsId";
    private String newsId;
    @BindView(R.id.News_Detail_Layout)
    LinearLayout mLT;
    @BindView(R.id.SK_MMV)
    MyMultipleView mFillMulView;

    private NewsWebViewDetailVC mDetailLT;
    private CommentVC mCommentLT;

    Disposable mDisposable;

    /**
     * The id travels in the fragment arguments under PARAM1, so it survives fragment recreation.
     */
    public static NewsDetailFragment newInstance(String newsId) {
        Bundle args = new Bundle();
        args.putString(PARAM1, newsId);
        NewsDetailFragment mFragment = new NewsDetailFragment();
        mFragment.setArguments(args);
        return mFragment;
    }

    @Override
    protected int LayoutResId() {
        return R.layout.fra_news_detail;
    }

    @Override
    protected int FrameLayoutId() {
        return R.id.First_Root_FLT;
    }

    @Override
    protected SupportFragment getFragmentClass() {
        return this;
    }

    @Override
    public String TitleName() {
        return "文章";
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
        // 获取参数， 获取文章信息
        newsId = getArguments().getString(PARAM1);
        loadArticleDetail(newsId);

        mDetailLT = new NewsWebViewDetailVC(getContext());
        // The detail component goes in as the first child of the article layout.
        mDetailLT.attachRoot(mLT, 0);

        // A retry loads the same newsId again.
        mFillMulView.setmOnRetryLinstener(view -> loadArticleDetail(newsId));

    }

    @Override
    public void onDetach(){
        super.onDetach();
        // Detaching the components and disposing an unfinished request keeps the callback from
        // working on views after the fragment leaves.
        mDetailLT.detachedRoot();
        if(mCommentLT!=null)
            mCommentLT.detachedRoot();
        if(mDisposable!=null&&!mDisposable.isDisposed())
            mDisposable.dispose();
    }

    private void loadArticleDetail(String articleId) {
        // Each call replaces mDisposable with the newest request; the cache key embeds the article
        // id, so every article keeps its own cached copy, stored on disk via Gson.
        mDisposable=SkNet.getInstance()
                .doGetReq("api/v1/cms/getContentById/" + articleId, false)
                .cacheMode(CacheMode.FIRSTREMOTE)
                .cacheKey("Article : " + articleId)
                .syncRequest(false)
                .cacheDiskConverter(new GsonDiskConverter())
                .execute(new SkCallBack<News>() {
                    @Override
                    public void onStart() {
                        // The loading view appears at the start of the first load and of every
                        // retry.
                        mFillMulView.showLoading();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (e.getCode() == ErrInfo.ERR_NET_ERR)
                            mFillMulView.showNetError();
                        else if (e.getCode() == ErrInfo.ERR_EMP_DATA)
                            mFillMulView.showEmpty();
                        else
                            mFillMulView.showError();
                    }

                    @Override
                    public void onSuccess(News dataBean) {
                        // A null body counts as empty; otherwise the article fills the component
                        // and its title replaces the fixed "文章" in the top bar, when there is one.
                        if (dataBean != null) {
                            mDetailLT.fillData(dataBean);

                            if (mTopBar != null)
                                mTopBar.setTitle(dataBean.getTitle());

                            mFillMulView.showContent();
                        } else {
                            mFillMulView.showEmpty();
                        }
                    }
                });
    }
}
