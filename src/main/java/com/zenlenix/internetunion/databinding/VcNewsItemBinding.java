/*
 * Binds one NewsEnt onto a list-row layout that offers three alternative picture arrangements.
 * setNews (or setVariable with id 35) stores the item, registers it as observable slot 0 and
 * schedules a rebind; a change notification from that object with field id 0 also marks it dirty
 * through onFieldChange. executeBindings snapshots the dirty bits and reads the title, time and
 * nType. It shows only the layout whose number equals nType and reads pictures from nPic only for
 * that layout. A null item, or an nType other than 1, 2 or 3, hides all three layouts and the
 * divider, and every image loader receives null.
 */
package com.zenlenix.internetunion.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.index_func.entity.NewsEnt;
import com.zhy.autolayout.AutoLinearLayout;

public class VcNewsItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id, because every bound view carries a binding tag.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // variables
    private NewsEnt mNews;

    private final AutoLinearLayout rootLayout;
    private final ImageView type1Image;
    private final AutoLinearLayout type1Layout;
    private final View type1Divider;
    private final ImageView type2Image1;
    private final ImageView type2Image2;
    private final AutoLinearLayout type2Layout;
    private final ImageView type3Image;
    private final AutoLinearLayout type3Layout;
    private final TextView timeTV;
    private final TextView titleTV;
    public VcNewsItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, which setNews uses for the NewsEnt.
        super(bindingComponent, root, 1);
        // Eleven slots: the root at 0 and ten tagged children. The tag order differs from the
        // field order; for example type1Layout is 1, its image is 2, the title is 3 and the time
        // is 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.type1Image = (android.widget.ImageView) bindings[2];
        this.type1Image.setTag(null);
        this.type1Layout = (com.zhy.autolayout.AutoLinearLayout) bindings[1];
        this.type1Layout.setTag(null);
        this.type1Divider = (android.view.View) bindings[5];
        this.type1Divider.setTag(null);
        this.type2Image1 = (android.widget.ImageView) bindings[7];
        this.type2Image1.setTag(null);
        this.type2Image2 = (android.widget.ImageView) bindings[8];
        this.type2Image2.setTag(null);
        this.type2Layout = (com.zhy.autolayout.AutoLinearLayout) bindings[6];
        this.type2Layout.setTag(null);
        this.type3Image = (android.widget.ImageView) bindings[10];
        this.type3Image.setTag(null);
        this.type3Layout = (com.zhy.autolayout.AutoLinearLayout) bindings[9];
        this.type3Layout.setTag(null);
        this.timeTV = (android.widget.TextView) bindings[4];
        this.timeTV.setTag(null);
        this.titleTV = (android.widget.TextView) bindings[3];
        this.titleTV.setTag(null);
        setRootTag(root);
        // Schedules an initial bind, so with no item set all three type layouts start hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; with the 0x1 from setNews and onChangeNews it
                // forms the 0x3 mask used throughout executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 35 is accepted; any other id returns false, and a value that is not a
            // NewsEnt throws ClassCastException.
            case 35 :
                setNews((NewsEnt) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setNews(NewsEnt News) {
        // Registers the new item as observed slot 0; the framework drops the listener on the
        // previous item, so only the current item can trigger onFieldChange.
        updateRegistration(0, News);
        this.mNews = News;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public NewsEnt getNews() {
        return mNews;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object, so notifications for any other slot return false.
        switch (localFieldId) {
            case 0 :
                return onChangeNews((NewsEnt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNews(NewsEnt Newsobject, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks the item dirty; a notification for any other field id returns false
            // and triggers no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset share one lock, so a change arriving mid-pass sets a new bit
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsNPic1 = null;
        java.lang.String dataBindingUtilJavaLangStringGetFromArrayNewsPic1 = null;
        java.lang.String newsNPic0 = null;
        java.lang.String newsType3NPic0 = null;
        java.lang.String newsType2NPic0 = null;
        java.lang.String newsType1NPic0 = null;
        int newsType3ViewVISIBLEViewGONE = 0;
        boolean newsType3 = false;
        int newsType1ViewVISIBLEViewGONE = 0;
        boolean newsType1 = false;
        java.lang.String[] newsNPic = null;
        int newsType2ViewVISIBLEViewGONE = 0;
        boolean newsType2 = false;
        int newsNType = 0;
        java.lang.String newsNTitle = null;
        java.lang.String newsNTime = null;

        com.zenlenix.internetunion.index_func.entity.NewsEnt news = mNews;

            if ((dirtyFlags & 0x3L) != 0) {

                    // A null item leaves nType at 0, so all three type tests below come out false.
                    if (news != null) {
                        // read news.nTitle
                        newsNTitle = news.nTitle;
                        // read news.nType
                        newsNType = news.nType;
                        // read news.nTime
                        newsNTime = news.nTime;
                    }


                // read news.nType == 3
                newsType3 = (newsNType) == (3);
                // read news.nType == 1
                newsType1 = (newsNType) == (1);
                // read news.nType == 2
                newsType2 = (newsNType) == (2);
        // Each type test sets bits that later decide which pictures are read: nType 3 sets 0x20,
        // nType 2 sets 0x8 and 0x800, and nType 1 sets 0x8000; the other bits mark the opposite
        // branches.
        if((dirtyFlags & 0x3L) != 0) {
            if(newsType3) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(newsType1) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x4000L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(newsType2) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
            }
        }


                // read news.nType == 3 ? View.VISIBLE : View.GONE
                newsType3ViewVISIBLEViewGONE = newsType3 ? android.view.View.VISIBLE : android.view.View.GONE;
                // read news.nType == 1 ? View.VISIBLE : View.GONE
                newsType1ViewVISIBLEViewGONE = newsType1 ? android.view.View.VISIBLE : android.view.View.GONE;
                // read news.nType == 2 ? View.VISIBLE : View.GONE
                newsType2ViewVISIBLEViewGONE = newsType2 ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            // pictures are only read when one of the type flags set above needs them
            if ((dirtyFlags & 0x8828L) != 0) {


                    // Mask 0x8828 is 0x8000|0x800|0x20|0x8, so nPic is read only for nType 1, 2 or
                    // 3. For nType 0 the bits set are 0x4000, 0x1000, 0x400, 0x100, 0x40, 0x10 and
                    // 0x4, none of which match, so nPic is never touched.
                    if (news != null) {
                        // read news.nPic
                        newsNPic = news.nPic;
                    }

                // The second picture is read only for nType 2 (bit 0x8); getFromArray returns null
                // rather than throwing when nPic has fewer than two entries.
                if ((dirtyFlags & 0x8L) != 0 && newsNPic != null) {
                    // read news.nPic[1]
                    newsNPic1 = getFromArray(newsNPic, 1);
                }
                // 0x8820 covers types 1, 3 and 2 through 0x8000, 0x20 and 0x800, so the first
                // picture is read for any of them; with nType 2 both guards pass.
                if ((dirtyFlags & 0x8820L) != 0 && newsNPic != null) {
                    // read news.nPic[0]
                    newsNPic0 = getFromArray(newsNPic, 0);
                }
            }

            // Each image view receives its picture only when its own type is active and null
            // otherwise; for example, with nType 2 type1Image and type3Image both receive null.
            if ((dirtyFlags & 0x3L) != 0) {
                // read news.nType == 2 ? news.nPic[1] : null
                dataBindingUtilJavaLangStringGetFromArrayNewsPic1 = newsType2 ? newsNPic1 : null;
                // read news.nType == 3 ? news.nPic[0] : null
                newsType3NPic0 = newsType3 ? newsNPic0 : null;
                // read news.nType == 2 ? news.nPic[0] : null
                newsType2NPic0 = newsType2 ? newsNPic0 : null;
                // read news.nType == 1 ? news.nPic[0] : null
                newsType1NPic0 = newsType1 ? newsNPic0 : null;
            }
        if ((dirtyFlags & 0x3L) != 0) {

            this.type1Layout.setVisibility(newsType1ViewVISIBLEViewGONE);
            // type3Image goes through loadImage2Inside, while the other three image views use
            // loadImage.
            com.zenlenix.internetunion.custom.ImageBindingAdapter.loadImage2Inside(this.type3Image, newsType3NPic0);
            com.zenlenix.internetunion.custom.ImageBindingAdapter.loadImage(this.type1Image, newsType1NPic0);
            // Title and time are set for every nType, including 0 and null items.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleTV, newsNTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeTV, newsNTime);

            // The divider shares the visibility of type1Layout, so it shows only for nType 1.
            this.type1Divider.setVisibility(newsType1ViewVISIBLEViewGONE);


            // type2Layout is the only arrangement with two images, fed from nPic[0] and nPic[1].
            this.type2Layout.setVisibility(newsType2ViewVISIBLEViewGONE);
            com.zenlenix.internetunion.custom.ImageBindingAdapter.loadImage(this.type2Image1, newsType2NPic0);
            com.zenlenix.internetunion.custom.ImageBindingAdapter.loadImage(this.type2Image2, dataBindingUtilJavaLangStringGetFromArrayNewsPic1);

            this.type3Layout.setVisibility(newsType3ViewVISIBLEViewGONE);
        }
    }

    public static VcNewsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component; the four-argument form lets a caller supply
        // its own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static VcNewsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates R.layout.vc_news_item through DataBindingUtil, and attachToRoot decides whether
        // the new view is added to root.
        return (VcNewsItemBinding) DataBindingUtil.inflate(inflater, R.layout.vc_news_item, root, attachToRoot, bindingComponent);
    }

    public static VcNewsItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static VcNewsItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent container, then binds the detached view.
        return bind(inflater.inflate(R.layout.vc_news_item, null, false), bindingComponent);
    }

    public static VcNewsItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static VcNewsItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry this layout's marker tag, otherwise a RuntimeException is
        // thrown before the binding is built.
        if (!"layout/vc_news_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VcNewsItemBinding(bindingComponent, view);
    }

    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
