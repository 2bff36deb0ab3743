/*
 * Builds a two-level tree of course names and their items and shows it as a tree view that fills
 * the container. getRootView binds the views, creates an empty root and fills it from
 * C.getCourseDownTreeList. Only then does it wrap the root in a TreeView whose nodes are rendered
 * by TrainCourseTreeNodeFactory, and add that view to mLT.
 */
package com.zenlenix.internetunion.train_func.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.contact.C;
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

public class TrainCourseTreeListFragment extends BaseBackFragment {
    @BindView(R.id.Course_TreeList_LLT)
    AutoLinearLayout mLT;
    /**
     * The tree's root; initNodeVal fills it once before the TreeView is built around it.
     */
    TreeNode mNode;
    TreeView mNodeView;

    public static TrainCourseTreeListFragment newInstance() {
        Bundle args = new Bundle();
        TrainCourseTreeListFragment fragment = new TrainCourseTreeListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int LayoutResId() {
        return R.layout.train_course_treelist;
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
        ButterKnife.bind(this, mView);
        mNode = TreeNode.root();
        initNodeVal();
        mNodeView = new TreeView(mNode, getContext(), new TrainCourseTreeNodeFactory());
        View view = mNodeView.getView();
        // MATCH_PARENT in both directions makes the tree view fill mLT.
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
        mLT.addView(view);
    }

    private void initNodeVal() {
        List<CourseNameEnt> mList = C.getCourseDownTreeList();
        // Each entry becomes a level-0 node labelled with cName. An empty list leaves the root
        // with no children.
        for (CourseNameEnt course : mList) {
            TreeNode child1 = new TreeNode(course.cName);
            child1.setLevel(0);
            // cChild must be non-null. Each element becomes a level-1 node whose value is a map:
            // key 1 holds the element and key 2 its 1-based index, so a course with three items
            // gets indices 1, 2 and 3.
            for (int i = 0; i < course.cChild.length; i++) {
                Map<Integer, Object> map = new HashMap<>();
                map.put(1, course.cChild[i]);
                map.put(2, i + 1);
                TreeNode child2 = new TreeNode(map);
                child2.setLevel(1);
                child1.addChild(child2);
            }
            mNode.addChild(child1);
        }
    }
}
