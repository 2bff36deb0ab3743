/*
 * Shows a fixed list of picture URLs in a three-column grid without any network loading.
 * newInstance stores the list in the arguments, viewDo copies it into PicList, and getData hands
 * it to the base class. Tapping a picture opens LargePicFragment with the whole list and the
 * tapped position.
 */
package com.zenlenix.internetunion.public_func.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.base.BaseNativeDataRecyclerViewFragment;
import com.zenlenix.internetunion.index_func.util.MyGridLayoutManager;
import com.zenlenix.internetunion.public_func.adapter.PicListAdapter;
import com.zenlenix.skeleton.adapter.BaseBindingAdapter;

import java.util.ArrayList;
import java.util.List;

public class PublicPicListFragment extends BaseNativeDataRecyclerViewFragment<String> {

    private List<String> PicList;

    private static final String PARAM = "PIC_WINDOW_PARAM_1";

    public static  PublicPicListFragment newInstance(List<String> picUrl) {

        Bundle args = new Bundle();
        // The cast requires the caller to pass an ArrayList; any other List type throws
        // ClassCastException here.
        args.putStringArrayList(PARAM, (ArrayList<String>) picUrl);

        PublicPicListFragment fragment = new PublicPicListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void getItemClickDo(List data, int position) {
        // Passes the full list so that the large view can start at the tapped position.
        start(LargePicFragment.newInstance(data,position));
    }

    @Override
    public void RightClickDo() {

    }

    @Override
    public void viewDo() {
        // getData returns PicList, so it is null until this has run.
        PicList =getArguments().getStringArrayList(PARAM);
    }

    @Override
    public BaseBindingAdapter getAdapter() {
         return new PicListAdapter(getContext());
    }

    @Override
    public String getTitleName() {
        return "商品图片";
    }

    @Override
    public LinearLayoutManager getLayoutManger() {
        // A grid with three columns, returned through the LinearLayoutManager type that the base
        // class expects.
        return new MyGridLayoutManager(getContext(),3);
    }

    @Override
    public List<String> getData() {
        return PicList;
    }

    @Override
    public int ListLayoutResId() {
        return R.layout.public_list_without_net;
    }


}
