/* Stand-in for TreeView (me.texy, not served): shows a TreeNode tree as a scrolling list. The root's
 * children are the first rows; tapping a row with children shows or hides them. Each row's layout comes
 * from the factory's binder for the node's level (asked once per level with a bare View, then made again
 * on the inflated row). */
package me.texy.treeview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import me.texy.treeview.base.BaseNodeViewBinder;
import me.texy.treeview.base.BaseNodeViewFactory;

public class TreeView {

    private final TreeNode root;
    private final Context context;
    private final BaseNodeViewFactory factory;
    private RecyclerView view;
    private NodeAdapter adapter;

    public TreeView(TreeNode root, Context context, BaseNodeViewFactory factory) {
        this.root = root;
        this.context = context;
        this.factory = factory;
    }

    public View getView() {
        if (view == null) {
            view = new RecyclerView(context);
            view.setLayoutManager(new LinearLayoutManager(context));
            adapter = new NodeAdapter();
            view.setAdapter(adapter);
        }
        return view;
    }

    private static void collectVisible(TreeNode node, List<TreeNode> out) {
        for (TreeNode child : node.getChildren()) {
            out.add(child);
            if (child.isExpanded()) {
                collectVisible(child, out);
            }
        }
    }

    private static final class NodeHolder extends RecyclerView.ViewHolder {

        final BaseNodeViewBinder binder;

        NodeHolder(View itemView, BaseNodeViewBinder binder) {
            super(itemView);
            this.binder = binder;
        }
    }

    private final class NodeAdapter extends RecyclerView.Adapter<NodeHolder> {

        private final List<TreeNode> visible = new ArrayList<>();
        private final SparseIntArray layouts = new SparseIntArray();

        NodeAdapter() {
            refresh();
        }

        void refresh() {
            visible.clear();
            collectVisible(root, visible);
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            return visible.get(position).getLevel();
        }

        @Override
        public NodeHolder onCreateViewHolder(ViewGroup parent, int level) {
            int layout = layouts.get(level, -1);
            if (layout == -1) {
                BaseNodeViewBinder probe = factory.getNodeViewBinder(new View(context), level);
                layout = probe == null ? 0 : probe.getLayoutId();
                layouts.put(level, layout);
            }
            View row = layout == 0 ? new View(context) : LayoutInflater.from(context).inflate(layout, parent, false);
            return new NodeHolder(row, factory.getNodeViewBinder(row, level));
        }

        @Override
        public void onBindViewHolder(NodeHolder holder, int position) {
            TreeNode node = visible.get(position);
            if (holder.binder != null) {
                holder.binder.bindView(node);
            }
            holder.itemView.setOnClickListener(v -> {
                if (node.hasChild()) {
                    node.setExpanded(!node.isExpanded());
                    refresh();
                }
            });
        }

        @Override
        public int getItemCount() {
            return visible.size();
        }
    }
}
