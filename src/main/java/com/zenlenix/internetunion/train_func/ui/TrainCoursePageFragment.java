/*
 * Hosts a course-list view controller. ViewDo binds the container, creates a TrainCourseListVC
 * with the child fragment manager, attaches it to the container and fills it with two fixed
 * CourseEnt entries. onDetach calls detachedRoot on the same controller, so attach and detach pair
 * up over the fragment's life.
 */
package com.zenlenix.internetunion.train_func.ui;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.base.Base2BackFragment;
import com.zenlenix.internetunion.train_func.entity.CourseEnt;
import com.zenlenix.internetunion.train_func.vc.TrainCourseListVC;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

public class TrainCoursePageFragment extends Base2BackFragment {
    @BindView(R.id.Train_Course_List_LT)
    AutoLinearLayout mLT;
    /**
     * This field is assigned only in ViewDo, and onDetach dereferences it, so onDetach relies on
     * ViewDo having run.
     */
    TrainCourseListVC mCourseLT;

    public static TrainCoursePageFragment newInstance() {
        Bundle args = new Bundle();
        TrainCoursePageFragment fragment = new TrainCoursePageFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int LayoutResId() {
        return R.layout.train_fra_course_list_show;
    }

    @Override
    protected int FrameLayoutId() {
        return R.id.HomeLayout;
    }

    @Override
    protected SupportFragment getFragmentClass() {
        return this;
    }

    @Override
    public String TitleName() {
        return "在线学习";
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
        ButterKnife.bind(this, mView);
        // The child fragment manager ties any nested fragments the controller hosts to this
        // fragment.
        mCourseLT = new TrainCourseListVC(getContext(), getChildFragmentManager());
        mCourseLT.attachRoot(mLT);

        List<CourseEnt> mList = new ArrayList<>();
        mList.add(new CourseEnt(1, "管理培训", null, 1, null, null));
        mList.add(new CourseEnt(2, "日常管理", null, 2, null, null));
        // Only the two entries built above are passed in; nothing is loaded from elsewhere.
        mCourseLT.fillData(mList);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mCourseLT.detachedRoot();
    }


}
