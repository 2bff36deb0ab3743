/* Stand-in for expandablelib (iammert, not served): a vertical list of sections; each shows its parent row
 * and, while expanded, its child rows; tapping a parent row opens or closes it. Row layouts come from the
 * layout attributes app:parentLayout and app:childLayout (layout references; the attributes are looked up
 * by name in the app's resources), and the Renderer fills each row. */
package iammert.com.expandablelib;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class ExpandableLayout extends LinearLayout {

    private final int parentLayout;
    private final int childLayout;
    private final List<Section<?, ?>> sections = new ArrayList<>();
    private final List<LinearLayout> sectionViews = new ArrayList<>();
    private Renderer renderer;
    private ExpandCollapseListener.ExpandListener expandListener;
    private ExpandCollapseListener.CollapseListener collapseListener;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        parentLayout = layoutAttribute(context, attrs, "parentLayout");
        childLayout = layoutAttribute(context, attrs, "childLayout");
    }

    private static int layoutAttribute(Context context, AttributeSet attrs, String name) {
        int attr = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (attrs == null || attr == 0) {
            return 0;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
        int layout = a.getResourceId(0, 0);
        a.recycle();
        return layout;
    }

    public <P, C> void setRenderer(Renderer<P, C> renderer) {
        this.renderer = renderer;
    }

    public <P> void setExpandListener(ExpandCollapseListener.ExpandListener<P> listener) {
        this.expandListener = listener;
    }

    public <P> void setCollapseListener(ExpandCollapseListener.CollapseListener<P> listener) {
        this.collapseListener = listener;
    }

    @SuppressWarnings("unchecked")
    public <P, C> void addSection(Section<P, C> section) {
        if (section == null) {
            return;
        }
        int index = sections.size();
        sections.add(section);
        LinearLayout sectionView = new LinearLayout(getContext());
        sectionView.setOrientation(VERTICAL);
        sectionViews.add(sectionView);
        addView(sectionView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        View parentView = inflate(parentLayout, sectionView);
        sectionView.addView(parentView);
        if (renderer != null) {
            renderer.renderParent(parentView, section.parent, section.expanded, index);
        }
        for (int i = 0; i < section.children.size(); i++) {
            View childView = inflate(childLayout, sectionView);
            childView.setVisibility(section.expanded ? VISIBLE : GONE);
            sectionView.addView(childView);
            if (renderer != null) {
                renderer.renderChild(childView, section.children.get(i), index, i);
            }
        }
        parentView.setOnClickListener(v -> toggle(index, parentView));
    }

    @SuppressWarnings("unchecked")
    private void toggle(int index, View parentView) {
        Section<?, ?> section = sections.get(index);
        section.expanded = !section.expanded;
        LinearLayout sectionView = sectionViews.get(index);
        for (int i = 1; i < sectionView.getChildCount(); i++) {
            sectionView.getChildAt(i).setVisibility(section.expanded ? VISIBLE : GONE);
        }
        if (section.expanded && expandListener != null) {
            expandListener.onExpanded(index, section.parent, parentView);
        } else if (!section.expanded && collapseListener != null) {
            collapseListener.onCollapsed(index, section.parent, parentView);
        }
    }

    private View inflate(int layout, LinearLayout parent) {
        if (layout == 0) {
            throw new IllegalStateException("ExpandableLayout needs app:parentLayout and app:childLayout");
        }
        return LayoutInflater.from(getContext()).inflate(layout, parent, false);
    }

    public interface Renderer<P, C> {

        void renderParent(View view, P model, boolean isExpanded, int parentPosition);

        void renderChild(View view, C model, int parentPosition, int childPosition);
    }
}
