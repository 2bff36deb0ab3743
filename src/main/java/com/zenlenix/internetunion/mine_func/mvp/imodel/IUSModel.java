/*
 * Contract for a union search driven by a map, answering with an Office through SaveValueCallBack.
 */
package com.zenlenix.internetunion.mine_func.mvp.imodel;

import com.zenlenix.internetunion.entity.Office;
import com.zenlenix.internetunion.mine_func.mvp.callback.SaveValueCallBack;

import java.util.Map;

interface IUSModel {

    void searchUnion(Map<String, Object> mInfo, SaveValueCallBack<Office> callBack);
}
