/*
 * Model contract: a model receives form values as a map and reports the outcome through a typed
 * SaveValueCallBack.
 */
package com.zenlenix.internetunion.union_func.mvp.mo.im;

import com.zenlenix.internetunion.mine_func.mvp.callback.SaveValueCallBack;

import java.util.Map;

public interface ISaveValueMo<T> {

    void saveInfo(Map<String, Object> mapData,SaveValueCallBack<T> mCb);

    // 自定义回调 保存事件 使用泛型

}
