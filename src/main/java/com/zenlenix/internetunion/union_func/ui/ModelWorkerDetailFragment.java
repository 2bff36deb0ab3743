/*
 * Detail page for one model worker. newInstance stores the id in the arguments, and ViewDo binds
 * the views, reads that id, creates the data binding and an image getter for the content TextView,
 * then starts loading. loadNetData fetches the record by id without cache and moves the
 * multi-state view between loading, content, empty, network error and error. On success the record
 * is set on the data binding and its deedsDetail HTML is rendered into mContent.
 */
package com.zenlenix.internetunion.union_func.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.base.Base2BackFragment;
import com.zenlenix.internetunion.contact.ErrInfo;
import com.zenlenix.internetunion.databinding.FraModelWorkerDetailBinding;
import com.zenlenix.internetunion.index_func.util.HtmlImageGetter;
import com.zenlenix.internetunion.net.base.SkNet;
import com.zenlenix.internetunion.net.callback.SkCallBack;
import com.zenlenix.internetunion.union_func.entity.ModelWorker;
import com.zenlenix.skeleton.view.MyMultipleView;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import org.xml.sax.XMLReader;

public class ModelWorkerDetailFragment extends Base2BackFragment {

    /**
     * Used as the Bundle key for the id, both when writing it in newInstance and when reading it
     * in ViewDo.
     */
    private static final String TAG = ModelWorkerDetailFragment.class.getSimpleName();
    @BindView(R.id.SK_MMV)
    MyMultipleView mMulView;
    @BindView(R.id.ModelWorker_Content)
    TextView mContent;

    FraModelWorkerDetailBinding mBinding;
    HtmlImageGetter imgGetter;

    private String mId;

    public static ModelWorkerDetailFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString(TAG,id);
        ModelWorkerDetailFragment fragment = new ModelWorkerDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int LayoutResId() {
        return R.layout.fra_model_worker_detail;
    }

    @Override
    protected int FrameLayoutId() {
        return R.id.HomeLayout;
    }

    @Override
    public String TitleName() {
        return "劳模风采";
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
        // The views must be bound before the image getter below takes mContent.
        ButterKnife.bind(this, mView);
        mId = getArguments().getString(TAG);
        mBinding = DataBindingUtil.bind(mView);
        //获取TextView中Html数据中的图片
        imgGetter = new HtmlImageGetter(getContext(), mContent);
        loadNetData(mId);
    }

    private void loadNetData(String id) {
        // A null or empty id sends no request and leaves the view in its initial state.
        if(!TextUtils.isEmpty(id)) {
            GetRequest request = SkNet.getInstance().doGetReq("api/v1/cms/modelWorker/getInfoById/" + id,false);
            request.cacheMode(CacheMode.NO_CACHE).syncRequest(false)
                    .execute(new SkCallBack<ModelWorker>() {
                        @Override
                        public void onStart() {
                            mMulView.showLoading();
                        }

                        @Override
                        public void onSuccess(ModelWorker modelWorker) {
                            if(modelWorker != null) {
                                mBinding.setMW(modelWorker);
                                // When deedsDetail is null, mContent keeps its earlier text but
                                // the content state is still shown.
                                if (modelWorker.deedsDetail != null) {
                                    // Html.fromHtml calls imgGetter for img tags and mTagHandler
                                    // for any tag it does not handle itself.
                                    Spanned span = Html.fromHtml(modelWorker.deedsDetail, imgGetter, mTagHandler);
                                    mContent.setText(span);
                                }
                                mMulView.showContent();
                            }else{
                                mMulView.showEmpty();
                            }
                        }

                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            // The error code picks the state: ERR_EMP_DATA shows empty,
                            // ERR_NET_ERR shows the network error, and anything else shows the
                            // general error.
                            if (e.getCode() == ErrInfo.ERR_EMP_DATA) {
                                mMulView.showEmpty();
                            } else if (e.getCode() == ErrInfo.ERR_NET_ERR) {
                                mMulView.showNetError();
                            } else {
                                mMulView.showError();
                            }
                        }
                    });
        }
    }

    /**
     * Each call sets mContent to the plain text parsed so far. That text is then replaced by the
     * full span set after fromHtml returns.
     */
    private Html.TagHandler mTagHandler = new Html.TagHandler() {
        @Override
        public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
            mContent.setText(output.toString());
        }
    };

}
