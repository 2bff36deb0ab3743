/*
 * Binds level-2 rows to train_third_level_node_vh. The constructor runs ButterKnife on the row
 * view, and bindView sets nothing. The catalog fragment builds only levels 0 and 1, so it never
 * produces rows for this binder.
 */
package com.zenlenix.internetunion.train_func.tree;

import android.view.View;

import butterknife.ButterKnife;

import com.zenlenix.internetunion.R;

import me.texy.treeview.TreeNode;
import me.texy.treeview.base.BaseNodeViewBinder;

class ThirdLevelNodeViewBinder extends BaseNodeViewBinder {

    public ThirdLevelNodeViewBinder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.train_third_level_node_vh;
    }

    @Override
    public void bindView(TreeNode treeNode) {

    }
}
