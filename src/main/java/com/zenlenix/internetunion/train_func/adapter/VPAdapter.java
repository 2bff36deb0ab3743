/*
 * Pages one TrainCourseListFragment per CourseEnt, titled with its cName and created with its cId;
 * a null list gives zero pages.
 */
package com.zenlenix.internetunion.train_func.adapter;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zenlenix.internetunion.train_func.entity.CourseEnt;
import com.zenlenix.internetunion.train_func.ui.TrainCourseListFragment;

import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

public class VPAdapter extends FragmentPagerAdapter {

    private List<CourseEnt> mList;

    public VPAdapter(FragmentManager fm, List<CourseEnt> list) {
        super(fm);
        mList = list;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mList.get(position).cName;
    }



    @Override
    public SupportFragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when no fragment for that position exists in the
        // manager yet, so each course's fragment is normally created once.
        return TrainCourseListFragment.newInstance(mList.get(position).cId);
    }

    @Override
    public int getCount() {
        return mList != null ? mList.size() : 0;
    }
}
