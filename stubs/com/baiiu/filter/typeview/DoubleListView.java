/* Stand-in for DropDownMenu (com.baiiu.filter, not served; the variant the code calls): a two-column choice list: picking a left item fills the right column with what the left listener
 * answers; picking a right item reports both. The builder-style setters answer the raw type, so calls can
 * chain from a diamond constructor. */
package com.baiiu.filter.typeview;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.baiiu.filter.adapter.SimpleTextAdapter;
import com.baiiu.filter.interfaces.OnLeftItemClickListener;
import com.baiiu.filter.interfaces.OnRightItemClickListener;

import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class DoubleListView<L, R> extends LinearLayout {

    private final ListView leftList;
    private final ListView rightList;
    private SimpleTextAdapter<L> leftAdapter;
    private SimpleTextAdapter<R> rightAdapter;
    private OnLeftItemClickListener<L, R> onLeftItemClickListener;
    private OnRightItemClickListener<L, R> onRightItemClickListener;
    private L checkedLeft;

    public DoubleListView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.WHITE);
        leftList = new ListView(context);
        leftList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        rightList = new ListView(context);
        rightList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        addView(leftList, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        addView(rightList, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));

        leftList.setOnItemClickListener((parent, view, position, id) -> {
            if (leftAdapter == null) {
                return;
            }
            checkedLeft = leftAdapter.getItem(position);
            if (onLeftItemClickListener != null) {
                List<R> right = onLeftItemClickListener.onLeftItemClick(checkedLeft, position);
                setRightList(right, -1);
            }
        });
        rightList.setOnItemClickListener((parent, view, position, id) -> {
            if (rightAdapter != null && onRightItemClickListener != null) {
                onRightItemClickListener.onRightItemClick(checkedLeft, rightAdapter.getItem(position));
            }
        });
    }

    public DoubleListView leftAdapter(SimpleTextAdapter adapter) {
        this.leftAdapter = adapter;
        leftList.setAdapter(adapter);
        return this;
    }

    public DoubleListView rightAdapter(SimpleTextAdapter adapter) {
        this.rightAdapter = adapter;
        rightList.setAdapter(adapter);
        return this;
    }

    public DoubleListView onLeftItemClickListener(OnLeftItemClickListener listener) {
        this.onLeftItemClickListener = listener;
        return this;
    }

    public DoubleListView onRightItemClickListener(OnRightItemClickListener listener) {
        this.onRightItemClickListener = listener;
        return this;
    }

    public void setLeftList(List<L> list, int checkedPosition) {
        if (leftAdapter != null) {
            leftAdapter.setList(list);
        }
        leftList.clearChoices();
        if (checkedPosition >= 0) {
            leftList.setItemChecked(checkedPosition, true);
        }
    }

    private void setRightList(List<R> list, int checkedPosition) {
        if (rightAdapter != null) {
            rightAdapter.setList(list);
        }
        rightList.clearChoices();
        if (checkedPosition >= 0) {
            rightList.setItemChecked(checkedPosition, true);
        }
    }

    public ListView getLeftListView() {
        return leftList;
    }

}
