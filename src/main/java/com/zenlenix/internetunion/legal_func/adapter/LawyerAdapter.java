/*
 * Supplies a drop-down filter with a single menu titled 擅长范围. That menu shows a single-choice list
 * of the ValueEnt entries stored under the TYPE key of the map given at construction. Choosing an
 * entry passes its position, label and value to the first filter listener.
 */
package com.zenlenix.internetunion.legal_func.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.baiiu.filter.adapter.MenuAdapter;
import com.baiiu.filter.adapter.SimpleTextAdapter;
import com.baiiu.filter.interfaces.OnFilterDoneListener;
import com.baiiu.filter.typeview.SingleListView;
import com.baiiu.filter.util.UIUtil;
import com.baiiu.filter.view.FilterCheckedTextView;
import com.zenlenix.internetunion.entity.ValueEnt;

import java.util.List;
import java.util.Map;

public class LawyerAdapter implements MenuAdapter {
    /**
     * View-type codes for getViewType; getView only ever requests DROP_TYPE_SINGLE_LIST.
     */
    public static final int DROP_TYPE_SINGLE_LIST = 1;
    public static final int DROP_AREA_SINGLE_LIST = 2;
    private OnFilterDoneListener onFilterDoneListener;
    private OnFilterDoneListener onFilter2DoneListener;
    private Map<String,List<ValueEnt>> mMap;

    Context mContext;

    public LawyerAdapter(Context context, Map<String,List<ValueEnt>> typeMap,
            OnFilterDoneListener onFilterDoneListener,
            OnFilterDoneListener onFilter2DoneListener) {
        this.mContext = context;
        this.mMap = typeMap;
        this.onFilterDoneListener = onFilterDoneListener;
        this.onFilter2DoneListener = onFilter2DoneListener;
    }

    @Override
    public int getMenuCount() {
        // With a count of one, only position 0 gets a title and a view.
        return 1;
    }

    @Override
    public String getMenuTitle(int position) {
        // Positions other than 0 keep the empty title.
        String menuTitle = "";
        switch (position) {
            case 0:
                menuTitle = "擅长范围";
                break;
        }

        return menuTitle;
    }

    @Override
    public int getBottomMargin(int position) {
        // Position 3 gets no bottom margin; every other position gets 10 dp, converted to pixels
        // by UIUtil.dp.
        return (position == 3) ? 0 : UIUtil.dp(mContext, 10);
    }

    @Override
    public View getView(int position, FrameLayout parentContainer) {
        // Position 0 always builds a new list view; any other position returns the container's
        // existing child at that index, or null if there is none.
        View mView = parentContainer.getChildAt(position);
        switch (position) {
            case 0:
                mView = getViewType(DROP_TYPE_SINGLE_LIST);
                break;
        }
        return mView;
    }

    /**
     * create a particular view.
     */
    private View getViewType(int viewType) {
        View view = null;
        switch (viewType) {
            case DROP_TYPE_SINGLE_LIST:
                view = createSingleListView();
                break;
            case DROP_AREA_SINGLE_LIST:
                view = createSingleList2View();
                break;
        }

        return view;
    }

    private View createSingleListView() {
        SingleListView<ValueEnt> singleListView = new SingleListView<>(mContext);
        // The text adapter starts with a null list; setList below supplies the entries, and each
        // one is shown by its label.
        singleListView.adapter(new SimpleTextAdapter<ValueEnt>(null, mContext) {
            @Override
            public String provideText(ValueEnt ent) {
                return ent.getLabel();
            }

            @Override
            protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                int padding = UIUtil.dp(LawyerAdapter.this.mContext, 15);
                // Applies 15 dp of padding on the left, top and bottom, and none on the right.
                checkedTextView.setPadding(padding, padding, 0, padding);
            }
        });
        singleListView.onItemClick((pos, item) -> {
            onFilterDone(pos, item);
        });
        // The map is read when the view is built, so the list holds whatever is stored under TYPE
        // at that moment.
        singleListView.setList(mMap.get("TYPE"), -1);
        return singleListView;
    }
    private View createSingleList2View(){
        return null;
    }

    private void onFilterDone(int pos, ValueEnt item) {
        // With a null listener the selection is dropped; otherwise the entry's label and value are
        // forwarded together with its position.
        if (onFilterDoneListener != null) {
            onFilterDoneListener.onFilterDone(pos, item.getLabel(), item.getValue());
        }
    }
    private void onFilter2Done(int pos, String item) {
        if (onFilter2DoneListener != null) {
            onFilter2DoneListener.onFilterDone(pos, item, "未知");
        }
    }
}
