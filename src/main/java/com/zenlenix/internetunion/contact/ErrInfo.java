/*
 * Maps an ApiException's code to user feedback. Known server, request, JSON and network failures
 * get a fixed toast, and any other code gets a generic toast with its code and message. Empty data
 * shows nothing, and a signature error posts a fresh login page on the default EventBus.
 */
package com.zenlenix.internetunion.contact;

import com.zenlenix.internetunion.index_func.event.StartBrotherEvent;
import com.zenlenix.internetunion.index_func.util.ToastUtil;
import com.zenlenix.internetunion.mine_func.ui.LoginPageFragment;
import com.zhouyou.http.exception.ApiException;

import org.greenrobot.eventbus.EventBus;

public class ErrInfo {

    public static final int  ERR_LOG_ERR = 400;
    public static final int  ERR_SIGN_ERR = 401;
    public static final int  ERR_SERVER_ERR = 500;
    public static final int  ERR_EMP_DATA = 501;
    public static final int  ERR_REQ_FAILED = 1000;

    public static final int ERR_NET_ERR = 1002;

    public static final int ERR_JSON_PARESE = -1;

    public static void searchErr(ApiException err){

        // The default label sits mid-switch but still catches only codes that no case lists.
        // ERR_LOG_ERR (400) has no case, so code 400 with message "x" shows "错误码 : 400 \n问题 : x".
        switch (err.getCode()){
            case ERR_SERVER_ERR:
                ToastUtil.showShort("服务出现问题，请稍后再试");
                break;

            case ERR_REQ_FAILED:
                ToastUtil.showShort("请求接口异常，请稍后再试");
                break;

            default:
                ToastUtil.showShort("错误码 : "+err.getCode()+" \n问题 : "+err.getMessage());
                break;

            case ERR_EMP_DATA:
                break;

            case ERR_JSON_PARESE:
                ToastUtil.showShort("解析JSON错误");
                break;

            case ERR_SIGN_ERR:

                EventBus.getDefault().post(new StartBrotherEvent(LoginPageFragment.newInstance()));

                break;

            case ERR_NET_ERR:
                ToastUtil.showShort("服务已失联,请检查网络是否正常");
                break;

        }


    }


}
