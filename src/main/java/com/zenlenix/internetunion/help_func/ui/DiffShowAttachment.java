/*
 * Shows the attachments of one record as a vertical list and opens a picture page when an entry is
 * tapped. newInstance stores two strings in the argument bundle. TitleName copies the second into
 * memberId. ViewDo reads the first, starts a POST lookup with memberId as the id when it is
 * non-empty, and wires the RecyclerView and back button. The response fills the data binding and
 * gives the adapter one entry per comma-separated URL.
 */
package com.zenlenix.internetunion.help_func.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.base.Base2BackFragment;
import com.zenlenix.internetunion.databinding.FraShowAttachmentPageBinding;
import com.zenlenix.internetunion.entity.BaseMsg;
import com.zenlenix.internetunion.help_func.adapter.EnclosurePicListAdapter;
import com.zenlenix.internetunion.help_func.entity.WEnclosure;
import com.zenlenix.internetunion.index_func.util.ToastUtil;
import com.zenlenix.internetunion.net.base.SkNet;
import com.zenlenix.internetunion.net.callback.SkCallBack;
import com.zhouyou.http.cache.model.CacheMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 附件查看页面-点开附件后的页面
 */

public class DiffShowAttachment extends Base2BackFragment {
    /**
     * The bundle keys are the simple class name plus a suffix, so the two arguments get distinct
     * keys.
     */
    private static final String TAG = DiffShowAttachment.class.getSimpleName()+"param1";
    private static final String TAG2 = DiffShowAttachment.class.getSimpleName()+"param2";
    @BindView(R.id.ATTACH_RV)
    RecyclerView mRV;
    EnclosurePicListAdapter mAdapter;
    FraShowAttachmentPageBinding mBinding;
    @BindView(R.id.Diff_Up)
    Button mBack;
    private String dId;//详情id
    private String memberId;//执行人


    /**
     * Either value may be null; a null or empty memberId means ViewDo starts no request and the
     * list stays empty.
     */
    public static DiffShowAttachment newInstance(String id,String memberId) {

        Bundle args = new Bundle();
        args.putString(TAG, id);
        args.putString(TAG2, memberId);
        DiffShowAttachment fragment = new DiffShowAttachment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int LayoutResId() {
        return R.layout.fra_show_attachment_page;
    }

    @Override
    protected int FrameLayoutId() {
        return R.id.HomeLayout;
    }

    /**
     * Besides returning the title, this is the only place memberId is assigned, so it must run
     * before ViewDo or no attachments are loaded.
     */
    @Override
    public String TitleName() {
        memberId=getArguments().getString(TAG2);
        return "查看附件";
    }

    @Override
    public void LeftClickDo() {
        pop();
    }

    @Override
    public void RightClickDo() {

    }

    /**
     * ButterKnife.bind fills mRV and mBack, and DataBindingUtil.bind attaches the layout binding;
     * both must happen before those fields are used here or in the response handler.
     */
    @Override
    public void ViewDo(View mView) {
        ButterKnife.bind(this,mView);
        mBinding= DataBindingUtil.bind(mView);

        dId=getArguments().getString(TAG);
        if (memberId!=null&&!TextUtils.isEmpty(memberId)){
            loadNetData(memberId);
        }


        mRV.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter=new EnclosurePicListAdapter(getContext());
        mRV.setAdapter(mAdapter);
        // The tapped position indexes the adapter's items; the string at that position and the
        // position itself are both passed to DiffEnclosurePicFragment.
        mAdapter.setmOnItemTouchCallBack(position -> {
            start(DiffEnclosurePicFragment.newInstance(mAdapter.getItems().get(position),
                    position));
        });

        mBack.setOnClickListener((v)->pop());
    }

    /**
     * Posts the id with caching off and syncRequest(false), so the result arrives later in
     * onSuccess, which reads mBinding and mAdapter as set in ViewDo.
     */
    private void loadNetData(String memberId) {
        (SkNet.getInstance().doPostReq("api/v1/wEnclosure/findWEnclosureById",true)
                .params("id",memberId)//执行人
                .cacheMode(CacheMode.NO_CACHE)
                .syncRequest(false)
        ).execute(new SkCallBack<String>() {
            @Override
            public void onStart() {

            }
            @Override
            public void onSuccess(String s) {
                // The envelope is parsed first; data is turned back into text and parsed again as
                // WEnclosure, so mDW stays null when data is absent.
                BaseMsg mMsg= JSON.parseObject(s,BaseMsg.class);
                //接收返回的json
                WEnclosure mDW=null;

                if (mMsg.data!=null) {
                    mDW = JSON.parseObject(mMsg.data.toString(), WEnclosure.class);
                }
                // Codes 400 and -1 count as failures and show the server message; any other code
                // binds mDW, even when it is null, and updates the list.
                if (mMsg.code!=400&&mMsg.code!=-1) {
                    mBinding.setEnclosure(mDW);

                    String[] mDictCheckArray = null;
                    List<String> mDictPos=new ArrayList<>();
                    // Example: "a.jpg,b.jpg" gives two entries, while "a.jpg," gives one, because
                    // split drops trailing empty strings.
                    if (mDW!=null&&!TextUtils.isEmpty(mDW.enclosureUrl)) {
                        mDictCheckArray = mDW.enclosureUrl.split(",");
                    }

                    // "," splits to an empty array. In that case, as with an empty enclosureUrl,
                    // mDictPos stays empty.
                    if (mDictCheckArray!=null&&mDictCheckArray.length!=0){
                        mDictPos=new ArrayList<>(Arrays.asList(mDictCheckArray));
                    }
                    // mDictPos holds the URL pieces in the order they appear in enclosureUrl.
                    mAdapter.addList(mDictPos);
                }else {
                    ToastUtil.showLong(mMsg.msg);
                }
            }
        });
    }





}
