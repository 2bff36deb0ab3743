package com.zenlenix.internetunion.index_func.vc;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.contact.ComReqContact;
import com.zenlenix.internetunion.databinding.VcNewsWebviewDetailBinding;
import com.zenlenix.internetunion.entity.News;
import com.zenlenix.skeleton.module.ViewController;

/**
 * Article detail: the binding shows title, author, source, date and hits, and the article's HTML
 * body goes into the web view. Relative picture addresses in the body resolve against the
 * picture server, and pictures are shrunk to the view's width.
 */
public class NewsWebViewDetailVC extends ViewController<News> {

    private static final String HTML_HEAD = "<html><head><meta charset=\"utf-8\">"
            + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
            + "<style>img{max-width:100%;height:auto;}</style></head><body>";
    private static final String HTML_FOOT = "</body></html>";

    VcNewsWebviewDetailBinding mBinding;

    public NewsWebViewDetailVC(Context context) {
        super(context);
    }

    @Override
    protected int resLayoutId() {
        return R.layout.vc_news_webview_detail;
    }

    @Override
    protected void onCreatedView(View v) {
        mBinding = DataBindingUtil.bind(v);
    }

    @Override
    protected void onBindView(News data) {
        mBinding.setArticle(data);
        mBinding.executePendingBindings();
        String content = data.getArticleData() == null ? null : data.getArticleData().getContent();
        mBinding.NewsDetailWebView.loadDataWithBaseURL(ComReqContact.server("http://203.0.113.10:8181"),
                HTML_HEAD + (content == null ? "" : content) + HTML_FOOT, "text/html", "utf-8", null);
    }

    @Override
    protected void onDestoryView(View v) {
        super.onDestoryView(v);
        if (mBinding != null) {
            // A web view is destroyed only after it has left the window.
            if (mBinding.NewsDetailWebView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mBinding.NewsDetailWebView.getParent()).removeView(mBinding.NewsDetailWebView);
            }
            mBinding.NewsDetailWebView.destroy();
            mBinding = null;
        }
    }
}
