/*
 * Supplies only the train_vc_mine_course layout for the my-course screen. It binds no views, keeps
 * no state and ignores any data passed to onBindView.
 */
package com.zenlenix.internetunion.train_func.vc;

import android.content.Context;
import android.view.View;

import com.zenlenix.internetunion.R;
import com.zenlenix.skeleton.module.ViewController;

public class TrainMyCourseVC extends ViewController {

    public TrainMyCourseVC(Context context){
        super(context);
    }

    @Override
    protected int resLayoutId() {
        return R.layout.train_vc_mine_course;
    }

    @Override
    protected void onCreatedView(View view) {

    }

    @Override
    protected void onBindView(Object data) {

    }
}
