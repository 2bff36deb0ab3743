/*
 * Search screen that lists union join or transfer applications matching a keyword, on top of the
 * shared recycler-view fragment. The spinner position chooses the request path in getNetInterface.
 * The search text goes out as the keywords parameter from netParamMap. The callback from
 * getDataType fills the adapter and switches the multi-state view. A phone number passed through
 * newInstance pre-selects the spinner and starts a search once the views are ready. Submitted
 * keywords collect in lastSearches, which is read from preferences during view setup and written
 * back, without duplicates, in onDestroy.
 */
package com.zenlenix.internetunion.mine_func.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.base.BaseRecyclerViewFragment;
import com.zenlenix.internetunion.contact.ErrInfo;
import com.zenlenix.internetunion.contact.SPCenter;
import com.zenlenix.internetunion.entity.UserApply;
import com.zenlenix.internetunion.net.callback.SkCallBack;
import com.zenlenix.internetunion.union_func.adapter.UnionAuditListAdapter;
import com.zenlenix.internetunion.union_func.entity.UnionJoinAudit;
import com.zenlenix.skeleton.adapter.BaseBindingAdapter;
import com.zenlenix.skeleton.view.MyMultipleView;
import com.mancj.materialsearchbar.MaterialSearchBar;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public class UnionAuditFragment extends BaseRecyclerViewFragment<UserApply, UnionJoinAudit> {
    /**
     * Argument key for a phone number that opens the screen on spinner position 0, the join query.
     */
    private static final String PARAM  = "UnionAuditFragment_1";//入会
    /**
     * Argument key for a phone number that opens the screen on spinner position 1, the transfer
     * query.
     */
    private static final String PARAM2 = "UnionAuditFragment_2";//转会
    private static final String PARAM3 = "UnionAuditFragment_3";

    //region 控件
    @BindView(R.id.UnionDo)
    Spinner mUnionDo;
    @BindView(R.id.searchBar)
    MaterialSearchBar mSearch;
    //endregion

    private List<String> lastSearches;
    /**
     * Suggestions are written through this and read back through mMessRx, both under the key
     * IU_SEARCH_UNION.
     */
    SharedPreferences mMessPref;
    RxSharedPreferences mMessRx;
    /**
     * Filled from the arguments in doBeforeViewInit; doAfterViewInit checks phoneNum before
     * phoneNum2, so phoneNum wins if both are present.
     */
    String phoneNum;
    String phoneNum2;

    //region 搜索内容
    private String searchTxt = "1";
    /**
     * Starts false, so the first state change of the search bar shows the empty view; after that
     * it stays true and later state changes leave the view as it is.
     */
    Boolean isAllowReq = false;
    MaterialSearchBar.OnSearchActionListener onSearchActionListener = new MaterialSearchBar.OnSearchActionListener() {
        @Override
        public void onSearchStateChanged(boolean enabled) {
            if (!isAllowReq) {
                mMulView.showEmpty();
            }
            isAllowReq = true;
        }

        @Override
        public void onSearchConfirmed(CharSequence text) {
            // Blank submissions are ignored and the previous keyword is kept. A non-empty one
            // restarts pagination from the first page and is appended to the suggestions, even if
            // it repeats; saveSearchSuggestion2Disk collapses repeats later.
            if (!TextUtils.isEmpty(text)) {
                searchTxt = text.toString();
                mMulView.showLoading();
                doRefreshRequestWithInitPagination();
                lastSearches.add(text.toString());
            }
        }

        @Override
        public void onButtonClicked(int buttonCode) {
        }
    };
    //endregion

    //region 查询方式
    public static UnionAuditFragment newInstance() {
        Bundle args = new Bundle();
        UnionAuditFragment fragment = new UnionAuditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The phone goes under PARAM, so doAfterViewInit selects the join query and searches for it
     * straight away.
     */
    public static UnionAuditFragment newInstance(String phone) {
        Bundle args = new Bundle();
        args.putString(PARAM, phone);
        UnionAuditFragment fragment = new UnionAuditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The phone goes under PARAM2, which selects the transfer query; id is stored under PARAM3.
     */
    public static UnionAuditFragment newInstance(String id, String phone) {
        Bundle args = new Bundle();
        args.putString(PARAM3, id);
        args.putString(PARAM2, phone);
        UnionAuditFragment fragment = new UnionAuditFragment();
        fragment.setArguments(args);
        return fragment;
    }
    //endregion

    @Override
    protected int LayoutResId() {
        return R.layout.fra_union_audit_search;
    }

    @Override
    protected int FrameLayoutId() {
        return R.id.HomeLayout;
    }

    @Override
    public void getItemClickDo(List<UserApply> data, int position) {
    }

    @Override
    public String getNetInterface() {
        // Spinner positions map to request paths in the order the entries are added in
        // doBeforeViewInit: 0 gives joinList and 1 gives joinList2; any other position returns
        // null.
        String net = null;
        switch (mUnionDo.getSelectedItemPosition()) {
            case 0:
                net = "api/v1/sys/userApply/joinList";
                break;
            case 1:
                net = "api/v1/sys/userApply/joinList2";
                break;
        }
        return net;
    }

    @Override
    public boolean isSign() {
        return true;
    }

    @Override
    public void doBeforeViewInit() {
        //声明Pref
        mMessPref = SPCenter.getInstance().getDefaultSP();
        mMessRx = SPCenter.getInstance().createSP();

        //初次不弹出键盘
        mSearch.setFocusable(false);
        mSearch.setFocusableInTouchMode(true);

        // getArguments() must not be null here; every newInstance sets a Bundle, so the fragment
        // has to be created through them.
        phoneNum = getArguments().getString(PARAM);
        phoneNum2 = getArguments().getString(PARAM2);

        // The order of these entries fixes what positions 0 and 1 mean in getNetInterface and
        // doAfterViewInit.
        List<String> mUnionDoList = new ArrayList<>();
        mUnionDoList.add("入会查询");
        mUnionDoList.add("转会查询");

        mUnionDo.setAdapter(new ArrayAdapter(getContext(), R.layout.item_spinner_page, mUnionDoList));
        mSearch.setOnSearchActionListener(onSearchActionListener);
        // Must come after mMessRx is assigned, because loading reads through it.
        lastSearches = loadSearchSuggestionFromDisk();
        mSearch.setLastSuggestions(lastSearches);
        mSearch.setCardViewElevation(10);
    }

    @Override
    public void doAfterViewInit() {
        // The empty view stays until a search runs. With a phone argument p, newInstance(p)
        // selects position 0, puts p in the bar and requests the first page of joinList with
        // keywords=p.
        mMulView.showEmpty();
        if (phoneNum != null) {
            mUnionDo.setSelection(0);
            mSearch.setText(phoneNum);
            searchTxt = phoneNum;
            mMulView.showLoading();
            doRefreshRequestWithInitPagination();
            lastSearches.add(phoneNum);
        } else if (phoneNum2 != null) {
            mUnionDo.setSelection(1);
            mSearch.setText(phoneNum2);
            searchTxt = phoneNum2;
            mMulView.showLoading();
            doRefreshRequestWithInitPagination();
            lastSearches.add(phoneNum2);
        }
    }

    //region 本地缓存SEARCH数据
    private List<String> loadSearchSuggestionFromDisk() {
        // Loads only once; later calls return the cached list. When parseArray yields null for the
        // stored value, a fresh empty list is used instead.
        if (lastSearches == null) {
            List<String> searchDb = JSON.parseArray(mMessRx.getString("IU_SEARCH_UNION").get(), String.class);
            if (searchDb == null) {
                lastSearches = new ArrayList<>();
            } else {
                lastSearches = searchDb;
            }
        }
        return lastSearches;
    }

    private void saveSearchSuggestion2Disk() {
        if (lastSearches == null) {
            return;
        }
        // LinkedHashSet drops repeated keywords and keeps first-seen order, so [a, b, a] is stored
        // as [a, b].
        List<String> mNewList = new ArrayList(new LinkedHashSet<String>(lastSearches));
        String searchStr = JSON.toJSONString(mNewList);
        mMessPref.edit().putString("IU_SEARCH_UNION", searchStr).apply();
    }
    //endregion

    //region 销毁Search数据到本地
    @Override
    public void onDestroy() {
        // Runs before super.onDestroy, so the keywords from this session are persisted.
        saveSearchSuggestion2Disk();
        super.onDestroy();
    }
    //endregion

    @Override
    public Map<String, String> netParamMap() {
        Map<String, String> map = new HashMap<>();
        // The only request parameter; it holds the latest confirmed keyword or phone argument.
        map.put("keywords", searchTxt);
        return map;
    }

    @Override
    public BaseBindingAdapter getAdapter(LinearLayoutManager manager, RecyclerView recyclerView) {
        UnionAuditListAdapter adapter = new UnionAuditListAdapter(getContext(), manager,
                recyclerView, "10");
        adapter.isArriverBottom = false;
        return adapter;
    }

    @Override
    public String getTitleName() {
        return "入(转)会查询";
    }

    @Override
    public LinearLayoutManager getLayoutManger() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public int ListLayoutResId() {
        return R.layout.fra_union_audit_search;
    }

    @Override
    public void LeftClickDo() {
        pop();
    }

    @Override
    public void RightClickDo() {

    }

    @Override
    public CacheMode getCacheMode() {
        // NO_CACHE means each search is fetched from the server instead of replaying a stored
        // response.
        return CacheMode.NO_CACHE;
    }

    //region 网络请求
    @Override
    public CallBack getDataType(MyMultipleView mMulView) {
        return new SkCallBack<UnionJoinAudit>() {

            @Override
            public void onStart() {
                // Closes the keyboard as soon as a request starts.
                hideSoftInput();
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // Error codes choose the view state: no data shows empty, a network failure shows
                // the network error, and anything else shows the generic error.
                if (e.getCode() == ErrInfo.ERR_EMP_DATA) {
                    mMulView.showEmpty();
                } else if (e.getCode() == ErrInfo.ERR_NET_ERR) {
                    mMulView.showNetError();
                } else {
                    mMulView.showError();
                }
            }

            @Override
            public void onSuccess(UnionJoinAudit t) {
                // count is a string and drives pagination. With "0" the empty view shows and stays;
                // otherwise a non-null list switches to content.
                getMAdapter().doPaginationProcess(t.count);
                if (t.count.equals("0")) {
                    mMulView.showEmpty();
                } else if (t.list != null) {
                    getMAdapter().addList(t.list);
                    mMulView.showContent();
                }

            }
        };
    }
    //endregion

}
