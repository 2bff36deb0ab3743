/*
 * Writes an article's title, description and date into a list row. setNewsEnt stores the article
 * and marks it dirty, and executeBindings later takes and clears the flags and rewrites all three
 * text views. The description passes through two steps: an empty one is replaced by the
 * DISCRIPT_NULL text, and the result is then formatted into the DISCRIPT string.
 */
package com.zenlenix.internetunion.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.entity.Article;

/**
 * Binds one Article to a legal_vc_news_list_item row: title, description (DISCRIPT_NULL when it
 * is empty) and date.
 */
public class LegalVcNewsListItemBinding extends ViewDataBinding {

    /**
     * Nothing is included and nothing is found by id; the four views all come from tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    // variables
    private Article mNewsEnt;

    /**
     * Bit 0x1 marks a new article and bit 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    /**
     * Slots 0 to 3 are the root and three text views in layout order; tags are cleared after
     * mapping.
     */
    public LegalVcNewsListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Overwrites the starting -1 with the full-invalidation bit, so even a row that never gets
        // an article is bound once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write apart from a pass clearing flags on another thread.
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or a setter until a pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 20, the article, is accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any object other than an Article under id 20 fails in the cast; other ids return false.
        switch(variableId) {
            case 20 :
                setNewsEnt((Article) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setNewsEnt(Article NewsEnt) {
        // The article's own fields are not observed; later changes to the same object show only
        // after another setNewsEnt or invalidateAll.
        this.mNewsEnt = NewsEnt;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    public Article getNewsEnt() {
        return mNewsEnt;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared together, so a setter that runs during the pass leaves its
        // bit for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Article newsEnt = mNewsEnt;
        java.lang.String newsEntTitle = null;
        java.lang.String newsEntDescription = null;
        java.lang.String newsEntUpdateDate = null;
        boolean newsEntDescriptionEmpty = false;
        java.lang.String newsEntDescriptionOrNull = null;
        java.lang.String mboundView2ResourcesGetStringDISCRIPT = null;

        // Both bits lead here, so every pass recomputes all three texts from the current article.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null article leaves all three values null, and the null description then
                // counts as empty.
                if (newsEnt != null) {
                    // read newsEnt.title
                    newsEntTitle = newsEnt.title;
                    // read newsEnt.description
                    newsEntDescription = newsEnt.description;
                    // read newsEnt.updateDate
                    newsEntUpdateDate = newsEnt.updateDate;
                }
                // read TextUtils.isEmpty(newsEnt.description)
                newsEntDescriptionEmpty = TextUtils.isEmpty(newsEntDescription);
                // read TextUtils.isEmpty(newsEnt.description) ? @string/DISCRIPT_NULL : newsEnt.description
                newsEntDescriptionOrNull = newsEntDescriptionEmpty ? mboundView2.getResources().getString(R.string.DISCRIPT_NULL) : newsEntDescription;
                // read @string/DISCRIPT(...)
                mboundView2ResourcesGetStringDISCRIPT = mboundView2.getResources().getString(R.string.DISCRIPT, newsEntDescriptionOrNull);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Description "" or null gives DISCRIPT formatted with the DISCRIPT_NULL text;
            // description "abc" gives DISCRIPT formatted with abc. The title and date are written
            // as read, null included.
            TextViewBindingAdapter.setText(this.mboundView1, newsEntTitle);
            TextViewBindingAdapter.setText(this.mboundView2, mboundView2ResourcesGetStringDISCRIPT);
            TextViewBindingAdapter.setText(this.mboundView3, newsEntUpdateDate);
        }
    }

    /**
     * Inflates under the given parent with the default component.
     */
    public static LegalVcNewsListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LegalVcNewsListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LegalVcNewsListItemBinding>inflate(inflater, R.layout.legal_vc_news_list_item, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and then applies the tag check below.
     */
    public static LegalVcNewsListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LegalVcNewsListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.legal_vc_news_list_item, null, false), bindingComponent);
    }
    public static LegalVcNewsListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Any root tag other than the one for legal_vc_news_list_item throws a RuntimeException naming
     * the tag found.
     */
    public static LegalVcNewsListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/legal_vc_news_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LegalVcNewsListItemBinding(bindingComponent, view);
    }
}
