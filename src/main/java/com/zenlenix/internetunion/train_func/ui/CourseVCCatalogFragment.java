/*
 * Shows a course's catalog as an expandable tree. The course id comes from the fragment arguments.
 * initNodeVal then fills a fresh root node from C.getCourseNameTreeList(): one level-0 node per
 * course and one level-1 node per child. A TreeView built over that root with
 * TrainCourseTreeNodeFactory is added to mLT at full size, and the factory picks each row's binder
 * by node level.
 */
package com.zenlenix.internetunion.train_func.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.contact.C;
import com.zenlenix.internetunion.train_func.entity.CourseEnt;
import com.zenlenix.internetunion.train_func.entity.CourseNameEnt;
import com.zenlenix.internetunion.train_func.tree.TrainCourseTreeNodeFactory;
import com.zenlenix.skeleton.base.BaseBackFragment;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.texy.treeview.TreeNode;
import me.texy.treeview.TreeView;
import me.yokeyword.fragmentation.SupportFragment;

public class CourseVCCatalogFragment extends BaseBackFragment {

    public static final String ARG = "CourseDetailInfo";

    @BindView(R.id.Course_TreeList_LLT)
    AutoLinearLayout mLT;

    long mCourId;
    CourseEnt.CourseChild mCourChild;
    CourseEnt mCourPar;

    TreeView mNodeView;
    TreeNode mNode;

    /**
     * Stores the id under ARG, where getRootView reads it back with getLong.
     */
    public static CourseVCCatalogFragment newInstance(long cId){
        Bundle args = new Bundle();
        args.putLong(ARG,cId);
        CourseVCCatalogFragment fragment =new CourseVCCatalogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int LayoutResId() {
        return R.layout.train_course_detail_catalog;
    }

    @Override
    protected int FrameLayoutId() {
        return R.id.HomeLayout;
    }

    @Override
    protected SupportFragment getFragmentClass() {
        return this;
    }

    @Override
    protected void getRootView(View mView) {
        // Binding must come first, because mLT is added to at the end of this method.
        ButterKnife.bind(this,mView);
        mCourId = getArguments().getLong(ARG);
        mCourChild = C.getChildCour(mCourId);
        // A fresh root on each call keeps initNodeVal from appending a second copy of the tree to
        // an earlier root.
        mNode = TreeNode.root();
        // The nodes are filled in before the TreeView is created over mNode.
        initNodeVal();
        mNodeView = new TreeView(mNode,getContext(),new TrainCourseTreeNodeFactory());
        View view = mNodeView.getView();
        // MATCH_PARENT in both directions makes the tree view fill mLT.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mLT.addView(view);
    }

    private void initNodeVal(){
        List<CourseNameEnt> mList = C.getCourseNameTreeList();
        // Each course's cChild must be non-null, since its length is read without a check.
        for(CourseNameEnt course : mList){
            //set first level node   //课程
            TreeNode firLev = new TreeNode(course.cName);
            // Levels set here are what the factory switches on: 0 selects
            // FirstLevelNodeViewBinder, whose value is the plain cName string.
            firLev.setLevel(0);
            //set second level node View
            for(int i=0;i<course.cChild.length;i++){
                // Key 1 holds the child entity and key 2 its 1-based index (i = 0 stores 1);
                // SecondLevelNodeViewBinder reads back both keys.
                Map<Integer,Object> mi = new HashMap<>();
                mi.put(1,course.cChild[i]);
                mi.put(2,i+1);
                TreeNode sceLev = new TreeNode(mi);
                sceLev.setLevel(1);
                firLev.addChild(sceLev);
            }
            mNode.addChild(firLev);
        }


    }
}
