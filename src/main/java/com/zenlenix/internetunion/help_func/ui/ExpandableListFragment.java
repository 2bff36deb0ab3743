/*
 * Lists dictionary entries as expandable groups and hands the chosen child back to the caller.
 * ViewDo installs the renderer and arrow listeners, then adds one collapsed section per value
 * stored under keyName. Each section's children are the values stored under that parent's own
 * value, or the parent alone when there are none. Tapping a child puts it in a result bundle under
 * keyName and closes the page.
 */
package com.zenlenix.internetunion.help_func.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.base.Base2BackFragment;
import com.zenlenix.internetunion.db.util.BoxUtil;
import com.zenlenix.internetunion.entity.ValueEnt;
import com.zenlenix.internetunion.help_func.entity.DictChild;
import com.zenlenix.internetunion.help_func.entity.DictParent;

import iammert.com.expandablelib.ExpandCollapseListener;
import iammert.com.expandablelib.ExpandableLayout;
import iammert.com.expandablelib.Section;

import java.util.List;

public class ExpandableListFragment extends Base2BackFragment {

    private static final String PARAM1 = "ExpandableListFragment_Param1";
    private static final String PARAM2 = "ExpandableListFragment_Param2";
    private String title,keyName;

    @BindView(R.id.el)
    ExpandableLayout mExpand;
    /**
     * 字典分组选择页的fragment构造方法，属于单项传值
     * @return ExpandableListFragment
     */
    public static ExpandableListFragment newInstance(String keyName,String pageTitle) {
        // keyName serves both as the lookup key for the top-level values and as the key of the
        // returned result.
        Bundle args = new Bundle();
        args.putString(PARAM1, keyName);
        args.putString(PARAM2, pageTitle);
        ExpandableListFragment fragment = new ExpandableListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int LayoutResId() {
        return com.zenlenix.internetunion.R.layout.fra_expandable_page;
    }

    @Override
    protected int FrameLayoutId() {
        return com.zenlenix.internetunion.R.id.HomeLayout;
    }

    @Override
    public String TitleName() {
        title = getArguments().getString(PARAM2);
        return title;
    }

    @Override
    public void LeftClickDo() {
        pop();
    }

    @Override
    public void RightClickDo() {

    }

    /**
     * Field initializers have already built the renderer and listeners, so they are non-null here,
     * and they are set before any section is added.
     */
    @Override
    public void ViewDo(View mView) {
        keyName=getArguments().getString(PARAM1);
        mExpand.setRenderer(mExpandRenderer);
        mExpand.setExpandListener(mExpandListener);
        mExpand.setCollapseListener(mCollapseListener);
        initExpandList(keyName);
    }

    /**
     * 加载界面数据
     */
    private void initExpandList(String keyName) {

        getSectionList2(keyName);
    }

    /**
     * 按字典类型组装分组数据
     */
    private void getSectionList2(String typeKey) {
        // Null and empty results both stop here with no sections, which leaves the layout empty.
        List<ValueEnt> mList= BoxUtil.getDictByValueList(typeKey);
        if (mList==null){
            return;
        }
        if (mList.size()==0){
            return;
        }
        for (int i=0;i<mList.size();i++){
            // Each parent's value is the key for its children; for example, a parent whose value
            // is X gets as children the entries BoxUtil returns for X.
            mExpand.addSection(getSection(mList.get(i),mList.get(i).getValue()));
        }
    }

    private Section<DictParent,DictChild> getSection(ValueEnt mEnt,String keyChild){

        //组装数据
        Section<DictParent,DictChild>section=new Section<>();
        List<ValueEnt> mList=BoxUtil.getDictByValueList(keyChild);

        DictParent mParent=new DictParent(mEnt);
        section.parent=mParent;
        if (mList==null||mList.size()==0){
            // 没有子项时以父项自身作为唯一子项
            DictChild mChild=new DictChild(mEnt);
            section.children.add(mChild);
        }else {
            for (ValueEnt mnt : mList) {
                DictChild mChild=new DictChild(mnt);

                section.children.add(mChild);
            }
        }
        // Every section starts collapsed, so renderParent first draws the down arrow.
        section.expanded=false;
        return section;
    }

    //region 动画

    /**
     * 展开动画，将图标状态改变
     */
    ExpandCollapseListener.ExpandListener<DictParent> mExpandListener=(position, dictParent, view) -> {
        // Only the arrow changes; renderParent applies the same arrow rule whenever a parent is
        // redrawn.
        view.findViewById(R.id.arrow).setBackgroundResource(R.drawable.arrow_up);
    };
    /**
     * 合并动画，将图标状态改变
     */
    ExpandCollapseListener.CollapseListener<DictParent> mCollapseListener=(position, dictParent, view) -> {
        view.findViewById(R.id.arrow).setBackgroundResource(R.drawable.arrow_down);
    };

    /**
     * 展开的整体布局，具体组件点击事件在此监听
     */
    ExpandableLayout.Renderer<DictParent,DictChild> mExpandRenderer=new ExpandableLayout.Renderer<DictParent,DictChild>() {
        @Override
        public void renderParent(View view, DictParent model, boolean isExpanded, int parentPosition) {
            ((TextView)(view.findViewById(R.id.tvParent))).setText(model.dpName.getLabel());
            // The arrow is chosen from isExpanded on every render, so a redrawn parent agrees with
            // what the expand and collapse listeners last set.
            view.findViewById(R.id.arrow).setBackgroundResource(isExpanded?R.drawable.arrow_up:R.drawable.arrow_down);

        }

        // Each render attaches a new click listener bound to this row's model, so a reused view
        // returns the child it currently shows.
        @Override
        public void renderChild(View view, DictChild model, int parentPosition, int childPosition) {
            ((TextView)view.findViewById(R.id.tvChild)).setText(model.dcName.getLabel());

            ((TextView)view.findViewById(R.id.tvChild)).setOnClickListener(v->go(model));
        }

    };
    /**
     * The child is stored as a Parcelable under keyName, the same key the caller passed to
     * newInstance, so the caller can read it back with that key.
     */
    final void go(DictChild dictChild) {
        Bundle bundle=new Bundle();
        bundle.putParcelable(keyName,dictChild);

        // The result is set before pop.
        setFragmentResult(RESULT_OK,bundle);

        pop();
    }


}
