/*
 * Turns a chosen target union and the stored user profile into a transfer application. saveInfo
 * rejects a map without TransferUnion with code 1. When no user profile can be parsed, it posts an
 * event that opens the login page. Otherwise it copies the profile fields into a new UserApply and
 * passes it to onSuccess.
 */
package com.zenlenix.internetunion.union_func.mvp.mo;

import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.zenlenix.internetunion.contact.SPCenter;
import com.zenlenix.internetunion.entity.Office;
import com.zenlenix.internetunion.entity.User;
import com.zenlenix.internetunion.entity.UserApply;
import com.zenlenix.internetunion.index_func.event.StartBrotherEvent;
import com.zenlenix.internetunion.mine_func.mvp.callback.SaveValueCallBack;
import com.zenlenix.internetunion.mine_func.ui.LoginPageFragment;
import com.zenlenix.internetunion.union_func.mvp.mo.im.ISaveValueMo;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * <pre>
 *     desc  :  转会的实现是类
 * </pre>
 */
public class UnionTransferMo implements ISaveValueMo<UserApply> {

    /**
     * Preferences RxJava
     */
    RxSharedPreferences mMessRx;
    /**
     * Fetched again from SPCenter at the start of every saveInfo call.
     */
    SharedPreferences mMessPref;

    @Override
    public void saveInfo(Map<String, Object> mInfo, SaveValueCallBack<UserApply> callback) {
        /*使用配置文件*/
        mMessPref = SPCenter.getInstance().getDefaultSP();
        mMessRx = SPCenter.getInstance().createSP();

        if (mInfo.get("TransferUnion") == null) {
            callback.onEditError(1, "请选择代转工会");
        } else {
            String userInfo = mMessRx.getString("IU_USER_INFO").get();
            User _user = JSON.parseObject(userInfo, User.class);
            if (_user == null) {
                // In this branch neither callback method runs; the only effect is a
                // StartBrotherEvent carrying a new LoginPageFragment posted on the default
                // EventBus.
                EventBus.getDefault().post(new StartBrotherEvent(LoginPageFragment.newInstance()));
            } else {
                // A new application is built on each call, and fields not set below keep whatever
                // the UserApply constructor gives them. This method writes nothing to preferences;
                // the result leaves only through onSuccess.
                UserApply mApply = new UserApply();
                // 可以预填充的数据
                //基本
                mApply.fromOffice = _user.company;
                // The application moves the member from the profile's current company to the
                // selected union.
                mApply.toOffice = (Office) mInfo.get("TransferUnion");
                mApply.name = _user.name;
                mApply.phone = _user.phone;
                mApply.mobile = _user.mobile;
                mApply.sex = _user.sex;
                mApply.birthDay = _user.birthDay;
                //教育
                mApply.nation = _user.nation;
                mApply.degreeEdu = _user.degreeEdu;
                mApply.job = _user.job;
                mApply.certificateType = _user.certificateType;
                mApply.certificateNo = _user.certificateNo; // 毕业或证书编号
                mApply.skillLevel = _user.skillLevel; //技能等级
                //地址
                mApply.companyAddress = _user.companyAddress; //单位详细地址
                mApply.liveAddress = _user.liveAddress; //现居住地
                //特殊
                mApply.joinDate = _user.joinDate; //参加工作时间
                mApply.personType = _user.personType; //个体人员
                mApply.isFarmerWorkers = _user.isFarmerWorkers; //是否农民工
                mApply.isIndustrialWorkers = _user.isIndustrialWorkers; //是否工业职工
                //其它
                mApply.type = "2"; // 2 转会申请
                mApply.area = _user.area; // 区域位置之后需要
                mApply.changeRecord = _user.memberChangeRecord; // 转变记录

                //保存至 入会表单 中
                callback.onSuccess(mApply);
            }
        }
    }
}
