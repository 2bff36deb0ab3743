/*
 * Shows candidate member profiles as a swipeable card stack on a screen with back navigation.
 * ViewDo binds the layout's StackLayout and then runs initView. initView builds the member list
 * once, hands that same list to the inner Adapter, and installs the page transformers and the
 * swipe listener. The Adapter keeps a reference to the fragment's list, not a copy, so each left
 * swipe removes the entry from both, and dismissed profiles stay gone if the view is rebuilt. A
 * right swipe only shows a toast, and once itemLeft drops below zero a dialog offers to open the
 * profile-editing screen.
 */
package com.zenlenix.internetunion.single_func.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fashare.stack_layout.StackLayout;
import com.fashare.stack_layout.transformer.AngleTransformer;
import com.fashare.stack_layout.transformer.StackPageTransformer;
import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.base.Base2BackFragment;
import com.zenlenix.internetunion.index_func.util.ToastUtil;
import com.zenlenix.internetunion.single_func.entity.MemberEnt;
import com.yarolegovich.lovelydialog.LovelyStandardDialog;

import java.util.ArrayList;
import java.util.List;

public class SingleSelFragment extends Base2BackFragment {


    @BindView(R.id.Single_Sel_CV)
    public StackLayout mStaLT;

    private List<MemberEnt> mList;

    Adapter mAdapter;

    /**
     * Creates the fragment with an empty argument bundle; nothing here reads from it.
     */
    public static SingleSelFragment newInstance() {

        Bundle args = new Bundle();

        SingleSelFragment fragment = new SingleSelFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String TitleName() {
        return "单身汪";
    }

    @Override
    public void LeftClickDo() {
        pop();
    }

    @Override
    public void RightClickDo() {
        // The right header action pushes the fellowship list screen on top of this one, while the
        // left action pops back.
        start(FellowShipListFragment.newInstance());
    }

    @Override
    public void ViewDo(View mView) {
        // Binding must come first, because initView dereferences mStaLT straight away.
        ButterKnife.bind(this, mView);

        initView();
    }




    public void initView() {

        // The list is filled only on the first call; later view rebuilds reuse the field,
        // including any removals made by earlier swipes.
        if (mList == null) {
            mList = new ArrayList<>();
            mList.add(new MemberEnt(1L, "小美", 24, "天蝎", "金融", "21.5", "http://img.tuku.cn/file_big/201505/5ee5427c285043118faefc7fe1dad640.jpg", false, 161, 105, "爱是什么？能吃吗？", null, null));
            mList.add(new MemberEnt(2L, "晓雪", 25, "白羊", "房地产", "11.5", "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1504847485505&di=04d8491acb3e1af6b13e51d4b27faf00&imgtype=0&src=http%3A%2F%2F4493bz.1985t.com%2Fuploads%2Fallimg%2F150821%2F1-150R1154K8.jpg", false, 158, 125, "本人户下两房，寻找有缘人", null, null));
            mList.add(new MemberEnt(3L, "美芙", 34, "处女", "零售业", "2.5", "http://img3.imgtn.bdimg.com/it/u=1357122243,4153605074&fm=214&gp=0.jpg", false, 161, 105, "我是零售巨头公司的CEO", null, null));
            mList.add(new MemberEnt(4L, "艾欧", 23, "射手", "教育", "10.1", "http://img5.imgtn.bdimg.com/it/u=3304009456,2581115261&fm=26&gp=0.jpg", false, 158, 125, "我是可爱的幼师", null, null));
        }

        // The adapter receives the list itself, so mAdapter.mData and mList are the same object
        // from here on.
        mAdapter = new Adapter(mList);
        mStaLT.setAdapter(mAdapter);


        mStaLT.addPageTransformer(new StackPageTransformer(), new AngleTransformer());

        mStaLT.setOnSwipeListener(new StackLayout.OnSwipeListener() {
            @Override
            public void onSwiped(View swipedView, int swipedItemPos, boolean isSwipeLeft, int itemLeft) {

                // left swipe discards the card, right swipe marks it as liked
                if (isSwipeLeft) {
                    // Looks up the swiped entry by its position and removes it from the shared
                    // list; this listener does not notify the adapter after the removal.
                    mAdapter.mData.remove(mAdapter.mData.get(swipedItemPos));
                } else {
                    ToastUtil.showShort("选择了喜欢");
                }

                // Swipes in both directions reach this check, so the end-of-stack dialog depends
                // only on itemLeft, not on which way the last card went.
                if (itemLeft < 0) {
                    // The dialog is not cancelable, so it closes only through one of its two
                    // buttons, and the negative button has no listener and opens nothing.
                    new LovelyStandardDialog(getContext())
                            .setMessage("待选人已全部看完,没有合适的？修改一下资料可能提升配对成功几率!")
                            .setPositiveButton("修改资料", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The positive button pushes the profile-editing fragment over
                                    // this screen.
                                    start(SingleDatumWriFragment.newInstance());
                                }
                            })
                            .setNegativeButton("不要", null)
                            .setCancelable(false)
                            .show();

                }
            }
        });

    }


    private void loadData() {
        // A Handler created here posts to the looper of the calling thread; after 1000 ms it
        // passes mList to addData, which appends the entries and redraws.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mAdapter.addData(mList);
            }
        }, 1000);
    }

    @Override
    protected int LayoutResId() {
        // Supplies this screen's layout resource to the base class, together with the container id
        // below.
        return R.layout.single_sel_desk;
    }

    @Override
    protected int FrameLayoutId() {
        return R.id.HomeLayout;
    }


    /**
     * Feeds MemberEnt entries to the StackLayout; mData is the list the caller passed in, so a
     * change made through either reference shows in both.
     */
    class Adapter extends StackLayout.Adapter<Adapter.ViewHolder> {

        public void addData(List<MemberEnt> data) {
            // addData appends and then refreshes every card, whereas setData below swaps the
            // reference without notifying.
            mData.addAll(data);
            notifyDataSetChanged();
        }

        public void setData(List<MemberEnt> data) {
            this.mData = data;
        }

        public List<MemberEnt> getData() {
            return mData;
        }

        List<MemberEnt> mData;

        public Adapter(List<MemberEnt> data) {
            mData = data;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
            // attachToRoot is false, so the inflated card is returned unattached for the
            // StackLayout to place.
            return new ViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.single_sel_item, parent, false)
            );
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // position indexes straight into mData, so it must lie between 0 and size minus 1 of
            // the current list.
            holder.BindVal(mData.get(position));

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }


        public class ViewHolder extends StackLayout.ViewHolder {
            ImageView mPic;
            TextView mName, mAge, mSta, mTrade, mDistance, mSay;

            public ViewHolder(View itemView) {
                super(itemView);
                mPic = (ImageView) itemView.findViewById(R.id.Sel_IV);
                mName = (TextView) itemView.findViewById(R.id.Sel_Name);
                mAge = (TextView) itemView.findViewById(R.id.Sel_Age);
                mSta = (TextView) itemView.findViewById(R.id.Sel_Star);
                mTrade = (TextView) itemView.findViewById(R.id.Sel_Trade);
                mDistance = (TextView) itemView.findViewById(R.id.Sel_Distance);
                mSay = (TextView) itemView.findViewById(R.id.Sel_Say);
            }

            public void BindVal(MemberEnt value) {
                // getContext() here resolves to the enclosing fragment's context; fitCenter scales
                // the photo to fit inside the view without cropping.
                Glide.with(getContext()).load(value.mMainPic).fitCenter().into(mPic);
                mName.setText(value.mName);
                // Concatenating with an empty string turns the int into text, so
                // setText(CharSequence) runs instead of the setText(int) overload, which would
                // read the age as a string resource id.
                mAge.setText(value.mAge + "");
                mSta.setText(value.mStar);
                mTrade.setText(value.mTrade);
                // Adds a leading space and a km suffix, e.g. a distance of "21.5" shows as "
                // 21.5km".
                mDistance.setText(" " + value.mDistance + "km");
                mSay.setText(value.mSay);
            }
        }

    }

}
