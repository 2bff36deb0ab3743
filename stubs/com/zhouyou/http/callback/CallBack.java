/* Stand-in for RxEasyHttp 2.x (not served): receives a request's progress and its reply, parsed into the subclass's type argument T. */
package com.zhouyou.http.callback;

import com.zhouyou.http.exception.ApiException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;

public abstract class CallBack<T> {
    public abstract void onStart();

    public abstract void onCompleted();

    public abstract void onError(ApiException e);

    public abstract void onSuccess(T t);

    /** T as the subclass chain fixes it (e.g. List<Area> for new SkCallBack<List<Area>>() {}); Object if it is left open. */
    public Type getType() {
        Map<TypeVariable<?>, Type> resolved = new HashMap<>();
        for (Class<?> c = getClass(); c != null && c != CallBack.class; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) superType).getActualTypeArguments();
                TypeVariable<?>[] vars = c.getSuperclass().getTypeParameters();
                for (int i = 0; i < vars.length; i++) {
                    Type arg = args[i];
                    resolved.put(vars[i], resolved.containsKey(arg) ? resolved.get(arg) : arg);
                }
            }
        }
        Type type = resolved.get(CallBack.class.getTypeParameters()[0]);
        return type == null || type instanceof TypeVariable ? Object.class : type;
    }
}
