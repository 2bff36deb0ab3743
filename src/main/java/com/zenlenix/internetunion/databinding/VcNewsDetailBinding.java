/*
 * Binds one News article onto a news-detail screen: title, author, source, update date, read count
 * and a header image. Callers get an instance through inflate or bind, then pass the article with
 * setArticle (or setVariable with id 2), which sets a dirty bit and schedules a rebind. The
 * framework later calls executeBindings. It snapshots and clears mDirtyFlags under the lock,
 * formats the article's fields through string resources, and writes text, visibility and the image
 * into the views. The author, source and image views are hidden when their value is missing.
 */
package com.zenlenix.internetunion.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.entity.News;
import com.zhy.autolayout.AutoLinearLayout;

public class VcNewsDetailBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the content text view's resource id to slot 7 of the bindings array. It is the only
     * view found by id rather than by a binding tag, and although it is public, executeBindings
     * never writes to it.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.News_Detail_Content_TV, 7);
    }
    // views
    public final AppCompatTextView NewsDetailContentTV;
    // variables
    private News mArticle;

    private final AutoLinearLayout rootLayout;
    private final TextView authorTV;
    private final TextView hitsTV;
    private final ImageView imageView;
    private final TextView sourceTV;
    private final TextView titleTV;
    private final TextView updateDateTV;
    public VcNewsDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects the root and its bound children into an 8-slot array: indexes 0–6 follow the
        // layout's binding tags and index 7 comes from sViewsWithIds, so each cast below depends
        // on that order matching the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.NewsDetailContentTV = (android.support.v7.widget.AppCompatTextView) bindings[7];
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view; each bound view below gets the
        // same treatment.
        this.rootLayout.setTag(null);
        this.titleTV = (android.widget.TextView) bindings[1];
        this.titleTV.setTag(null);
        this.authorTV = (android.widget.TextView) bindings[2];
        this.authorTV.setTag(null);
        this.sourceTV = (android.widget.TextView) bindings[3];
        this.sourceTV.setTag(null);
        this.updateDateTV = (android.widget.TextView) bindings[4];
        this.updateDateTV.setTag(null);
        this.hitsTV = (android.widget.TextView) bindings[5];
        this.hitsTV.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[6];
        this.imageView.setTag(null);
        setRootTag(root);
        // Schedules a first bind at once, so the views are written, with author, source and image
        // hidden, even if no article is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. It replaces the initial all-ones value rather
                // than adding to it, and together with the 0x1 from setArticle it forms the 0x3
                // mask that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, from invalidateAll or setArticle, counts as pending until
            // executeBindings resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 2 and forwards it to setArticle; any other id returns false and
     * changes nothing, and a value that is not a News throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 2 :
                setArticle((News) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the article and sets dirty bit 0x1. The article is not registered as an observable,
     * so later edits to its fields appear only after another setArticle or invalidateAll.
     */
    public void setArticle(News Article) {
        this.mArticle = Article;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public News getArticle() {
        return mArticle;
    }

    /**
     * No field is observed here, so no field change ever marks this binding dirty.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen together under the lock, so a setArticle that arrives
        // during this pass sets a fresh bit and requests another rebind instead of being wiped by
        // the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String articleSource = null;
        java.lang.String articleUpdateDate = null;
        java.lang.String articleTitle = null;
        java.lang.String articleAuthor = null;
        boolean articleSourceNull = false;
        java.lang.String articleSourceJavaLangStringNewsDetailFrom = null;
        boolean articleAuthorNull = false;
        java.lang.String articleAuthorJavaLangStringNewsDetailAditer = null;
        boolean articleImageEmpty = false;
        java.lang.String articleImage = null;
        int articleHits = 0;
        java.lang.String dataBindingUtilJavaLangStringSpitJointPicAddrArticleImage = null;
        java.lang.String articleHitsJavaLangStringNewsDetailReadNum = null;
        int articleSourceNullViewGONEViewVISIBLE = 0;
        int articleAuthorNullViewGONEViewVISIBLE = 0;
        int articleImageEmptyViewGONEViewVISIBLE = 0;

        com.zenlenix.internetunion.entity.News article = mArticle;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null article every string stays null and hits stays 0. Source and author
                // are then null and the image is empty, so all three views end up GONE, while the
                // read-count text is formatted from 0.
                if (article != null) {
                    // read article.source
                    articleSource = article.source;
                    // read article.updateDate
                    articleUpdateDate = article.getUpdateDate();
                    // read article.title
                    articleTitle = article.getTitle();
                    // read article.author
                    articleAuthor = article.author;
                    // read article.image
                    articleImage = article.getImage();
                    // read article.hits
                    articleHits = article.getHits();
                }


                // read article.source == null
                articleSourceNull = (articleSource) == (null);
                // read getResources().getString(R.string.NEWS_DETAIL_FROM, article.source)
                articleSourceJavaLangStringNewsDetailFrom = sourceTV.getResources().getString(R.string.NEWS_DETAIL_FROM, articleSource);
                // read article.author == null
                articleAuthorNull = (articleAuthor) == (null);
                // read getResources().getString(R.string.NEWS_DETAIL_ADITER, article.author)
                articleAuthorJavaLangStringNewsDetailAditer = authorTV.getResources().getString(R.string.NEWS_DETAIL_ADITER, articleAuthor);
                // read TextUtils.isEmpty(article.image)
                articleImageEmpty = android.text.TextUtils.isEmpty(articleImage);
                // read DataBindingLogicalProcess.SpitJointPicAddr(article.image)
                dataBindingUtilJavaLangStringSpitJointPicAddrArticleImage = com.zenlenix.internetunion.util.DataBindingLogicalProcess.SpitJointPicAddr(articleImage);
                // read getResources().getString(R.string.NEWS_DETAIL_READ_NUM, article.hits)
                articleHitsJavaLangStringNewsDetailReadNum = hitsTV.getResources().getString(R.string.NEWS_DETAIL_READ_NUM, articleHits);

        // Records which side of each test was taken as bits in the local copy: source 0x8 when
        // null, else 0x4; author 0x80 or 0x40; image 0x20 or 0x10.
        if((dirtyFlags & 0x3L) != 0) {
            if(articleSourceNull) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(articleAuthorNull) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(articleImageEmpty) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }


                // read article.source == null ? View.GONE : View.VISIBLE
                articleSourceNullViewGONEViewVISIBLE = articleSourceNull ? android.view.View.GONE : android.view.View.VISIBLE;
                // read article.author == null ? View.GONE : View.VISIBLE
                articleAuthorNullViewGONEViewVISIBLE = articleAuthorNull ? android.view.View.GONE : android.view.View.VISIBLE;
                // read TextUtils.isEmpty(article.image) ? View.GONE : View.VISIBLE
                articleImageEmptyViewGONEViewVISIBLE = articleImageEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Views are written only when the article changed or everything was invalidated. The
        // visibility values come from the block above under the same 0x3 test, so they are
        // computed before they are used here.
        if ((dirtyFlags & 0x3L) != 0) {

            // The loader receives the SpitJointPicAddr result even when the empty check on the
            // next line hides the view.
            com.zenlenix.internetunion.custom.ImageBindingAdapter.loadBusinessIntro(this.imageView, dataBindingUtilJavaLangStringSpitJointPicAddrArticleImage);
            this.imageView.setVisibility(articleImageEmptyViewGONEViewVISIBLE);

            // Author and source text is still formatted when the value is null; hiding the view
            // keeps that text off screen.
            this.authorTV.setVisibility(articleAuthorNullViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.authorTV, articleAuthorJavaLangStringNewsDetailAditer);

            this.sourceTV.setVisibility(articleSourceNullViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sourceTV, articleSourceJavaLangStringNewsDetailFrom);
            // Update date and title are never hidden; when they are missing they simply receive
            // null text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.updateDateTV, articleUpdateDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.hitsTV, articleHitsJavaLangStringNewsDetailReadNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleTV, articleTitle);
        }
    }

    public static VcNewsDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component; the four-argument form lets a caller supply
        // its own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static VcNewsDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with R.layout.vc_news_detail, and attachToRoot decides
        // whether the new view is added to root.
        return (VcNewsDetailBinding) DataBindingUtil.inflate(inflater, R.layout.vc_news_detail, root, attachToRoot, bindingComponent);
    }

    public static VcNewsDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static VcNewsDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no layout params from a container apply, then binds the
        // detached view.
        return bind(inflater.inflate(R.layout.vc_news_detail, null, false), bindingComponent);
    }

    public static VcNewsDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static VcNewsDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry this layout's marker tag; any other tag, including null, throws
        // a RuntimeException before a binding is built.
        if (!"layout/vc_news_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VcNewsDetailBinding(bindingComponent, view);
    }

    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
