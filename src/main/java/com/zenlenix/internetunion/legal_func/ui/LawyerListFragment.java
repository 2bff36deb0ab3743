/*
 * Shows a paged list of lawyers in a RecyclerView with pull-to-refresh. The adapter owns the
 * paging state: its pageChangeCB callback is the only caller of getLawyerListData, and
 * swipe-refresh hands off to the adapter's doPaginationRefresh. Each request sends the adapter's
 * page number and page size, then reports the total count back to the adapter and appends the
 * returned page. Tapping a row opens LawyerDetailFragment for that lawyer. initData is a separate
 * RxJava pipeline that moves items from the io scheduler to a one-thread pool.
 */
package com.zenlenix.internetunion.legal_func.ui;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.base.Base2BackFragment;
import com.zenlenix.internetunion.index_func.dialog.CommonDialogFragment;
import com.zenlenix.internetunion.index_func.dialog.DialogFragmentHelper;
import com.zenlenix.internetunion.index_func.util.ToastUtil;
import com.zenlenix.internetunion.legal_func.adapter.LawyerListAdapter;
import com.zenlenix.internetunion.legal_func.entity.Lawyer;
import com.zenlenix.internetunion.net.base.SkNet;
import com.zenlenix.internetunion.net.callback.SkCallBack;
import com.zenlenix.skeleton.adapter.BaseBindingAdapter;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import me.yokeyword.fragmentation.SupportFragment;

public class LawyerListFragment extends Base2BackFragment implements SwipeRefreshLayout.OnRefreshListener{
    @BindView(R.id.Legal_LawyerList)
    RecyclerView mRV;
    LawyerListAdapter mAdapter;
    @BindView(R.id.Legal_LawyerList_SRL)
    SwipeRefreshLayout mRefresh;

    /**
     * Progress dialog created in onStart and dismissed in onError or onSuccess.
     */
    CommonDialogFragment mDialogFragment;
    static int pageNo=1;
    public static LawyerListFragment newInstance(){
        Bundle args = new Bundle();
        LawyerListFragment fragment = new LawyerListFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected int LayoutResId() {
        return R.layout.legal_fra_lawyer_list;
    }

    @Override
    protected int FrameLayoutId() {
        return R.id.Legal_Root_FLT;
    }

    @Override
    protected SupportFragment getFragmentClass() {
        return this;
    }

    @Override
    public String TitleName() {
        return "服务律师";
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
        mRefresh.setColorSchemeResources(R.color.color_badgeItem);
        mRefresh.setOnRefreshListener(this);
        LinearLayoutManager manager =  new LinearLayoutManager(getContext());
        mRV.setLayoutManager(manager);
        // The "10" is the page size; getLawyerListData sends the adapter's pageSize as the
        // pageSize parameter.
        mAdapter= new LawyerListAdapter(getContext(),manager,mRV,"10");
        mRV.setAdapter(mAdapter);
        // Registered before initPagination so that the callback is already in place when
        // pagination starts.
        mAdapter.setmOnPageChangeCallBack(new BaseBindingAdapter.onPageChangeCallBack() {
            @Override
            public void pageChangeCB() {
            getLawyerListData();
        }

            @Override
            public void onPageArrBottom() {

            }
        });
        // Starts paging only after the layout manager, the adapter and the page callback are all
        // set.
        mAdapter.initPagination();
        mAdapter.setmOnItemTouchCallBack((position)->{
            // The id travels as a String and the detail screen parses it back to a long.
            start(com.zenlenix.internetunion.legal_func.ui.LawyerDetailFragment.newInstance(String.valueOf(mAdapter.getItems().get(position).id)));
        });
    }

    @Override
    public void onRefresh() {
        mAdapter.doPaginationRefresh();
    }

    public void getLawyerListData(){
        // Fetches only while the adapter reports isArriverBottom; otherwise the call does nothing,
        // and in that case the refresh spinner is not stopped here.
        if (mAdapter.isArriverBottom){
           // NO_CACHE, so every page comes straight from the server with the current paging
           // values.
           SkNet.getInstance().doGetReq("api/v1/lawyer/getTLawyerPage",false)
                   .params("pageNo",String.valueOf(mAdapter.pageNo))
                   .params("pageSize",mAdapter.pageSize)
                   .cacheMode(CacheMode.NO_CACHE)
                   .syncRequest(false)
                   .execute(new SkCallBack<Lawyer>() {
               @Override
               public void onStart() {
                    mDialogFragment= DialogFragmentHelper.showProgress(getFragmentManager(),"加载中",false);
                    // Stops the swipe spinner once the request starts, leaving the progress dialog
                    // as the only loading indicator.
                    if (mRefresh.isRefreshing()) mRefresh.setRefreshing(false);
               }

               @Override
               public void onCompleted() {

               }

               @Override
               public void onError(ApiException e) {
                        // Closes the dialog before the base error handling runs, so an error does
                        // not leave it open.
                        mDialogFragment.dismiss();
                   super.onError(e);
               }

               @Override
               public void onSuccess(Lawyer lawyerEnts) {
                   // doPaginationProcess receives the total count; when it returns true, the
                   // "reached bottom" toast is shown, and the page's list is still appended
                   // afterwards.
                   if (mAdapter.doPaginationProcess(lawyerEnts.count)){ ToastUtil.showShort("到底了");}
                   // A null list adds nothing, but the dialog is still dismissed below.
                   if (lawyerEnts.list!=null){
                       mAdapter.addList(lawyerEnts.list);
                   }
                   mDialogFragment.dismiss();
               }
           });
        }
    }

    /**
     * Emits 20 strings, numbered 0 to 19, then completes. The observer ignores every event, so the
     * pipeline has no visible effect.
     */
    public void initData(){
        Observable<String> mSub= Observable.create((c)->{
            for (int i = 0; i <20 ; i++) {
                c.onNext("发送第"+i+"条数据");
            }
            c.onComplete();
        });

        Observer<String> mObs = new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String value) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        // A single thread makes the downstream callbacks run one at a time and in the order they
        // were emitted.
        ExecutorService ThreadPool=Executors.newFixedThreadPool(1);
        // Emission runs on the io scheduler and the observer runs on the pool thread;
        // doAfterTerminate shuts the pool down after completion or error, so its thread does not
        // stay alive.
        mSub.subscribeOn(Schedulers.io())//设置上游运行在io线程
            .observeOn(Schedulers.from(ThreadPool))//下对游运行在指定的线程池的线程
            .doAfterTerminate(ThreadPool::shutdown)
            .subscribe(mObs);//下游数据接受处理

    }
}
