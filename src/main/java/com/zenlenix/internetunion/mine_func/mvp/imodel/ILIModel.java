/*
 * Contract for saving living details from a key-to-value map, answering through SaveValueCallBack
 * with the updated UserApply record.
 */
package com.zenlenix.internetunion.mine_func.mvp.imodel;

import com.zenlenix.internetunion.entity.UserApply;
import com.zenlenix.internetunion.mine_func.mvp.callback.SaveValueCallBack;

import java.util.Map;

interface ILIModel {
    /**
     * 保存信息
     */
    void saveInfo(Map<String, Object> mInfo, SaveValueCallBack<UserApply> callBack);
}
