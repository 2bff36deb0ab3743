/*
 * Binds top-level (level 0) rows of the course tree to train_first_level_node_vh, showing the node
 * value's text in a single TextView.
 */
package com.zenlenix.internetunion.train_func.tree;

import android.view.View;
import android.widget.TextView;

import com.zenlenix.internetunion.R;

import me.texy.treeview.TreeNode;
import me.texy.treeview.base.BaseNodeViewBinder;

class FirstLevelNodeViewBinder extends BaseNodeViewBinder{

    TextView mTV;

    public FirstLevelNodeViewBinder(View itemView) {
        super(itemView);
        mTV = itemView.findViewById(R.id.First_Node_VH_TV);
    }

    @Override
    public int getLayoutId() {
        return R.layout.train_first_level_node_vh;
    }

    @Override
    public void bindView(TreeNode treeNode) {
        // The catalog fragment gives these nodes a course name String, so toString() yields that
        // name, indented by three leading spaces.
        mTV.setText("   "+treeNode.getValue().toString());
    }

}
