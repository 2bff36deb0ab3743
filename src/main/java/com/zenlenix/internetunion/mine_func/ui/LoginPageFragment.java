/*
 * Shows the login form and, based on the int flag given to newInstance, may first log out the
 * saved account or log in automatically. ViewDo reads two preference stores, fills the fields from
 * saved credentials and wires the button, the register link and the password editor action. The
 * button, the editor action and auto-login all call the presenter's goLogin, and the presenter
 * answers through the ILoginV callbacks. Logout runs in a fixed order: a token refresh request,
 * then IU_LO_FLAG reset to 0, then the IM session is left, and only then goLogin. A request error
 * or an IM logout error stops the chain with a toast.
 */
package com.zenlenix.internetunion.mine_func.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.base.Base3BackFragment;
import com.zenlenix.internetunion.contact.SPCenter;
import com.zenlenix.internetunion.custom.LoadingDialog;
import com.zenlenix.internetunion.entity.TokenEnt;
import com.zenlenix.internetunion.entity.User;
import com.zenlenix.internetunion.index_func.dialog.CommonDialogFragment;
import com.zenlenix.internetunion.index_func.dialog.DialogFragmentHelper;
import com.zenlenix.internetunion.index_func.event.StartBrotherEvent;
import com.zenlenix.internetunion.index_func.util.ToastUtil;
import com.zenlenix.internetunion.mine_func.mvp.imodel.LoginModel;
import com.zenlenix.internetunion.mine_func.mvp.iview.ILoginV;
import com.zenlenix.internetunion.mine_func.mvp.presenter.LoginPresenter;
import com.zenlenix.internetunion.net.base.SkNet;
import com.zenlenix.internetunion.net.callback.SkCallBack;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.Map;

import me.yokeyword.fragmentation.anim.DefaultVerticalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import org.greenrobot.eventbus.EventBus;

public class LoginPageFragment extends Base3BackFragment<LoginPresenter, ILoginV> implements ILoginV {

    /**
     * Bundle key for the flag. newInstance() never sets it, so getInt reads 0 and ViewDo does
     * neither logout nor auto-login.
     */
    private static final String PARAM = LoginPageFragment.class.getSimpleName() + "_PARAM";

    @BindView(R.id.Fra_Login_Page_ET_Name)
    EditText mUserName;

    @BindView(R.id.Fra_Login_Page_ET_Pwd)
    EditText mPwd;

    @BindView(R.id.Fra_Login_Page_Btn)
    Button mLoginBtn;

    @BindView(R.id.Login_Regist)
    TextView mRegist;
    private DialogFragment mDialogFragment;

    /**
     * Non-cancelable loading dialog, built once in ViewDo, toggled by onLoad and closed again in
     * onDestroyView.
     */
    LoadingDialog mDialog;

    /**
     * Plain entry: the argument bundle is empty, so the flag reads as 0 and the form just opens.
     */
    public static LoginPageFragment newInstance() {
        Bundle args = new Bundle();
        LoginPageFragment fragment = new LoginPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * removeFlag should be FLAG_LOG_OUT or FLAG_Auto_LOGIN. Any other nonzero value is stored, but
     * ViewDo ignores it.
     */
    public static LoginPageFragment newInstance(int removeFlag) {
        Bundle args = new Bundle();
        args.putInt(PARAM, removeFlag);
        LoginPageFragment fragment = new LoginPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public LoginPresenter presenterInstance() {
        return new LoginPresenter(new LoginModel());
    }

    @Override
    public String TitleName() {
        return "登录";
    }

    @Override
    public void LeftClickDo() {
        pop();
    }

    @Override
    public void RightClickDo() {

    }

    @Override
    public boolean useBusEvent() {
        return false;
    }

    @Override
    protected int LayoutResId() {
        return R.layout.fra_login_page;
    }

    @Override
    protected int FrameLayoutId() {
        return R.id.HomeLayout;
    }


    @Override
    public void ViewDo(View mView) {
        // Built first in ViewDo so that mDialog exists before any goLogin further down can run.
        LoadingDialog.Builder loadBuilder = new LoadingDialog.Builder(getContext())
                .setMessage("加载中...")
                .setShowMessage(true)
                .setCancelable(false)
                .setCancelOutside(false);
        mDialog = loadBuilder.create();


        // getArguments must not be null here, and both newInstance factories set a bundle.
        logOutFlag = getArguments().getInt(PARAM);
        mMessPref = SPCenter.getInstance().getDefaultSP();
        mMessRx = SPCenter.getInstance().createSP();
        // The saved user info only acts as a check. When it parses to a non-null User, the fields
        // are filled from the separate IU_LO_USER and IU_LO_PWD entries.
        User user = JSON.parseObject(mMessRx.getString("IU_USER_INFO").get(), User.class);
        if (user!=null){
            mUserName.setText(mMessRx.getString("IU_LO_USER","").get());
            mPwd.setText(mMessRx.getString("IU_LO_PWD","").get());
        }

        // An IU_LO_FLAG of 1 means a session must be ended first. With FLAG_LOG_OUT only that
        // logout runs, and FLAG_LOG_OUT with the flag at 0 does nothing. With FLAG_Auto_LOGIN and
        // the flag at 1, the path is doLogOut, refresh succeeds, flag set to 0, IM logout, then
        // goLogin. With the flag at 0, login starts directly.
        if(logOutFlag!=0){
            if (logOutFlag == FLAG_LOG_OUT){ //退出账号
                if (mMessRx.getInteger("IU_LO_FLAG",0).get()==1){
                    doLogOut();
                }
            }else if (logOutFlag == FLAG_Auto_LOGIN){
                if (mMessRx.getInteger("IU_LO_FLAG",0).get()==1){
                    doLogOut();
                }else{
                    mView.post(() -> mPresenter.goLogin()); // presenter arrives after the view is made
                }
            }
        }

        // This click, the keyboard action and auto-login all go through the same presenter
        // goLogin.
        mLoginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.goLogin();
            }
        });
        mRegist.setOnClickListener(RegistClickListener.create());
        mPwd.setOnEditorActionListener(PwdEditorActionListener.create(LoginPageFragment.this));
    }

    /**
     * Static so the shared RegistClickListener can call it without a fragment reference. The view
     * argument is not read, and the register screen opens through a StartBrotherEvent on the
     * default EventBus.
     */
    static void onRegistClick(View view) {
        EventBus.getDefault().post(new StartBrotherEvent(RegistConfirmVerifFragment.newInstance()));
    }

    // Login action from the keyboard (or an unspecified action) submits the form
    final boolean onPwdEditorAction(TextView view, int id, KeyEvent event) {
        // Returning false lets the editor handle other actions as usual. Returning true marks the
        // action as consumed.
        if (id != R.id.Login && id != 0) {
            return false;
        }
        mPresenter.goLogin();
        return true;
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultVerticalAnimator();
    }

    @Override
    public void onErr(int bId, String errMsg) {
        // bId 1 puts the error on the user name field. Every other id puts it on the password
        // field.
        if (bId == 1) {
            mUserName.setError(errMsg);
        } else {
            mPwd.setError(errMsg);
        }
    }

    @Override
    public void onToast(String toaMsg) {
        ToastUtil.showShort(toaMsg);
    }

    @Override
    public void onBtnStatus(int bId, boolean checkFlag) {

        // bId is not read. checkFlag alone picks the background color and whether the button takes
        // clicks.
        mLoginBtn.setBackgroundResource(checkFlag ? R.color.color_badgeItem : R.color.DividLine);
        mLoginBtn.setClickable(checkFlag);
    }

    @Override
    public void onLoad(boolean openFlag) {
        if (openFlag) {
            mDialog.show();
        } else {
            mDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Guards the case where ViewDo never assigned mDialog.
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }


    @Override
    public Map getLoginInfo() {
        Map map = new HashMap();
        // Empty fields map to "", and other text is trimmed. So " bob " becomes "bob", and a field
        // of only spaces also ends up as "".
        map.put("userName", TextUtils.isEmpty(mUserName.getText()) ? "" : mUserName.getText().toString().trim());
        map.put("passWord", TextUtils.isEmpty(mPwd.getText()) ? "" : mPwd.getText().toString().trim());
        return map;
    }

    @Override
    public void onPop() {
        pop();
    }


    /**
     * 0 means the fragment was opened without a flag. It is set once in ViewDo from the arguments.
     */
    int logOutFlag = 0;
    public static final int FLAG_LOG_OUT = 0x65;
    public static final int FLAG_Auto_LOGIN = 0x66;
    /**
     * mMessPref is written through its editor, while mMessRx is only read. Both come from
     * SPCenter.
     */
    SharedPreferences mMessPref;
    RxSharedPreferences mMessRx;
    private void doLogOut() { //会判断是非存在im的情况，如果存在则化登出后,再登录
        // Sends an async, uncached token refresh with the saved credentials. IU_LO_FLAG is reset
        // and the IM session left only on success, so a failed request leaves the flag unchanged
        // and does not log in.
        SkNet.getInstance().doGetReq("api/v1/token/refresh",true)
                .cacheMode(CacheMode.NO_CACHE)
                .syncRequest(false)
                .params("username",mMessRx.getString("IU_LO_USER","").get())
                .params("password",mMessRx.getString("IU_LO_PWD","").get())
                .execute(new SkCallBack<TokenEnt>() {

                    @Override
                    public void onStart() {
                        // Stored so that each later branch (request error, IM error, IM success,
                        // no IM user) can dismiss it.
                        mLoadingFragment = DialogFragmentHelper.showProgress(getFragmentManager() ,"退出中", false);
                    }

                    @Override
                    public void onError(ApiException e) {
                        mLoadingFragment.dismiss();
                        ToastUtil.showShort("退出失败,请联系管理员");
                    }

                    @Override
                    public void onSuccess(TokenEnt tokenEnt) {
                        mMessPref.edit().putInt("IU_LO_FLAG",0).apply();
                        doTencentLogout();
                    }
                });

    }
    private CommonDialogFragment mLoadingFragment;
    private void doTencentLogout() {
        // An empty login user means there is no IM session, so the dialog closes and login starts
        // at once.
        if (!TIMManager.getInstance().getLoginUser().isEmpty()) {
            TIMManager.getInstance().logout(new TIMCallBack() {
                @Override
                public void onError(int i, String s) {
                    mLoadingFragment.dismiss();
                    // The failure is reported through the handler rather than a direct toast, and
                    // goLogin is not called on this path.
                    handler.sendEmptyMessage(IM_OUT_ERR);
                }

                @Override
                public void onSuccess() {
                    mLoadingFragment.dismiss();
                    mMessPref.edit().putString("IU_DIFFICULT_WORKER_INFO","").apply();
                    mPresenter.goLogin();
                }
            });
        }else{
            mLoadingFragment.dismiss();
            mPresenter.goLogin();
        }
    }
    /**
     * Message codes for handler. IM_OUT_ERR is the only one this class sends.
     */
    static final int  IM_OUT_ERR = 0x65;
    static final int IM_LOG_ERR = 0x66;
    static final int IM_LOG_SUC = 0x67;
    static final int IM_OUT_SUC = 0x68;

    /**
     * Only IM_OUT_ERR, IM_LOG_ERR and IM_OUT_SUC show a toast, and any other what, IM_LOG_SUC
     * included, is ignored. The no-argument constructor ties the handler to the looper of the
     * thread that builds the fragment.
     */
    protected Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case IM_OUT_ERR:
                    ToastUtil.showShort("当前IM账号退出失败");
                    break;
                case IM_LOG_ERR:
                    ToastUtil.showShort("IM系统登录失败，请稍后重试");
                    break;
                case IM_OUT_SUC:
                    ToastUtil.showShort("当前IM账号退出成功");
                    break;
            }
        }
    };
}
