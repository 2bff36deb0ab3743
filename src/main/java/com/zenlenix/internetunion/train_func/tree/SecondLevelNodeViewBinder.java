/*
 * Binds level-1 rows of the course tree. Each node value is a map that the catalog fragment
 * builds, with key 1 holding a CourseNameEnt and key 2 its 1-based position. Depending on doFlag,
 * the row shows either a progress bar or a text label.
 */
package com.zenlenix.internetunion.train_func.tree;

import android.view.View;
import android.widget.TextView;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.train_func.entity.CourseNameEnt;

import java.util.HashMap;
import java.util.Map;

import me.texy.treeview.TreeNode;
import me.texy.treeview.base.BaseNodeViewBinder;

import net.kotlinandroid.customlibrary.view.LineProgressBar;

class SecondLevelNodeViewBinder extends BaseNodeViewBinder{

    TextView mTitle;

    LineProgressBar mSB;

    TextView mCall;

    public SecondLevelNodeViewBinder(View itemView) {
        super(itemView);
        mTitle = itemView.findViewById(R.id.Second_Node_VH_TV);
        mCall = itemView.findViewById(R.id.Second_Node_VH_TV2);
        mSB = itemView.findViewById(R.id.Second_Level_Node_VH_SB);
    }

    @Override
    public int getLayoutId() {
        return R.layout.train_second_level_node_vh;
    }

    @Override
    public void bindView(TreeNode treeNode) {

        // The cast needs the value to be a HashMap, which initNodeVal in the catalog fragment
        // supplies.
        Map<Integer,Object> val = (HashMap<Integer,Object>)treeNode.getValue();

        CourseNameEnt course =  (CourseNameEnt)val.get(1);
        // Unboxes the Integer position; for the third child of a course (i = 2) this is 3, giving
        // the title "3. name".
        int pos = (int)val.get(2);
        mTitle.setText(pos+". "+course.cName);
        // doFlag is a boxed Boolean, so a null value throws while unboxing here.
        if(course.doFlag){
            mSB.setVisibility(View.VISIBLE);
            mCall.setVisibility(View.GONE);
            // When doFlag is true, cTag must hold a decimal integer, or parseInt throws
            // NumberFormatException.
            int downPos = Integer.parseInt(course.cTag);
            mSB.setCurProgress(downPos);
        }else{
            mSB.setVisibility(View.GONE);
            mCall.setVisibility(View.VISIBLE);
            // When doFlag is false, cTag text is shown as-is in the label while the progress bar
            // is hidden.
            mCall.setText(course.cTag);
        }
    }
}
