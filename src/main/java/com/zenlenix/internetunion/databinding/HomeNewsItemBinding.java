/*
 * Binds one Article to a news list item that holds two alternative layouts, one with a picture and
 * one without, and shows only one of them depending on whether the article has an image. A caller
 * gets an instance through inflate or bind and passes the article to setNews. The rebind that
 * follows runs executeBindings, which reads the article, works out visibility and description
 * text, and writes the views of both layouts in one pass. The mDirtyFlags field, guarded by this
 * object's lock, is the state shared between the setters and executeBindings.
 */
package com.zenlenix.internetunion.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.entity.Article;
import com.zenlenix.internetunion.util.DataBindingLogicalProcess;
import com.zhy.autolayout.AutoLinearLayout;

public class HomeNewsItemBinding extends ViewDataBinding {

    /**
     * There are no included layouts and no views found by id, so mapBindings gets null for both
     * tables and locates every view through its binding tag.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final AutoLinearLayout rootLayout;
    private final com.zhy.autolayout.AutoLinearLayout imageLayout;
    private final android.widget.TextView imageCategoryText;
    private final android.widget.TextView imageDateText;
    private final android.widget.ImageView imageView;
    private final android.widget.TextView imageTitleText;
    private final android.widget.TextView imageDescriptionText;
    private final android.widget.TextView noImageCategoryText;
    private final android.widget.TextView noImageDateText;
    private final com.zhy.autolayout.AutoLinearLayout noImageLayout;
    private final android.widget.TextView noImageTitleText;
    private final android.widget.TextView noImageDescriptionText;
    private Article mNews;

    public HomeNewsItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills a 12-slot array with index 0 as the root. The slot numbers in the
        // casts below must match the layout's tags, or a cast throws ClassCastException or picks
        // up the wrong view.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.rootLayout = (AutoLinearLayout) bindings[0];
        // After lookup, each bound view's locating tag is set to null so it is not reused.
        this.rootLayout.setTag(null);
        this.imageLayout = (AutoLinearLayout) bindings[1];
        this.imageLayout.setTag(null);
        this.imageCategoryText = (TextView) bindings[10];
        this.imageCategoryText.setTag(null);
        this.imageDateText = (TextView) bindings[11];
        this.imageDateText.setTag(null);
        this.imageView = (ImageView) bindings[2];
        this.imageView.setTag(null);
        this.imageTitleText = (TextView) bindings[3];
        this.imageTitleText.setTag(null);
        this.imageDescriptionText = (TextView) bindings[4];
        this.imageDescriptionText.setTag(null);
        this.noImageCategoryText = (TextView) bindings[5];
        this.noImageCategoryText.setTag(null);
        this.noImageDateText = (TextView) bindings[6];
        this.noImageDateText.setTag(null);
        this.noImageLayout = (AutoLinearLayout) bindings[7];
        this.noImageLayout.setTag(null);
        this.noImageTitleText = (TextView) bindings[8];
        this.noImageTitleText.setTag(null);
        this.noImageDescriptionText = (TextView) bindings[9];
        this.noImageDescriptionText.setTag(null);
        // Records this binding on the root view, then invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x2 means rebind everything. Overwriting instead of OR-ing is enough because
        // executeBindings treats bits 0x1 and 0x2 alike. It also replaces the all-ones start value
        // of mDirtyFlags.
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a bind is still owed, whether it came from setNews or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 35 is accepted and routed to setNews. Any other id returns false, which
        // tells the caller the variable does not belong here.
        if (35 == variableId) {
            setNews((com.zenlenix.internetunion.entity.Article) variable);
        }
        else {
            return false;
        }
        return true;
    }

    /**
     * Stores the reference, sets bit 0x1 under the lock, notifies listeners of property 35 and
     * requests a rebind. No view changes until executeBindings runs, and a null article takes the
     * null path described there.
     */
    public void setNews(Article News) {
        this.mNews = News;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public Article getNews() {
        return mNews;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The dirty bits are read and cleared together under the lock. A setNews arriving while
        // views are being written therefore sets fresh bits and gets its own pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsCategoryName = null;
        com.zenlenix.internetunion.entity.Category newsCategory = null;
        java.lang.String newsUpdateDate = null;
        java.lang.String newsDescription = null;
        java.lang.String newsImage = null;
        java.lang.String newsTitle = null;
        // mNews is read once, so the whole pass uses one article even if setNews replaces it
        // meanwhile.
        com.zenlenix.internetunion.entity.Article news = mNews;
        java.lang.String imageImageImage = null;
        boolean descriptionNull = false;
        java.lang.String imageDescriptionTextResourcesGetStringRDISCRIPT_NULL = null;
        java.lang.String imageDescriptionTextResourcesGetStringRDISCRIPTNewsDescription = null;
        int imageLayoutVisibility = 0;
        int noImageLayoutVisibility = 0;
        java.lang.String noImageDescriptionTextResourcesGetStringRDISCRIPT_NULLNewsDescription = null;
        boolean imageNull = false;
        java.lang.String noImageDescriptionTextResourcesGetStringRDISCRIPT_NULL = null;

        // Either bit 0x1 (article set) or 0x2 (invalidateAll) starts the full computation. Nothing
        // is tracked per property, so any change rewrites every view.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null article every string stays null, so both isEmpty checks below are
                // true. The no-image layout is then shown and the description falls back to
                // R.string.DISCRIPT_NULL.
                if (news != null) {
                    // read news.category
                    newsCategory = news.category;
                    // read news.updateDate
                    newsUpdateDate = news.updateDate;
                    // read news.description
                    newsDescription = news.description;
                    // read news.image
                    newsImage = news.image;
                    // read news.title
                    newsTitle = news.title;
                }
                // A missing category leaves only newsCategoryName null; the other fields are still
                // shown.
                if (newsCategory != null) {
                    // read news.category.name
                    newsCategoryName = newsCategory.name;
                }


                // read TextUtils.isEmpty(news.description)
                descriptionNull = TextUtils.isEmpty(newsDescription);
                // read com.zenlenix.internetunion.util.DataBindingLogicalProcess.SpitJointPicAddr(news.image)
                imageImageImage = DataBindingLogicalProcess.SpitJointPicAddr(newsImage);
                // read TextUtils.isEmpty(news.image)
                imageNull = TextUtils.isEmpty(newsImage);
            if((dirtyFlags & 0x3L) != 0) {
                if(imageNull) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(!descriptionNull) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x100L;
                }
            }
                // Only one layout is visible at a time. A null or zero-length image gives
                // imageLayout GONE and noImageLayout VISIBLE; any other image gives the reverse.
                imageLayoutVisibility = imageNull ? android.view.View.GONE : android.view.View.VISIBLE;
                noImageLayoutVisibility = imageNull ? android.view.View.VISIBLE : android.view.View.GONE;

                // Each description view gets the article text when present, otherwise
                // DISCRIPT_NULL. The choice is made separately per view but from the same flag, so
                // both views end up with the same text.
                if (!descriptionNull) {
                    noImageDescriptionTextResourcesGetStringRDISCRIPT_NULLNewsDescription = (newsDescription);
                }
                else {
                    noImageDescriptionTextResourcesGetStringRDISCRIPT_NULLNewsDescription = noImageDescriptionText.getResources().getString(R.string.DISCRIPT_NULL);
                }
                if (!descriptionNull) {
                    imageDescriptionTextResourcesGetStringRDISCRIPTNewsDescription = (newsDescription);
                }
                else {
                    imageDescriptionTextResourcesGetStringRDISCRIPTNewsDescription = imageDescriptionText.getResources().getString(R.string.DISCRIPT_NULL);
                }


                // read @string/DISCRIPT(description or @string/DISCRIPT_NULL)
                imageDescriptionTextResourcesGetStringRDISCRIPT_NULL = imageDescriptionText.getResources().getString(R.string.DISCRIPT, imageDescriptionTextResourcesGetStringRDISCRIPTNewsDescription);
                // read @string/DISCRIPT(description or @string/DISCRIPT_NULL)
                noImageDescriptionTextResourcesGetStringRDISCRIPT_NULL = noImageDescriptionText.getResources().getString(R.string.DISCRIPT, noImageDescriptionTextResourcesGetStringRDISCRIPT_NULLNewsDescription);
        }
        // All writes happen together, and only when bit 0x1 or 0x2 was set. The hidden layout's
        // views are filled as well as the visible one's.
        if ((dirtyFlags & 0x3L) != 0) {

            this.imageLayout.setVisibility(imageLayoutVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.imageCategoryText, newsCategoryName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.imageDateText, newsUpdateDate);
            // The image adapter receives the address from SpitJointPicAddr, not the raw
            // news.image.
            com.zenlenix.internetunion.custom.ImageBindingAdapter.loadProductImage2Inside(this.imageView, imageImageImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.imageTitleText, newsTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.imageDescriptionText, imageDescriptionTextResourcesGetStringRDISCRIPT_NULL);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.noImageCategoryText, newsCategoryName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.noImageDateText, newsUpdateDate);
            this.noImageLayout.setVisibility(noImageLayoutVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.noImageTitleText, newsTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.noImageDescriptionText, noImageDescriptionTextResourcesGetStringRDISCRIPT_NULL);
        }
    }

    /**
     * Inflates R.layout.home_news_item with the default binding component. root and attachToRoot
     * behave as in LayoutInflater.
     */
    public static HomeNewsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HomeNewsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (HomeNewsItemBinding)DataBindingUtil.<HomeNewsItemBinding>inflate(inflater, com.zenlenix.internetunion.R.layout.home_news_item, root, attachToRoot, bindingComponent);
    }
    public static HomeNewsItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then goes through bind so the tag check still
     * applies.
     */
    public static HomeNewsItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.zenlenix.internetunion.R.layout.home_news_item, null, false), bindingComponent);
    }
    public static HomeNewsItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HomeNewsItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/home_news_item_0". A view from any other layout
        // throws RuntimeException here instead of producing bad casts in the constructor.
        if (!"layout/home_news_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeNewsItemBinding(bindingComponent, view);
    }
    /**
     * Starts with every bit set, so the instance counts as dirty from the start; the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
