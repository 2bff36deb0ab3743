/* Stand-in for TreeView (me.texy, not served): gives the row binder for a node level. */
package me.texy.treeview.base;

import android.view.View;

public abstract class BaseNodeViewFactory {

    public abstract BaseNodeViewBinder getNodeViewBinder(View view, int level);
}
