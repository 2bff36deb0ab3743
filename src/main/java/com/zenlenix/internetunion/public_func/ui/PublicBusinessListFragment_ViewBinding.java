/*
 * Binds the MenuDrop view into the fragment's mMenu on top of the base class bindings, and clears
 * it again in unbind. The lookup fails if the layout lacks that view.
 */
package com.zenlenix.internetunion.public_func.ui;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.baiiu.filter.DropDownMenu;
import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.base.BaseRecyclerViewFragment_ViewBinding;

/**
 * 注解 Bind
 */
public class PublicBusinessListFragment_ViewBinding extends BaseRecyclerViewFragment_ViewBinding {
    private PublicBusinessListFragment target;

    @UiThread
    public PublicBusinessListFragment_ViewBinding(PublicBusinessListFragment target, View source) {
        super(target, source);

        this.target = target;
        target.mMenu = Utils.findRequiredViewAsType(source, R.id.MenuDrop, "field 'mMenu'", DropDownMenu.class);

    }


    @Override
    public void unbind() {
        PublicBusinessListFragment target = this.target;
        // unbind works once: a second call finds target null and throws, and the base bindings are
        // cleared last.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mMenu = null;
        super.unbind();
    }
}
