/*
 * Builds a course detail page. It reads the course id from the arguments and looks up the child
 * course with C.getChildCour. It then attaches three view modules in order to mLT: course info
 * filled with that child, a teacher panel filled with a TeacherEnt built from constant values, and
 * a comment list filled from C.getCommentList(). onDetach detaches all three modules.
 */
package com.zenlenix.internetunion.train_func.ui;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.contact.C;
import com.zenlenix.internetunion.train_func.entity.CourseEnt;
import com.zenlenix.internetunion.train_func.vc.CourseCommentVC;
import com.zenlenix.internetunion.train_func.vc.CourseDetailVC;
import com.zenlenix.internetunion.train_func.vc.CourseTeacherVC;
import com.zenlenix.skeleton.base.BaseBackFragment;
import com.zhy.autolayout.AutoLinearLayout;

import me.yokeyword.fragmentation.SupportFragment;

public class CourseVCDetailFragment extends BaseBackFragment {

    public static final String ARG = "CourseDetailInfo";

    @BindView(R.id.Course_Detail_Desk)
    AutoLinearLayout mLT;

    long mCourId;
    CourseEnt.CourseChild mCourChild;

    //module 1
    CourseDetailVC mCourInfo;

    //module 2
    CourseTeacherVC mCourTea;

    //module 3
    CourseCommentVC mCourCom;


    /**
     * Stores the id under ARG, where getRootView reads it back with getLong.
     */
    public static CourseVCDetailFragment newInstance(long cId){
        Bundle args = new Bundle();
        args.putLong(ARG,cId);
        CourseVCDetailFragment fragment =new CourseVCDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int LayoutResId() {
        return R.layout.train_course_detail_desk;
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
        // Binding comes first so that mLT exists before the modules attach to it.
        ButterKnife.bind(this,mView);
        mCourId = getArguments().getLong(ARG);
        mCourChild = C.getChildCour(mCourId);
        //module 1
        mCourInfo = new CourseDetailVC(getContext());
        // The indexes 0, 1 and 2 passed to attachRoot give the three modules their order inside
        // mLT.
        mCourInfo.attachRoot(mLT,0);
        mCourInfo.fillData(mCourChild);
        //module 2
        mCourTea = new CourseTeacherVC(getContext());
        mCourTea.attachRoot(mLT,1);
        // The teacher record has a null course list and uses fixed id, name, picture and
        // introduction strings instead of data for mCourId.
        mCourTea.fillData(new CourseEnt.TeacherEnt(1,"小林老师","https://ss3.bdstatic.com/70cFv8Sh_Q1YnxGkpoWK1HF6hhy/it/u=2361822004,1726819379&fm=26&gp=0.jpg","示例公司的神级讲师，学生点名亲授教师，深受学生追捧和爱戴，讲课生动有活力，清晰易懂。课堂氛围非常活跃； " +
                "多年JAVA EE与Android应用开发经验和3年教学经验，精通java语言；精通Android的原生态开发；精通HTML5跨手机系统平台开发。",null));
        //module 3
        mCourCom = new CourseCommentVC(getContext());
        mCourCom.attachRoot(mLT,2);
        mCourCom.fillData(C.getCommentList());
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Each module field is set only in getRootView, so this needs getRootView to have run
        // first, or it throws NullPointerException.
        mCourInfo.detachedRoot();
        mCourTea.detachedRoot();
        mCourCom.detachedRoot();
    }
}
