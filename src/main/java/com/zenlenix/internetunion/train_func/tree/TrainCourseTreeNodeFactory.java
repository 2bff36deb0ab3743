/*
 * Chooses the row binder for the course tree from a node's level. Level 0 gets the first-level
 * binder, level 1 the second, and level 2 the third.
 */
package com.zenlenix.internetunion.train_func.tree;

import android.view.View;

import me.texy.treeview.base.BaseNodeViewBinder;
import me.texy.treeview.base.BaseNodeViewFactory;

public class TrainCourseTreeNodeFactory extends BaseNodeViewFactory {


    @Override
    public BaseNodeViewBinder getNodeViewBinder(View view, int level) {
        BaseNodeViewBinder binder = null;
        // Any level outside 0 to 2 falls through every case, and null is returned.
        switch (level) {
            case 0:
                binder = new FirstLevelNodeViewBinder(view);
                break;
            case 1:
                binder = new SecondLevelNodeViewBinder(view);
                break;
            case 2:
                binder = new ThirdLevelNodeViewBinder(view);
                break;
        }
        return binder;
    }
}
