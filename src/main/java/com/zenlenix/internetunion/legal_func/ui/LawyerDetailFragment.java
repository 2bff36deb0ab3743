/*
 * Shows one lawyer's details. The lawyer id given to newInstance is read once the enter animation
 * ends, and the lawyer is fetched by that id. Each successful result is bound into the
 * data-binding layout and stored as a DBLawyer in a local ObjectBox box. The multi-state view
 * switches between loading, empty, network-error, error and content, and its retry runs the same
 * fetch again. The chat button's handler is only installed after a successful load because it
 * needs the loaded lawyer, while the plan button works from the start for logged-in users.
 */
package com.zenlenix.internetunion.legal_func.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.view.View;

import butterknife.BindView;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.application.App;
import com.zenlenix.internetunion.base.Base2BackFragment;
import com.zenlenix.internetunion.contact.ComReqContact;
import com.zenlenix.internetunion.contact.ErrInfo;
import com.zenlenix.internetunion.contact.SPCenter;
import com.zenlenix.internetunion.databinding.LegalFraLawyerDetailBinding;
import com.zenlenix.internetunion.entity.User;
import com.zenlenix.internetunion.index_func.event.StartBrotherEvent;
import com.zenlenix.internetunion.index_func.util.ToastUtil;
import com.zenlenix.internetunion.legal_func.entity.DBLawyer;
import com.zenlenix.internetunion.legal_func.entity.LawyerEnt;
import com.zenlenix.internetunion.mine_func.ui.LoginPageFragment;
import com.zenlenix.internetunion.net.base.SkNet;
import com.zenlenix.internetunion.net.callback.SkCallBack;
import com.zenlenix.internetunion.util.LoginUtil;
import com.zenlenix.skeleton.view.MyMultipleView;
import com.tencent.imsdk.TIMManager;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.exception.ApiException;

import io.objectbox.Box;
import io.reactivex.disposables.Disposable;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;

public class LawyerDetailFragment extends Base2BackFragment {
    /**
     * Bundle key under which newInstance stores the lawyer id and onEnterAnimationEnd reads it
     * back.
     */
    public static final String ARG ="LawyerDetail";
    LegalFraLawyerDetailBinding binding;
    @BindView(R.id.Legal_LawyerChat_Enter)
    AppCompatButton mQue;
    @BindView(R.id.Legal_LawyerChat_Plant)
    AppCompatButton mPlan;
    @BindView(R.id.SK_MMV)
    MyMultipleView mMultiView;
    /**
     * Opened in onEnterAnimationEnd before the first fetch, because onSuccess writes each loaded
     * lawyer into it.
     */
    Box<DBLawyer> mBox;

    /**
     * Holds the disposable of the latest fetch; a retry overwrites it, so onDestroyView disposes
     * only the most recent request.
     */
    Disposable disposeOn;
    private String mLawyerId;
    /**
     * Created in ViewDo; the chat handler reads the "IU_LO_FLAG" integer from it, where any value
     * other than 1 sends the user to the login page.
     */
    RxSharedPreferences mMessRx;
    /**
     * Read once when the fragment enters, so a login made afterwards is not seen here until the
     * screen is opened again; it may be null.
     */
    User mLoginUser;

    public static LawyerDetailFragment newInstance(String id){
        Bundle args = new Bundle();
        args.putString(ARG,id);
        LawyerDetailFragment fragment = new LawyerDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected int LayoutResId() {
        return R.layout.legal_fra_lawyer_detail;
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
        return "律师信息";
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
        binding = DataBindingUtil.bind(mView);
        mMessRx= SPCenter.getInstance().createSP();
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        // getArguments() is non-null only because newInstance always sets a Bundle; creating the
        // fragment any other way fails here.
        mLawyerId = getArguments().getString(ARG);
        mBox= App.getInstance().getBoxStore().boxFor(DBLawyer.class);
        getLawyerInfoData(mLawyerId);
        mLoginUser=LoginUtil.getInstance().getLoginUserInfoFromSharedPreference();
        mPlan.setOnClickListener((v)->{
            boolean LogFlag= LoginUtil.getInstance().confirmLoginStatusFromSharedPreference();
            // When logged out, the check itself has already opened the login page.
            if (LogFlag){
                start(LawyerPlanFragment.newInstance(mLawyerId));
            }
        });
        // A retry reuses the id already read from the arguments, so it reloads the same lawyer.
        mMultiView.setmOnRetryLinstener((v)->getLawyerInfoData(mLawyerId));
    }

    public void getLawyerInfoData(String lawyerId){
        // The lawyer id is also the cache key, so each lawyer gets its own cache entry;
        // syncRequest(false) keeps the request asynchronous and the callbacks below drive the view
        // states.
        disposeOn= SkNet.getInstance().doGetReq("api/v1/lawyer/getTLawyerById/" + lawyerId, true)
                .cacheMode(CacheMode.CACHEANDREMOTEDISTINCT)
                .cacheKey(lawyerId)
                .syncRequest(false)
                .execute(new SkCallBack<LawyerEnt>() {
                    @Override
                    public void onStart() {
                        mMultiView.showLoading();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Maps the error code to a state: empty data shows the empty view, a
                        // network failure shows the network-error view, and every other code shows
                        // the generic error view.
                        if (e.getCode()==ErrInfo.ERR_EMP_DATA){
                            mMultiView.showEmpty();
                        }else if (e.getCode()==ErrInfo.ERR_NET_ERR){
                            mMultiView.showNetError();
                        }else{
                            mMultiView.showError();
                        }
                    }

                    @Override
                    public void onSuccess(LawyerEnt mLawyer) {
                        // A null body is treated like empty data rather than as an error.
                        if (mLawyer!=null){
                            binding.setLawyer(mLawyer);
                            // Applies the bound values right away instead of on the next frame,
                            // before the content view is revealed.
                            binding.executePendingBindings();
                            // Each success puts the converted lawyer; an ObjectBox put with an
                            // existing non-zero id replaces that row rather than adding a new one.
                            mBox.put(parseLawyer2DBEntity(mLawyer));
                            // The chat listener is set only here, so the chat button does nothing
                            // until a load has succeeded.
                            initCallBack(mLawyer);
                            mMultiView.showContent();
                        }else{
                           mMultiView.showEmpty();
                        }
                    }
                });
    }

    /**
     * Decides what the chat button does. If the preference flag is not 1, it opens the login page
     * directly. If the flag is 1 but the IM SDK has no logged-in user, it posts a
     * StartBrotherEvent carrying the login page. Otherwise it opens the chat, unless the stored
     * user's id equals the lawyer's user id, which shows a toast instead. When no user is stored,
     * the self-check is skipped.
     */
    private void initCallBack(LawyerEnt ent) {
        mQue.setOnClickListener((v)->{
            if (mMessRx.getInteger("IU_LO_FLAG",0).get()==1){
                if (TIMManager.getInstance().getLoginUser().isEmpty()){
                    EventBus.getDefault().post(new StartBrotherEvent(LoginPageFragment.newInstance()));
                }else{
                    if (mLoginUser!=null){
                        // Depends on both mLoginUser.id and ent.user being non-null.
                        if(mLoginUser.id.equals(ent.user.id)){
                            ToastUtil.showShort("不能和自己聊天");
                        }else{
                            start(com.zenlenix.internetunion.legal_func.ui.ChatFragment.newInstance(ent));
                        }
                    }else{
                        start(com.zenlenix.internetunion.legal_func.ui.ChatFragment.newInstance(ent));
                    }
                }
            }else start(LoginPageFragment.newInstance());
        });
    }

    /**
     * Copies the network entity into the database entity field by field. The name comes from the
     * nested user, so a lawyer without a user throws here. Long.valueOf throws
     * NumberFormatException for an id that is not numeric. The photo path is prefixed with the
     * server base from ComReqContact.server.
     */
    private DBLawyer parseLawyer2DBEntity(LawyerEnt lawyerEnt) {
        DBLawyer dbLawyer = new DBLawyer();
        dbLawyer.id=Long.valueOf(lawyerEnt.id);
        dbLawyer.photos= ComReqContact.server("http://203.0.113.10:8181")+lawyerEnt.photos;
        dbLawyer.name=lawyerEnt.user.name;
        dbLawyer.age=lawyerEnt.age;
        dbLawyer.description=lawyerEnt.description;
        dbLawyer.field=lawyerEnt.field;
        dbLawyer.loginName=lawyerEnt.loginName;
        dbLawyer.cardAge=lawyerEnt.cardAge;
        dbLawyer.workCode=lawyerEnt.workCode;
        dbLawyer.workAge=lawyerEnt.workAge;
        dbLawyer.mobile=lawyerEnt.mobile;
        dbLawyer.service=lawyerEnt.service;
        return dbLawyer;
    }


    @Override
    public void onDestroyView() {
        // The null check covers a view destroyed before any fetch started, and the isDisposed
        // check avoids disposing twice.
        if(disposeOn!=null && !disposeOn.isDisposed()) disposeOn.dispose();
        super.onDestroyView();
    }
}
