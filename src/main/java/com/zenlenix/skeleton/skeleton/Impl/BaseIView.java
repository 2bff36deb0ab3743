package com.zenlenix.skeleton.skeleton.Impl;

//<P> 返回这个View需要和哪个Presenter进行绑定
public interface BaseIView<P> {
    //当对应的presenter需要页面操作时，调用对应的返回方法，这样在子类中只需要实现对应的接口就可以了

    //当这个接口实现的时候，表示要开启这个页面的转圈响应
    void onLoad(boolean showLoadingTip);

    //当请求成功返回，这个接口表示可以pop,也就是finish
    void onPop();

    //可以吐出一个包含这个view信息的提示
    void onToast(String msg);

    //由于bus event的使用
    boolean useBusEvent();
}
