/*
 * Shows a product detail page. The product id comes from the fragment arguments, and the first
 * request waits until the enter animation ends. That request fetches the product, puts it in the
 * data binding and builds a nine-grid of picture URLs from a '|' separated path string. After that
 * it attaches a paged comment list that loads its pages on demand. Requests from both the product
 * and comment paths go into one CompositeDisposable, which is disposed in onDetach together with
 * the comment module and the binding.
 */
package com.zenlenix.internetunion.public_func.ui;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jaeger.ninegridimageview.NineGridImageView;
import com.jaeger.ninegridimageview.NineGridImageViewAdapter;
import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.base.Base2BackFragment;
import com.zenlenix.internetunion.contact.ComReqContact;
import com.zenlenix.internetunion.contact.ErrInfo;
import com.zenlenix.internetunion.custom.BottomShareMenu;
import com.zenlenix.internetunion.custom.SkTopBar;
import com.zenlenix.internetunion.databinding.PublicProductDetailBinding;
import com.zenlenix.internetunion.net.base.SkNet;
import com.zenlenix.internetunion.net.callback.SkCallBack;
import com.zenlenix.internetunion.public_func.adapter.CommentModuleAdapter;
import com.zenlenix.internetunion.public_func.entity.CommentList;
import com.zenlenix.internetunion.public_func.entity.Goods;
import com.zenlenix.internetunion.public_func.vc.CommentModuleVC;
import com.zenlenix.skeleton.adapter.BaseBindingAdapter;
import com.zenlenix.skeleton.view.MyMultipleView;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhy.autolayout.AutoLinearLayout;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.essentials.StringUtils;

public class PublicProductDetailFragment extends Base2BackFragment {
    /**
     * Bundle key that newInstance writes the product id under and onEnterAnimationEnd reads it
     * back from.
     */
    private static final String ARG = "TPublicProductDetail";
    @BindView(R.id.Tourism_Detail_LT)
    AutoLinearLayout mLT;

    @BindView(R.id.Product_Detail_NGIV)
    NineGridImageView mGridPic;

    @BindView(R.id.SK_MMV)
    MyMultipleView mFillMulView;

    @BindView(R.id.Product_Detail_More)
    TextView mMore;

    @BindView(R.id.PublicProductDetail_WriteComment)
    TextView mComment;

    @BindView(R.id.Product_Detail_Price)
    TextView mPrice;


    private CommentModuleVC mCommLT;

    /**
     * Collects the subscriptions of the product request and of every comment page request, so
     * onDetach can cancel them all in one call.
     */
    CompositeDisposable mDisp = new CompositeDisposable();
    CommentModuleAdapter mCommentAdapter;

    private PublicProductDetailBinding mBinding;

    BottomShareMenu mMenu;

    Long proId;

    /**
     * Absolute picture URLs built in addData2View. It stays null when the product has no picture
     * path, which makes the bound picture size 0.
     */
    List<String> mProductPic;
    private SkTopBar mTop;


    public static PublicProductDetailFragment newInstance(long id) {
        Bundle args = new Bundle();
        args.putLong(ARG, id);
        PublicProductDetailFragment fragment = new PublicProductDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Loads each grid cell with Glide, showing the load_pic drawable while loading and the grey
     * color on failure. Tapping a cell opens LargePicFragment with the whole list and the tapped
     * index.
     */
    private NineGridImageViewAdapter<String> mGridImageAdapter = new NineGridImageViewAdapter<String>() {
        @Override
        protected void onDisplayImage(Context context, ImageView imageView, String o) {
            Glide.with(context).load(o).error(R.color.WhiteGreyColor).placeholder(R.drawable.load_pic).fitCenter().crossFade().into(imageView);
        }

        @Override
        protected void onItemImageClick(Context context, ImageView imageView, int index, List<String> list) {
            start(LargePicFragment.newInstance(list, index));
        }
    };

    @Override
    public String TitleName() {
        return "商品";
    }

    @Override
    public void LeftClickDo() {
        pop();
    }

    @Override
    public void RightClickDo() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void ViewDo(View view) {
        // Binds to the view that is already inflated. addData2View later writes the product into
        // this binding, so this has to happen first.
        mBinding = DataBindingUtil.bind(view);

        // Bottom sheet that only inflates the static comment_write_page layout. setData is empty,
        // so nothing is filled in when it shows.
        mMenu = new BottomShareMenu(getContext()) {
            @Override
            protected View onBindView() {

                return getLayoutInflater().inflate(R.layout.comment_write_page, null);
            }

            @Override
            protected void setData() {


            }
        };
        mMenu.setCanceledOnTouchOutside(true);


    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        // Bundle.getLong returns 0 when the key is missing, so the request would then ask for
        // product 0.
        proId = getArguments().getLong(ARG);
        mComment.setOnClickListener(v -> {
            mMenu.show();
        });
        // Keeps the base class's top bar so that addData2View can replace the title with the
        // product name.
        mTop = mTopBar;
        initData2View(proId);

    }

    private void initData2View(Long proId) {

        // The id is appended to the path, for example id 42 gives "api/v1/puhui/findGoodsById/42".
        // NO_CACHE makes every opening hit the network.
        GetRequest Params = SkNet.getInstance().doGetReq("api/v1/puhui/findGoodsById/" + proId, false)
                .cacheMode(CacheMode.NO_CACHE).syncRequest(false);
        Disposable disp = Params.execute(new SkCallBack<Goods>() {

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // Maps the error code to one of three views: network error, empty data, or general
                // error.
                if (e.getCode() == ErrInfo.ERR_NET_ERR) {
                    mFillMulView.showNetError();
                } else if (e.getCode() == ErrInfo.ERR_EMP_DATA) {
                    mFillMulView.showEmpty();
                } else {
                    mFillMulView.showError();
                }

            }

            @Override
            public void onStart() {
                mFillMulView.showLoading();
            }

            @Override
            public void onSuccess(Goods goods) {
                // A null body still switches to the content view, leaving the bound fields
                // unfilled and the comment module not created.
                if (goods != null) {
                    addData2View(goods);
                }
                mFillMulView.showContent();

            }
        });
        mDisp.add(disp);

    }

    private void addData2View(Goods product) {

        mTop.setTitle(product.goodname);
        mBinding.setProduct(product);
        // Applies the binding now instead of on the next frame, so the bound views hold the
        // product before the picture grid is set up.
        mBinding.executePendingBindings();




        /**
         * 商品图片设置
         */
        if (!TextUtils.isEmpty(product.pictureurl.url)) {
            // Splits the stored path on '|'. Empty pieces are dropped by the check below, and each
            // kept piece is prefixed with the server base before the list goes to the grid.
            String[] picUrlList = StringUtils.split(product.pictureurl.url, '|');
            mProductPic = new ArrayList<>();

            for (String url : picUrlList) {
                if (!TextUtils.isEmpty(url)) {
                    mProductPic.add(ComReqContact.server("http://203.0.113.10:8181") + url);
                }
            }

            mGridPic.setAdapter(mGridImageAdapter);

            mGridPic.setImagesData(mProductPic);

        }

        // Tells the layout how many pictures exist, with 0 when none were parsed.
        mBinding.setPicSize(mProductPic != null ? mProductPic.size() : 0);

        mMore.setOnClickListener(v -> {
            start(PublicPicListFragment.newInstance(mProductPic));
        });


        // The comment module is built only after a successful product load with a non-null body.
        initComment();


    }

    /**
     * Attaches a CommentModuleVC to the mLT container and wires its adapter. A page change
     * triggers loadNetData. On load more, doMoreData runs if the adapter's isArriverBottom flag is
     * set, otherwise the load-more indicator is simply closed. Retry from the module's state view
     * reloads the current page.
     */
    private void initComment() {
        mCommLT = new CommentModuleVC(getContext());
        mCommLT.attachRoot(mLT);
        mCommentAdapter = (CommentModuleAdapter) mCommLT.getAdapter();
        mCommentAdapter.setmOnPageChangeCallBack(new BaseBindingAdapter.onPageChangeCallBack() {
            @Override
            public void pageChangeCB() {
                loadNetData();
            }

            @Override
            public void onPageArrBottom() {

            }
        });
        mCommentAdapter.initPagination();
        mCommLT.setmOnLoadMoreCallBack(() -> {
            if (mCommentAdapter.isArriverBottom) {
                mCommentAdapter.doMoreData();
            } else {
                mCommLT.onLoadMoreComplement();
            }
        });
        mCommLT.mMulView.setmOnRetryLinstener(v->{
            loadNetData();
        });
    }

    private void loadNetData() {
        // Sends a request only while the adapter's isArriverBottom flag is true; otherwise the
        // call does nothing. The page number comes from the adapter and the size is fixed at 10,
        // so pageNo 2 asks for the comments after the first ten.
        if (mCommentAdapter.isArriverBottom) {
            GetRequest get = SkNet.getInstance().doGetReq("api/v1/puhui/findRatingListByGood", false)
                    .params("pageNo", String.valueOf(mCommentAdapter.pageNo))
                    .params("pageSize", "10")
                    .params("id", proId + "")
                    .cacheMode(CacheMode.NO_CACHE)
                    .syncRequest(false);

            Disposable disp = get.execute(new SkCallBack<CommentList>() {
                @Override
                public void onError(ApiException e) {
                    super.onError(e);
                    if (e.getCode() == ErrInfo.ERR_NET_ERR) {
                        mCommLT.showNetErr();
                    } else if (e.getCode() == ErrInfo.ERR_EMP_DATA) {
                        mCommLT.showEmpty();
                    } else {
                        mCommLT.showError();
                    }
                }

                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(CommentList commentList) {
                    // Paging state is updated from the total count before any rows are added, so
                    // it changes even when the list is null.
                    mCommentAdapter.doPaginationProcess(commentList.count);

                    if (commentList.list != null) {
                        mCommLT.fillData(commentList.list);
                    }

                }
            });
            mDisp.add(disp);
        }
    }


    /**
     * Each teardown step is null-checked because ViewDo or initComment may never have run, for
     * example when the product request failed.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (mCommLT != null) {
            mCommLT.detachedRoot();
        }

        if (mBinding != null) {
            mBinding.unbind();
        }

        if (mDisp != null && !mDisp.isDisposed()) {
            mDisp.dispose();
        }
    }

    @Override
    protected int LayoutResId() {
        return R.layout.public_product_detail;
    }

    @Override
    protected int FrameLayoutId() {
        return R.id.HomeLayout;
    }


}
