/*
 * A back-navigable city selection page. It inflates its own layout into the HomeLayout container
 * and binds views with ButterKnife on the view that the base class passes to ViewDo. The left
 * button pops the page and the right button does nothing.
 */
package com.zenlenix.internetunion.public_func.ui;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.base.Base2BackFragment;

import java.util.List;

public class PublicCityPickerFragment extends Base2BackFragment {

    private List<String> PicList;

    /**
     * Arguments stay empty; the page reads nothing from them.
     */
    public static PublicCityPickerFragment newInstance() {

        Bundle args = new Bundle();

        PublicCityPickerFragment fragment = new PublicCityPickerFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected int LayoutResId() {
        return R.layout.public_city_picker_page;
    }

    @Override
    protected int FrameLayoutId() {
        return R.id.HomeLayout;
    }

    @Override
    public String TitleName() {
        return "城市选择";
    }

    @Override
    public void LeftClickDo() {
        pop();
    }

    @Override
    public void RightClickDo() {

    }



    @Override
    public void ViewDo(View mView) {
         // Binding runs here because this is where the base class hands over the inflated view.
         ButterKnife.bind(this,mView);
    }

}
