/*
 * Lays out the children of one course in a two-column grid and opens a course detail page when one
 * is tapped. The course id arrives through the Bundle from newInstance. getRootView reads it, gets
 * the list from C.getCour and shares that list with the adapter and the tap handler, which indexes
 * it by adapter position. Pull-to-refresh only shows the spinner for two seconds and then hides
 * it.
 */
package com.zenlenix.internetunion.train_func.ui;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.contact.C;
import com.zenlenix.internetunion.index_func.event.StartBrotherEvent;
import com.zenlenix.internetunion.index_func.util.MyGridLayoutManager;
import com.zenlenix.internetunion.train_func.adapter.CourseListAdapter;
import com.zenlenix.internetunion.train_func.entity.CourseEnt;
import com.zenlenix.skeleton.base.BaseBackFragment;

import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;

public class TrainCourseListFragment extends BaseBackFragment {
    public static final String KEY_ARG = "CourseList";
    /**
     * Both fields are set in getRootView. mCourse is the same list the adapter shows, so a
     * position reported by the adapter indexes straight into it.
     */
    public long mCourseId;
    public List<CourseEnt.CourseChild> mCourse;
    @BindView(R.id.Course_List_RV)
    RecyclerView mRV;
    @BindView(R.id.Course_List_SRL)
    SwipeRefreshLayout mRefresh;


    public static TrainCourseListFragment newInstance(long CourseId) {
        Bundle args = new Bundle();
        args.putLong(KEY_ARG, CourseId);
        TrainCourseListFragment fragment = new TrainCourseListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int LayoutResId() {
        return R.layout.train_vc_course_list;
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
    protected void getRootView(View mView) {
        ButterKnife.bind(this, mView);
        mCourseId = getArguments().getLong(KEY_ARG);
        mCourse = C.getCour(mCourseId);
        final CourseListAdapter cla = new CourseListAdapter(getContext(), mCourse);
        MyGridLayoutManager manager = new MyGridLayoutManager(getContext(), 2);
        // Items with id 0 take both columns and any other id takes one. For example, ids 0, 5, 6
        // give one full-width row followed by two half-width cells side by side.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return cla.getItemId(position) != 0 ? 1 : 2;
            }
        });
        mRV.setLayoutManager(manager);
        mRV.setAdapter(cla);
        cla.setmOnItemTouchCallBack(new CourseListAdapter.OnItemTouchCallBack() {
            @Override
            public void onTouch(int position, long parentId, long courseId) {
                // Only items with a nonzero parent id open a page; a tap on an item whose parent
                // id is 0 does nothing.
                if (parentId != 0) {
                    // The detail page is started by posting an event on the default bus. Its
                    // picture is read from mCourse at the tapped position, so that position must
                    // lie within the list.
                    EventBus.getDefault().post(
                            new StartBrotherEvent(TrainCourseDetailFragment.newInstance(courseId, mCourse.get(position).cPic))
                    );
                }
            }
        });
        mRefresh.setColorSchemeResources(R.color.BlueFirst, R.color.DividLine);

        mRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A new Handler ends the refresh after 2000 ms; no data is reloaded in between.
                Handler mHand = new Handler();
                mHand.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mRefresh.setRefreshing(false);
                    }
                }, 2000);
            }
        });
    }
}
