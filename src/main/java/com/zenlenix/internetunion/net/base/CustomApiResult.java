/*
 * Counts a response as successful only when its code equals 200.
 */
package com.zenlenix.internetunion.net.base;

import com.zhouyou.http.model.ApiResult;

public class CustomApiResult<T> extends ApiResult<T> {

	@Override
	public boolean isOk() {
		return getCode() == 200;
	}
}
