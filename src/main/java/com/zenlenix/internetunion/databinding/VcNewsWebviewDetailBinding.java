/*
 * Binds a News article into a detail layout: a title, author, source, date and hit count, with the
 * author and source lines hidden when those values are null. Setting the article or invalidating
 * marks bits in mDirtyFlags and requests a rebind. The data binding framework later calls
 * executeBindings, which snapshots and clears the flags, reads the article once and pushes text
 * and visibility to the five views. The static inflate and bind factories create instances, and
 * bind rejects views whose tag does not name this layout. The WebView is only exposed as a public
 * field and is never written to here.
 */
package com.zenlenix.internetunion.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.entity.News;

public class VcNewsWebviewDetailBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings receives null for the include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the WebView's id to binding slot 6 so mapBindings finds it by id. Slots 0 to 5 are
     * found through their layout tags instead.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.News_Detail_WebView, 6);
    }
    /**
     * Exposed for callers that load content into it; no bound expression targets it.
     */
    public final com.tencent.smtt.sdk.WebView NewsDetailWebView;
    /**
     * Current bound article; may be null, in which case every text is bound from null values and
     * hits from 0.
     */
    private News mArticle;


    /**
     * Bit 0x1 means the article changed and bit 0x2 means everything is invalid; executeBindings
     * acts when either bit is set (mask 0x3). Starting at -1 keeps hasPendingBindings true until
     * the first pass.
     */
    private long mDirtyFlags = -1L;
    private final com.zhy.autolayout.AutoLinearLayout rootLayout;
    private final android.widget.TextView titleView;
    private final android.widget.TextView authorView;
    private final android.widget.TextView sourceView;
    private final android.widget.TextView dateView;
    private final android.widget.TextView hitsView;

    public VcNewsWebviewDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: 0 is the root layout, 1 to 5 are the tagged text views in title, author,
        // source, date, hits order, and 6 is the WebView.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.NewsDetailWebView = (com.tencent.smtt.sdk.WebView) bindings[6];
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        // Clearing the binding tags leaves the only remaining tag on the root, set by setRootTag,
        // for the framework to recognise.
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.authorView = (android.widget.TextView) bindings[2];
        this.authorView.setTag(null);
        this.sourceView = (android.widget.TextView) bindings[3];
        this.sourceView.setTag(null);
        this.dateView = (android.widget.TextView) bindings[4];
        this.dateView.setTag(null);
        this.hitsView = (android.widget.TextView) bindings[5];
        this.hitsView.setTag(null);
        setRootTag(root);
        // Forces a full first pass, so the views show empty or hidden state even before an article
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, since 0x2 already covers every binding.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;
        switch (variableId) {
            // Variable id 2 is the article; any other id returns false so the framework can report
            // an unknown variable.
            case 2 :
                setArticle((News) variable);
                break;
            default :
                variableSet = false;
        }
            return variableSet;
    }

    public void setArticle(News Article) {
        this.mArticle = Article;
        synchronized(this) {
            // Marks only the article bit. The lock pairs with executeBindings, which reads and
            // clears the flags under the same monitor.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 2 changed, before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public News getArticle() {
        return mArticle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so field change callbacks never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot then clear: a setArticle racing with this pass sets bits again and schedules
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String articleSource = null;
        java.lang.String articleUpdateDate = null;
        java.lang.String articleTitle = null;
        java.lang.String articleAuthor = null;
        java.lang.String sourceViewAndroidStringNEWS_DETAIL_FROMArticleSource = null;
        int articleHits = 0;
        java.lang.String authorViewAndroidStringNEWS_DETAIL_ADITERArticleAuthor = null;
        com.zenlenix.internetunion.entity.News article = mArticle;
        int sourceViewVISIBLEGONE = 0;
        int authorViewVISIBLEGONE = 0;
        java.lang.String hitsViewAndroidStringNEWS_DETAIL_READ_NUMArticleHits = null;
        boolean articleSourceNull = false;
        boolean articleAuthorNull = false;

        // Both a new article (0x1) and a full invalidation (0x2) recompute every value, because
        // all of them derive from the single article.
        if ((dirtyFlags & 0x3L) != 0) {


                if (article != null) {
                    // read article.source
                    articleSource = article.source;
                    // read article.updateDate
                    articleUpdateDate = article.getUpdateDate();
                    // read article.title
                    articleTitle = article.getTitle();
                    // read article.author
                    articleAuthor = article.author;
                    // read article.hits
                    articleHits = article.getHits();
                }


                // read article.source == null
                articleSourceNull = (articleSource) == (null);
                // Bits 0x8 and 0x4 record on the local copy which null branch was taken for the
                // source; the same is done for the author with 0x20 and 0x10.
                if((dirtyFlags & 0x3L) != 0) {
                    if(articleSourceNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
            // read @android:string/NEWS_DETAIL_FROM + (article.source)
            sourceViewAndroidStringNEWS_DETAIL_FROMArticleSource = sourceView.getResources().getString(R.string.NEWS_DETAIL_FROM, articleSource);


                // read article.author == null
                articleAuthorNull = (articleAuthor) == (null);
                if((dirtyFlags & 0x3L) != 0) {
                    if(articleAuthorNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            // read @android:string/NEWS_DETAIL_ADITER + (article.author)
            authorViewAndroidStringNEWS_DETAIL_ADITERArticleAuthor = authorView.getResources().getString(R.string.NEWS_DETAIL_ADITER, articleAuthor);
            // read @android:string/NEWS_DETAIL_READ_NUM + (article.hits)
            hitsViewAndroidStringNEWS_DETAIL_READ_NUMArticleHits = hitsView.getResources().getString(R.string.NEWS_DETAIL_READ_NUM, articleHits);

                // hide the source and author lines when they are missing
                if (articleSourceNull) {
                    sourceViewVISIBLEGONE = View.GONE;
                } else {
                    sourceViewVISIBLEGONE = View.VISIBLE;
                }
                if (articleAuthorNull) {
                    authorViewVISIBLEGONE = View.GONE;
                } else {
                    authorViewVISIBLEGONE = View.VISIBLE;
                }
        }
        if((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, articleTitle);
            TextViewBindingAdapter.setText(this.authorView, authorViewAndroidStringNEWS_DETAIL_ADITERArticleAuthor);
            this.authorView.setVisibility(authorViewVISIBLEGONE);
            TextViewBindingAdapter.setText(this.sourceView, sourceViewAndroidStringNEWS_DETAIL_FROMArticleSource);
            this.sourceView.setVisibility(sourceViewVISIBLEGONE);
            TextViewBindingAdapter.setText(this.dateView, articleUpdateDate);
            TextViewBindingAdapter.setText(this.hitsView, hitsViewAndroidStringNEWS_DETAIL_READ_NUMArticleHits);
        }
    }

    public static VcNewsWebviewDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static VcNewsWebviewDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil with the parent, so layout params come from the root and
        // attachToRoot decides whether the view is added.
        return (VcNewsWebviewDetailBinding)DataBindingUtil.<VcNewsWebviewDetailBinding>inflate(inflater, R.layout.vc_news_webview_detail, root, attachToRoot, bindingComponent);
    }
    public static VcNewsWebviewDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static VcNewsWebviewDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no parent layout params apply, then binds the view
        // directly.
        return bind(inflater.inflate(R.layout.vc_news_webview_detail, null, false), bindingComponent);
    }
    public static VcNewsWebviewDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static VcNewsWebviewDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag is written by the layout compiler; any other view, or one without the tag,
        // throws before construction.
        if (!"layout/vc_news_webview_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VcNewsWebviewDetailBinding(bindingComponent, view);
    }
}
