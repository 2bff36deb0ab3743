/*
 * Shows a numbered news headline and its date in one row. Each of the two setters raises its own
 * dirty bit and asks for a rebind. executeBindings takes and clears the bits and rewrites only the
 * views whose inputs changed: the title text depends on both the article and the number, the date
 * on the article alone.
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
import com.zenlenix.internetunion.entity.Article;

/**
 * Binds one Article and its 1-based row number to a legal_vc_news_item2 row: the numbered title
 * (LegalNewsNum) and the date.
 */
public class LegalVcNewsItem2Binding extends ViewDataBinding {

    /**
     * No included layouts and no views looked up by id; all three views come from tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    // variables
    private Article mNewsEnt;
    private java.lang.Integer mNum;

    /**
     * Bit 0x1 marks a new article, 0x2 a new number and 0x4 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    /**
     * Slots 0 to 2 are the root and the two text views; their tags are cleared once mapped.
     */
    public LegalVcNewsItem2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the starting -1 with the full-invalidation bit so the first pass writes both
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Set under the lock, and in place before requestRebind schedules the pass.
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any of the three bits still waits for a pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts id 20 (the article) and id 21 (the row number).
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A value of the wrong type under id 20 or 21 fails in the cast; other ids return false.
        switch(variableId) {
            case 20 :
                setNewsEnt((Article) variable);
                break;
            case 21 :
                setNum((java.lang.Integer) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setNewsEnt(Article NewsEnt) {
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

    public void setNum(java.lang.Integer Num) {
        // Number and article may arrive in either order; each setter adds only its own bit, so two
        // calls before a pass are both seen by the next pass.
        this.mNum = Num;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    public java.lang.Integer getNum() {
        return mNum;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and clear happen in one locked step, so a setter arriving during this pass leaves
        // bits for another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Article newsEnt = mNewsEnt;
        java.lang.Integer num = mNum;
        java.lang.String newsEntTitle = null;
        java.lang.String newsEntUpdateDate = null;
        java.lang.String mboundView1ResourcesGetStringLegalNewsNum = null;

        // The numbered title depends on both variables, the date on the article only.
        if ((dirtyFlags & 0x7L) != 0) {
                // A null article leaves title and date null, and the number is still formatted
                // into the title text.
                if (newsEnt != null) {
                    // read newsEnt.title
                    newsEntTitle = newsEnt.title;
                    // read newsEnt.updateDate
                    newsEntUpdateDate = newsEnt.updateDate;
                }
                // read @string/LegalNewsNum(num, newsEnt.title)
                mboundView1ResourcesGetStringLegalNewsNum = mboundView1.getResources().getString(R.string.LegalNewsNum, num, newsEntTitle);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // LegalNewsNum is formatted with the number first and the title second, so for row 3
            // the format receives 3 and then the title.
            TextViewBindingAdapter.setText(this.mboundView1, mboundView1ResourcesGetStringLegalNewsNum);
        }
        // Mask 0x5 leaves out the number bit: after only setNum the flags are 0x2, and 0x2 & 0x7
        // is 2, so the title is rewritten, but 0x2 & 0x5 is 0, so the date is not touched.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, newsEntUpdateDate);
        }
    }

    /**
     * Inflates under the given parent with the default component.
     */
    public static LegalVcNewsItem2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LegalVcNewsItem2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LegalVcNewsItem2Binding>inflate(inflater, R.layout.legal_vc_news_item2, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and binds through the tag check below.
     */
    public static LegalVcNewsItem2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LegalVcNewsItem2Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.legal_vc_news_item2, null, false), bindingComponent);
    }
    public static LegalVcNewsItem2Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Any root tag other than the one for legal_vc_news_item2 throws a RuntimeException naming the
     * tag found.
     */
    public static LegalVcNewsItem2Binding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/legal_vc_news_item2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LegalVcNewsItem2Binding(bindingComponent, view);
    }
}
