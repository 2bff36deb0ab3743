/*
 * Shows one business's detail screen, built from a Business parcel passed in the arguments: a
 * picture banner, a grid of facility icons, a short product list and a paged comment list.
 * newInstance packs the business into the arguments, TitleName unpacks it into mBus, and ViewDo
 * binds the layout and calls initData2View, which builds every section from mBus. Products and
 * comments are fetched over the network, and each callback switches its own multi-state view
 * between loading, content, empty and error. Each request's disposable goes into mDispList, and
 * onDetach detaches the banner and comment controllers and disposes the requests still pending.
 */
package com.zenlenix.internetunion.public_func.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.base.Base2BackFragment;
import com.zenlenix.internetunion.contact.ComReqContact;
import com.zenlenix.internetunion.contact.ErrInfo;
import com.zenlenix.internetunion.databinding.PublicTourismDetailBinding;
import com.zenlenix.internetunion.entity.Enum.FacilityEnum;
import com.zenlenix.internetunion.index_func.util.MyGridLayoutManager;
import com.zenlenix.internetunion.index_func.util.MyLayoutManager;
import com.zenlenix.internetunion.index_func.vc.BannerVC;
import com.zenlenix.internetunion.net.base.SkNet;
import com.zenlenix.internetunion.net.callback.SkCallBack;
import com.zenlenix.internetunion.public_func.adapter.CommentModuleAdapter;
import com.zenlenix.internetunion.public_func.adapter.TourDetailProductAdapater;
import com.zenlenix.internetunion.public_func.adapter.TourDetailServAdapter;
import com.zenlenix.internetunion.public_func.entity.Business;
import com.zenlenix.internetunion.public_func.entity.CommentList;
import com.zenlenix.internetunion.public_func.entity.ProductPag;
import com.zenlenix.internetunion.public_func.vc.CommentModuleVC;
import com.zenlenix.internetunion.util.SysUtil;
import com.zenlenix.skeleton.adapter.BaseBindingAdapter;
import com.zenlenix.skeleton.view.MyMultipleChildView;
import com.zenlenix.skeleton.view.MyMultipleView;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.exception.ApiException;
import com.zhy.autolayout.AutoLinearLayout;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.essentials.StringUtils;

/**
 * The view fields below are filled from the layout ids on each annotation by the matching
 * _ViewBinding class.
 */
public class PublicTourismDetailFragment extends Base2BackFragment {

    @BindView(R.id.Tourism_Detail_Call)
    ImageView mCall;
    @BindView(R.id.Tourism_Detail_LT2)
    AutoLinearLayout mLT2;
    @BindView(R.id.Tourism_Detail_Service_RV)
    RecyclerView mServRV;
    @BindView(R.id.pointAddr)
    TextView mAddr;
    @BindView(R.id.SK_MMV)
    MyMultipleView mFillMulView;
    @BindView(R.id.Tourism_Detail_Product_RV)
    RecyclerView mProductRV;
    @BindView(R.id.Tourism_Detail_More)
    TextView mMore;
    @BindView(R.id.Tourism_Detail_MMCV)
    MyMultipleChildView mChildView;

    /**
     * Bundle keys: ARG holds the Business parcel and ARG_FROM the caller's int id.
     */
    private static final String ARG_FROM = "argfrom";
    private static final String ARG = "TourismDetail";
    private PublicTourismDetailBinding mBinding;

    /**
     * Collects the product and comment request disposables so onDetach can cancel them together;
     * once it is disposed, RxJava disposes anything added later at once.
     */
    CompositeDisposable mDispList = new CompositeDisposable();
    private TourDetailProductAdapater mAdapter;
    /**
     * Assigned only in TitleName; a null value makes initData2View show the empty state.
     */
    private Business mBus;
    /**
     * Stays null when the business has neither pictures nor an image, hence the null check in
     * onDetach.
     */
    private BannerVC mBanner;

    private CommentModuleVC mCommLT;
    private CommentModuleAdapter mCommentAdapter;


    /**
     * Stores the business as a parcel and FormId as an int; only the business is read back in the
     * shown code, in TitleName.
     */
    public static PublicTourismDetailFragment newInstance(int FormId, Business business) {
        Bundle args = new Bundle();
        args.putParcelable(ARG, business);
        args.putInt(ARG_FROM, FormId);
        PublicTourismDetailFragment fragment = new PublicTourismDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int LayoutResId() {
        return R.layout.public_tourism_detail;
    }

    @Override
    protected int FrameLayoutId() {
        return R.id.HomeLayout;
    }

    @Override
    public String TitleName() {
        // mBus is assigned only here, so everything initData2View builds depends on TitleName
        // having run before ViewDo.
        mBus = (Business) getArguments().getParcelable(ARG);
        return mBus.title;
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
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    public void ViewDo(View mView) {
        // Binds the already inflated root view, so setBus and setProduct can push data into the
        // layout.
        mBinding = DataBindingUtil.bind(mView);
        initData2View();
    }


    private void initData2View() {
        // The full-screen state starts as loading and switches to empty when mBus is null.
        // Otherwise initBusinessProduct switches it to content once the product request has been
        // queued, not when that request completes.
        mFillMulView.showLoading();
        if (mBus == null) {
            mFillMulView.showEmpty();
        } else {
            mBinding.setBus(mBus);
            // Applies the business values to the views now rather than on the next frame, before
            // the sections below are built.
            mBinding.executePendingBindings();
            // Pictures come as '|'-separated relative paths and empty pieces are skipped, so
            // "/a.jpg||/b.jpg" gives two host-prefixed URLs. mBus.image, prefixed the same way, is
            // used only when pictureurl.url is empty; with neither, no banner is built and mBanner
            // stays null.
            if (!TextUtils.isEmpty(mBus.pictureurl.url)) {
                String[] picUrlList = StringUtils.split(mBus.pictureurl.url, '|');
                if (picUrlList != null) {
                    List<String> mBusPic = new ArrayList<>();
                    for (String url : picUrlList) {
                        if (!TextUtils.isEmpty(url))
                            mBusPic.add(ComReqContact.server("http://203.0.113.10:8181") + url);
                    }
                    initBanner(mBusPic);
                }
            } else if(!TextUtils.isEmpty(mBus.image)){
                List<String>  mTempList = new ArrayList<>();
                mTempList.add(ComReqContact.server("http://203.0.113.10:8181") + mBus.image);
                initBanner(mTempList);
            }

            // Facility codes come as a comma-separated string of integers, so "1,3" yields two
            // codes. Each code is looked up in FacilityEnum, and only known codes add their label
            // image id; unknown codes are dropped.
            String[] serviceNum;
            if (TextUtils.isEmpty(mBus.supportingFacilities))
                serviceNum = null;
            else {
                serviceNum = StringUtils.split(mBus.supportingFacilities, ',');
            }
            if (serviceNum != null) {
                // Seven icons per row, with nested scrolling off so the grid moves with the page
                // instead of scrolling on its own.
                MyGridLayoutManager mGridLayoutM = new MyGridLayoutManager(getContext(), 7);
                mServRV.setLayoutManager(mGridLayoutM);
                mServRV.setNestedScrollingEnabled(false);
                List<Integer> mList = new ArrayList<>();
                for (String facility : serviceNum) {
                    FacilityEnum entity = FacilityEnum.getEntity(Integer.valueOf(facility));
                    if (entity != null) {
                        mList.add(entity.getLabelPic());
                    }
                }
                TourDetailServAdapter mServAdapter = new TourDetailServAdapter(getContext());
                mServAdapter.addList(mList);
                mServRV.setAdapter(mServAdapter);
            }
        }
        // Both listeners read mBus at click time, opening a map screen for the address or dialing
        // the business phone through SysUtil.
        mAddr.setOnClickListener(view -> start(MapPosFragment.newInstance(mBus.address)));

        mCall.setOnClickListener(view -> SysUtil.call2PhoneDesk(getContext(), mBus.phone));
        // Products and comments are set up after the header sections, and both use mBus.id.
        initBusinessProduct();
        initComment();
    }

    /**
     * Creates a new banner controller, attaches it under mLT2 and fills it with the given URLs.
     * initData2View calls it at most once, from whichever picture source applies.
     */
    private void initBanner(List<String> mBusPic) {
        mBanner = new BannerVC(getContext());
        mBanner.attachRoot(mLT2);
        mBanner.fillData(mBusPic);
    }

    /**
     * The comment module is attached to the parent of mChildView, so it sits in the same container
     * as the product section. loadNetData runs only through the page-change callback and the retry
     * listener. The first page therefore depends on initPagination, or a later page change, firing
     * that callback.
     */
    private void initComment() {
        mCommLT = new CommentModuleVC(getContext());
        mCommLT.attachRoot((ViewGroup) mChildView.getParent());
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
        // On load-more, the adapter fetches more when its isArriverBottom flag is set; otherwise
        // the load-more indicator is closed at once.
        mCommLT.setmOnLoadMoreCallBack(() -> {
            if (mCommentAdapter.isArriverBottom) {
                mCommentAdapter.doMoreData();
            } else {
                mCommLT.onLoadMoreComplement();
            }
        });

        // Retry on the comment module's error view requests the current page again.
        mCommLT.mMulView.setmOnRetryLinstener(view -> loadNetData());

    }

    /**
     * Requests one page of comments for this business, using the adapter's pageNo and pageSize,
     * and only while isArriverBottom is set; otherwise it does nothing. Error codes map to a
     * network-error view, an empty view or a generic error view.
     */
    private void loadNetData() {
        if (mCommentAdapter.isArriverBottom) {
            mDispList.add(SkNet.getInstance().doGetReq("api/v1/puhui/findRatingListByBus", false)
                    .params("pageNo", "" + mCommentAdapter.pageNo)
                    .params("pageSize", mCommentAdapter.pageSize)
                    .params("id", "" + mBus.id)
                    .cacheMode(CacheMode.NO_CACHE)
                    .syncRequest(false)
                    .execute(new SkCallBack<CommentList>() {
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
                            mCommLT.showLoading();
                        }

                        @Override
                        public void onSuccess(CommentList commentList) {
                            // The total count goes to the pagination state before the list is
                            // filled, so paging advances even when the list is null.
                            mCommentAdapter.doPaginationProcess(commentList.count);
                            if (commentList.list != null) {
                                mCommLT.fillData(commentList.list);
                            }

                            mCommLT.showContext();
                        }
                    }));
        }
    }

    /**
     * Product list scrolling is disabled so the rows scroll with the page. Retry on mChildView
     * repeats the same request for this business.
     */
    private void initBusinessProduct() {
        MyLayoutManager mLinearLM = new MyLayoutManager(getContext());
        mLinearLM.setScrollEnabled(false);
        mProductRV.setLayoutManager(mLinearLM);
        mAdapter = new TourDetailProductAdapater(getContext());
        mProductRV.setAdapter(mAdapter);
        mChildView.setmOnRetryLinstener(view -> loadProductData(String.valueOf(mBus.id)));

        loadProductData(String.valueOf(mBus.id));

        // Shown as soon as the product request is queued; the product section tracks its own
        // loading state in mChildView.
        mFillMulView.showContent();

        mAdapter.setmOnItemTouchCallBack(position -> {
            // A tapped row opens the product detail for that item's id; "more" opens the full
            // product list for this business.
            start(PublicProductDetailFragment.newInstance(mAdapter.getItems().get(position).id));
        });

        mMore.setOnClickListener(view -> start(PublicProductListFragment.newInstance(String.valueOf(mBus.id))));
    }

    /**
     * Fetches the first page of at most five products, with the business id in both the path and
     * the businessId parameter. On success it binds the whole ProductPag to the layout and
     * replaces the adapter items when the list is non-null.
     */
    private void loadProductData(String business) {
        mDispList.add(SkNet.getInstance().doGetReq("api/v1/puhui/findGoodsListByBusinessId/" + business, false)
                .params("pageNo", "1")
                .params("pageSize", "5")
                .params("businessId", business)
                .cacheMode(CacheMode.NO_CACHE)
                .syncRequest(false)
                .execute(new SkCallBack<ProductPag>() {
                    @Override
                    public void onStart() {
                        mChildView.showLoading();
                    }

                    @Override
                    public void onSuccess(ProductPag productPag) {
                        mBinding.setProduct(productPag);
                        if (productPag.list != null) {
                            mAdapter.updateList(productPag.list);
                        }
                        mChildView.showContent();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (e.getCode() == ErrInfo.ERR_NET_ERR) {
                            mChildView.showNetError();
                        } else if (e.getCode() == ErrInfo.ERR_EMP_DATA) {//没有商品
                            // The adapter keeps whatever items it already holds.
                            mChildView.showContent();
                        } else {
                            mChildView.showError();
                        }
                    }
                }));
    }


    /**
     * Detaches the comment and banner controllers, then disposes mDispList so callbacks of pending
     * requests no longer reach the views.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (mCommLT != null) {
            mCommLT.detachedRoot();
        }
        if (mBanner != null) {
            mBanner.detachedRoot();
        }
        if (mDispList != null && !mDispList.isDisposed()) {
            mDispList.dispose();
        }

    }
}
