/*
 * Builds the three drop-down panels of a filter menu (category, area and sort) from lists held in
 * a Map, and reports choices through three separate listeners. getView maps menu positions 0, 1
 * and 2 to a view-type code, getViewType builds the matching panel, and each panel's click handler
 * forwards to its own listener. The area panel has two levels: a left click loads child areas from
 * the local store and writes the choice into the shared FilterUrl singleton, which a right click
 * overwrites before notifying.
 */
package com.zenlenix.internetunion.public_func.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.baiiu.filter.adapter.MenuAdapter;
import com.baiiu.filter.adapter.SimpleTextAdapter;
import com.baiiu.filter.interfaces.OnFilterDoneListener;
import com.baiiu.filter.typeview.DoubleListView;
import com.baiiu.filter.typeview.SingleListView;
import com.baiiu.filter.util.UIUtil;
import com.baiiu.filter.view.FilterCheckedTextView;
import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.db.util.BoxUtil;
import com.zenlenix.internetunion.entity.Area;
import com.zenlenix.internetunion.public_func.callback.OnFilterCheckLinstener;
import com.zenlenix.internetunion.public_func.entity.FilterUrl;

import java.util.List;
import java.util.Map;

public class DropAdapter implements MenuAdapter {
    /**
     * Menu positions 0, 1 and 2 map to codes 1, 2 and 3 in getView.
     */
    public static final int DROP_TYPE_SINGLE_LIST = 1;
    public static final int DROP_AREA_SINGLE_LIST = 2;
    public static final int DROP_RANK_SINGLE_LIST = 3;

    private Context mContext;
    /**
     * Raw map read by key; the create methods cast "TYPE" and "RANK" to String lists and "AREA" to
     * an Area list.
     */
    private Map mMap;
    /**
     * Child areas of the last clicked left area, with the "全部" (all) entry at index 0.
     */
    private List<Area> mAreaList;


    /**
     * Receives category choices; the area panel reports to onFilter3DoneListener and the sort
     * panel to onFilter4DoneListener. Any of them may be null, and that panel's clicks are then
     * dropped.
     */
    private OnFilterDoneListener onFilterDoneListener;
    private OnFilterCheckLinstener onFilter3DoneListener;
    private OnFilterDoneListener onFilter4DoneListener;

    public DropAdapter(Context context, Map map, OnFilterDoneListener onFilterDoneListener, OnFilterCheckLinstener onFilter3DoneListener, OnFilterDoneListener onFilter4DoneListener) {
        mContext = context;
        mMap = map;
        this.onFilterDoneListener = onFilterDoneListener;
        this.onFilter3DoneListener = onFilter3DoneListener;
        this.onFilter4DoneListener = onFilter4DoneListener;
    }

    @Override
    public int getMenuCount() {
        return 3;
    }

    @Override
    public String getMenuTitle(int position) {
        // Titles are "分类" (category), "区域" (area) and "排序" (sort); any other position gets an
        // empty title.
        String title = "";
        switch (position) {
            case 0:
                title = "分类";
                break;
            case 1:
                title = "区域";
                break;
            case 2:
                title = "排序";
                break;
        }

        return title;
    }


    @Override
    public int getBottomMargin(int position) {
        // Only position 3 gets no bottom margin; every other position gets 10 dp converted to
        // pixels.
        if (position == 3) {
            return 0;
        }
        return UIUtil.dp(mContext, 10);
    }

    @Override
    public View getView(int position, FrameLayout parentContainer) {
        // For positions 0 to 2 this child is replaced by a newly built panel, so each call creates
        // a fresh view; other positions return the existing child, or null if there is none.
        View view = parentContainer.getChildAt(position);
        switch (position) {
            case 0:
                view = getViewType(DROP_TYPE_SINGLE_LIST);
                break;
            case 1:
                view = getViewType(DROP_AREA_SINGLE_LIST);
                break;
            case 2:
                view = getViewType(DROP_RANK_SINGLE_LIST);
                break;
        }


        return view;
    }

    private View getViewType(int viewType) {
        View view = null;
        if (viewType == DROP_TYPE_SINGLE_LIST) {
            view = createSingleListView();
        } else if (viewType == DROP_AREA_SINGLE_LIST) {
            view = createDoubleListView();
        } else if (viewType == DROP_RANK_SINGLE_LIST) {
            view = createSingleList2View();
        }
        return view;
    }


    /**
     * Category panel: rows show the string itself with 15 dp padding on left, top and bottom and
     * none on the right.
     */
    private View createSingleListView() {
        SingleListView<String> view = new SingleListView<>(mContext);
        view.adapter(new SimpleTextAdapter<String>(null, mContext) {
            @Override
            public String provideText(String string) {
                return string;
            }

            @Override
            protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                int padding = UIUtil.dp(mContext, 15);
                checkedTextView.setPadding(padding, padding, 0, padding);
            }
        });

        view.onItemClick((pos, item) -> {
            onFilterDone(pos, item);
        });
        // Passes -1 as the checked position.
        view.setList((List<String>) mMap.get("TYPE"), -1);

        return view;
    }

    /**
     * Sort panel, laid out like the category panel but fed from "RANK" and reported to
     * onFilter4DoneListener.
     */
    private View createSingleList2View() {
        SingleListView<String> view = new SingleListView<>(mContext);
        view.adapter(new SimpleTextAdapter<String>(null, mContext) {
            @Override
            public String provideText(String string) {
                return string;
            }

            @Override
            protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                int padding = UIUtil.dp(mContext, 15);
                checkedTextView.setPadding(padding, padding, 0, padding);
            }
        });

        view.onItemClick((pos, item) -> {
            onFileter4Done(pos, item);
        });
        view.setList((List<String>) mMap.get("RANK"), -1);

        return view;
    }


    /**
     * Area panel: left rows are indented 44 dp, right rows 30 dp on white, both with 15 dp top and
     * bottom padding, each showing the Area's name.
     */
    private View createDoubleListView() {
        DoubleListView<Area, Area> view = new DoubleListView<>(mContext)
                .leftAdapter(new SimpleTextAdapter<Area>(null, mContext) {
                    @Override
                    public String provideText(Area filterType) {
                        return filterType.name;
                    }

                    @Override
                    protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                        int padding = UIUtil.dp(mContext, 44);
                        checkedTextView.setPadding(padding, UIUtil.dp(mContext, 15), 0, UIUtil.dp(mContext, 15));
                    }
                })
                .rightAdapter(new SimpleTextAdapter<Area>(null, mContext) {
                    @Override
                    public String provideText(Area s) {
                        return s.name;
                    }

                    @Override
                    protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                        int padding = UIUtil.dp(mContext, 30);
                        checkedTextView.setPadding(padding, UIUtil.dp(mContext, 15), 0, UIUtil.dp(mContext, 15));
                        checkedTextView.setBackgroundResource(android.R.color.white);
                    }
                })
                .onLeftItemClickListener((o, position) -> {
                    // A left click stores the area name as both left value and title, clears the
                    // right value and sets position 1.
                    Area filterType = (Area) o;
                    if (filterType != null) {
                        FilterUrl.instance().doubleListLeft = filterType.name;
                        FilterUrl.instance().doubleListRight = "";
                        FilterUrl.instance().position = 1;
                        FilterUrl.instance().positionTitle = filterType.name;
                    }
                    // Children are looked up by the clicked area's id as a string; an area with id
                    // 12 queries "12", with "5" as the second argument.
                    mAreaList = BoxUtil.getAreaByValueList("" + filterType.id, "5");
                    // The inserted "全部" entry reuses the clicked area's id, parentId and type, so
                    // picking it reports the parent area itself; BoxUtil's list must accept
                    // inserts.
                    mAreaList.add(0, new Area(filterType.id, "全部", filterType.parentId, filterType.type));
                    return mAreaList;

                })
                .onRightItemClickListener((o, o1) -> {
                    // o is the left area and o1 the right; position becomes -1, unlike the 1 set
                    // by a left click.
                    Area s = (Area) o;
                    Area filterType = (Area) o1;
                    FilterUrl.instance().doubleListLeft = s.name;
                    FilterUrl.instance().doubleListRight = filterType.name;
                    FilterUrl.instance().position = -1;
                    FilterUrl.instance().positionTitle = filterType.name;
                    onFileter3Done((Area) o1);
                });
        view.setLeftList((List<Area>) mMap.get("AREA"), -1);
        // Tints the left column with the b_c_fafafa colour resource, setting it apart from the
        // white right rows.
        view.getLeftListView().setBackgroundColor(mContext.getResources().getColor(R.color.b_c_fafafa));
        return view;
    }


    /**
     * Each notify helper passes "未知" (unknown) as the third argument.
     */
    private void onFilterDone(int pos, String item) {
        if (onFilterDoneListener != null) {
            onFilterDoneListener.onFilterDone(pos, item, "未知");
        }
    }

    private void onFileter3Done(Area item) {
        if (onFilter3DoneListener != null) {
            onFilter3DoneListener.onAreaItemCheck(item, "未知");
        }
    }

    private void onFileter4Done(int pos, String item) {
        if (onFilter4DoneListener != null) {
            onFilter4DoneListener.onFilterDone(pos, item, "未知");
        }
    }
}
