/*
 * Shows one news article. Its HTML body is rendered into a text view through an image getter and a
 * tag handler, and the whole article is given to the data-binding object. onCreatedView must run
 * first, since onBindView uses both mBinding and mText.
 */
package com.zenlenix.internetunion.index_func.vc;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.AppCompatTextView;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.databinding.VcNewsDetailBinding;
import com.zenlenix.internetunion.entity.News;
import com.zenlenix.internetunion.index_func.util.HtmlImageGetter;
import com.zenlenix.skeleton.module.ViewController;

import org.xml.sax.XMLReader;

/**
 * Desc   : NewsDetail
 */
public class NewsDetailVC extends ViewController<News> {

    VcNewsDetailBinding mBinding;
    private AppCompatTextView mText;

    public NewsDetailVC(Context context) {
        super(context);
    }

    @Override
    protected int resLayoutId() {
        return R.layout.vc_news_detail;
    }

    @Override
    protected void onCreatedView(View v) {
        mBinding = DataBindingUtil.bind(v);
        mText = (AppCompatTextView) v.findViewById(R.id.News_Detail_Content_TV);
    }

    /**
     * data and its article data must be non-null, because the content is read without checks.
     * executePendingBindings applies the new article at once instead of waiting for the next
     * frame.
     */
    @Override
    protected void onBindView(News data) {
        HtmlImageGetter imgGetter = new HtmlImageGetter(getContext(), mText);//图片加载类
        Spanned content = Html.fromHtml(data.getArticleData().getContent(), imgGetter, mTagHandler); //参数二是设置图片加载，参数三是设置TagHandler
        mText.setText(content);

        mBinding.setArticle(data);
        mBinding.executePendingBindings();
    }

    /**
     * Html.fromHtml calls this for tags it does not handle itself, and it puts the plain text
     * parsed so far into mText. onBindView replaces that text with the full Spanned content once
     * parsing returns.
     */
    private Html.TagHandler mTagHandler = new Html.TagHandler() {
        @Override
        public void handleTag(boolean b, String s, Editable editable, XMLReader xmlReader) {
            mText.setText(editable.toString());
        }
    };

}
