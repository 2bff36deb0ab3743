/*
 * Lists course entries in one RecyclerView and uses the parent id to tell section headers from
 * course rows. getItemViewType returns 1 for entries whose cParentId is 0 and 2 otherwise.
 * onCreateViewHolder turns 1 into a VHHead and any other value into a VH, and both holders fill
 * themselves through BindVal. A click listener is attached only if a callback was set before the
 * row was bound.
 */
package com.zenlenix.internetunion.train_func.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.train_func.entity.CourseEnt;

import java.util.List;

public class CourseListAdapter extends RecyclerView.Adapter<CourseListAdapter.BaseVH> {
    private Context mContext;
    private List<CourseEnt.CourseChild> mList;

    private LayoutInflater mInflate;

    private OnItemTouchCallBack mOnItemTouchCallBack;

    public void setmOnItemTouchCallBack(OnItemTouchCallBack mOnItemTouchCallBack) {
        this.mOnItemTouchCallBack = mOnItemTouchCallBack;
    }

    public CourseListAdapter(Context context, List<CourseEnt.CourseChild> list) {
        this.mList = list;
        this.mContext = context;
        mInflate = LayoutInflater.from(context);
    }

    @Override
    public BaseVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == 1 ? new VHHead(mInflate.inflate(R.layout.train_fra_course_head, parent, false)) : new VH(mInflate.inflate(R.layout.train_fra_course_item, parent, false));
    }

    @Override
    public long getItemId(int position) {
        // Returns the parent id, so all courses under the same parent report the same id and every
        // header reports 0.
        return mList.get(position).cParentId;
    }

    // items without a parent are section headers
    @Override
    public int getItemViewType(int position) {
        return (mList.get(position).cParentId == 0) ? 1 : 2;
    }

    @Override
    public void onBindViewHolder(BaseVH holder, final int position) {

        holder.BindVal(mList.get(position));

        // The callback is read at bind time, so setting it later affects only rows bound after
        // that.
        if (mOnItemTouchCallBack != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is the value captured when the row was bound; the callback receives
                    // it together with that entry's parent id and its own cId.
                    mOnItemTouchCallBack.onTouch(position, mList.get(position).cParentId, mList.get(position).cId);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // A null list gives a count of 0, so the other mList lookups run only with a non-null
        // list.
        return mList == null ? 0 : mList.size();
    }


    /**
     * A common holder type lets one adapter bind either kind of row through BindVal.
     */
    public abstract class BaseVH extends RecyclerView.ViewHolder {

        public BaseVH(View itemView) {
            super(itemView);
        }

        public abstract void BindVal(CourseEnt.CourseChild data);
    }


    public class VHHead extends BaseVH {

        @BindView(R.id.Course_List_Head)
        TextView mTitle;

        public VHHead(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void BindVal(CourseEnt.CourseChild data) {
            mTitle.setText(data.cCourseName);
        }
    }

    public class VH extends BaseVH {

        @BindView(R.id.Course_List_Item_IV)
        ImageView mImage;

        @BindView(R.id.Course_List_Item_TV)
        TextView mTitle;

        @BindView(R.id.Course_List_Item_TV_Name)
        TextView mName;

        @BindView(R.id.Course_List_Item_TV_Mark)
        TextView mMark;


        public VH(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        @Override
        public void BindVal(CourseEnt.CourseChild data) {
            Glide.with(mContext).load(data.cPic).centerCrop().into(mImage);
            mTitle.setText(data.cCourseName);
            // Formats the rating as a percentage, e.g. a cMark of 92 ends the text with "92%".
            mMark.setText("好评度 : " + data.cMark + "%");
            // The name line is a fixed label and is not taken from the data.
            mName.setText("管理工作者");
        }
    }

    public interface OnItemTouchCallBack {
        void onTouch(int position, long id, long mWhoId);
    }

}
