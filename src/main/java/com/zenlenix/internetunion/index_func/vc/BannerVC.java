/*
 * Shows an auto-scrolling image banner, either from a plain list of image URLs given to onBindView
 * or from articles fetched over the network. When the banner is built with a category id,
 * onCreatedView binds the views and then calls loadNetData. Its success callback hands the article
 * list to onBindView3, which turns the articles into image and title lists for onBindView4.
 * onBindView4 sets up the banner, makes a tap open the article's detail page through an EventBus
 * event, and starts it. Views must be bound before either path runs, and onDestoryView releases
 * them.
 */
package com.zenlenix.internetunion.index_func.vc;

import android.content.Context;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.contact.ComReqContact;
import com.zenlenix.internetunion.entity.Article;
import com.zenlenix.internetunion.index_func.event.StartBrotherEvent;
import com.zenlenix.internetunion.index_func.ui.NewsDetailFragment;
import com.zenlenix.internetunion.index_func.util.GlideImageLoader;
import com.zenlenix.internetunion.legal_func.entity.Page;
import com.zenlenix.internetunion.net.base.SkNet;
import com.zenlenix.internetunion.net.callback.SkCallBack;
import com.zenlenix.skeleton.module.ViewController;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.zhouyou.http.cache.model.CacheMode;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Desc   : HeadVC
 */
public class BannerVC extends ViewController<List<String>> {

    /**
     * Set by the generated binding and cleared on unbind, so a network response that arrives after
     * the view is destroyed finds it null; onBindView4 checks for that.
     */
    @BindView(R.id.VC_Banner)
    Banner mBanner;

    /**
     * Kept from ButterKnife.bind so that onDestoryView can release the views; it stays null until
     * onCreatedView runs.
     */
    Unbinder unbinder;
    /**
     * Null unless the two-argument constructor is used, and only a non-null value starts the
     * network load.
     */
    String categoryId;

    public BannerVC(Context context, String categoryId) {
        super(context);

        this.categoryId = categoryId;
    }

    public BannerVC(Context context) {
        super(context);
    }

    @Override
    protected int resLayoutId() {
        return R.layout.vc_banner;
    }

    @Override
    protected void onCreatedView(View v) {
        // Binding must come before the load, because the network callback ends by writing to
        // mBanner.
        unbinder = ButterKnife.bind(this, v);

        if (categoryId != null) {
            loadNetData(categoryId);
        }
    }

    @Override
    protected void onDestoryView(View v) {
        super.onDestoryView(v);
        unbinder.unbind();
    }

    /**
     * Static path: it shows the given URLs with no titles and no click listener.
     */
    @Override
    protected void onBindView(List<String> data) {
        mBanner.setImages(data)
                .setImageLoader(new GlideImageLoader())
                .setBannerStyle(2)
                .setIndicatorGravity(7)
                .setBannerAnimation(Transformer.Default)
                .setDelayTime(ComReqContact.Common.BANNER_DELAY_TIME);
        mBanner.start();

    }

    /**
     * The banner's click position is used directly as an index into data, so mPic and mTitle must
     * line up with data item for item. For example, tapping the third image (position 2) opens
     * data.get(2).id. When data is null or empty, as with the placeholder, taps do nothing.
     */
    protected void onBindView4(List<String> mPic, List<String> mTitle, List<Article> data) {
        if (mBanner != null) {
            mBanner.setImages(mPic)
                    .setBannerTitles(mTitle)
                    .setImageLoader(new GlideImageLoader())
                    .setBannerStyle(3)
                    .setIndicatorGravity(7)
                    .setBannerAnimation(Transformer.Default)
                    .setDelayTime(ComReqContact.Common.BANNER_DELAY_TIME);

            //第一种监听方法
            mBanner.setOnBannerListener(position -> {
                //完整处理数据方法
                if (data != null && data.size() != 0) {
                    EventBus.getDefault().post(new StartBrotherEvent(NewsDetailFragment.newInstance(data.get(position).id)));
                }
            });
            mBanner.start();

        }
    }

    /**
     * Builds one URL and one title per article, in order, so banner positions match article
     * positions. With no articles it shows a single placeholder instead and still passes the null
     * or empty list on, so taps on the placeholder are ignored.
     */
    protected void onBindView3(List<Article> data) {
        List<String> mPicList = new ArrayList<>();
        List<String> mTitleList = new ArrayList<>();

        if (data != null && data.size() != 0) {
            for (Article art : data) {
                // Each article's image field is appended to the base returned by
                // ComReqContact.server.
                mPicList.add(ComReqContact.server("http://203.0.113.10:8181") + art.image);
                mTitleList.add(art.title);
            }
        } else {

            mPicList.add("https://timgsa.baidu.com/timg?image&quality=80&size=" +
                    "b9999_10000&sec=1506503843725&di=1b55abaf1a199052b57f2dc33891c0e5&imgtype=0&src=" +
                    "http%3A%2F%2Fpic.58pic.com%2F58pic%2F11%2F96%2F33%2F96858PICsyb.jpg");
            mTitleList.add("展示栏闲置");
        }

        onBindView4(mPicList, mTitleList, data);

    }

    /**
     * Requests page 1 with page size 3 for the category, skipping the cache and running
     * asynchronously, so at most three articles are shown. A null page leaves the banner
     * unconfigured.
     */
    private void loadNetData(String categoryId) {
        SkNet.getInstance()
                .doGetReq("api/v1/cms/findListTopN", false)
                .params("pageNo", "1")
                .params("pageSize", "3")
                .params("categoryId", categoryId)
                .cacheMode(CacheMode.NO_CACHE)
                .syncRequest(false)
                .execute(new SkCallBack<Page>() {
                    @Override
                    public void onSuccess(Page page) {
                        if (page != null) {
                            onBindView3(page.list);
                        }
                    }

                    @Override
                    public void onStart() {

                    }
                });
    }

}
