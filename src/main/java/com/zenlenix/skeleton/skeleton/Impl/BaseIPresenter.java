package com.zenlenix.skeleton.skeleton.Impl;

/**
 * Presenter lifecycle: call AttachView before any use, and detachView once the view is destroyed.
 */
public interface BaseIPresenter<V extends BaseIView> {
    /**
     * 绑定视图,完成绑定后才可以使用
     * @param view 绑定的view,用于和View进行交互
     */
    void AttachView(V view);

    /**
     * 如果视图已经被销毁了，则需要将绑定的引用销毁，
     */
    void detachView();



    /**
     * 用于判断当前视图是否存在
     *
     * @return true表示绑定了view，否则表示没有绑定
     */
    Boolean isAttachView();

    /**
     * 获取当前已绑定的view
     *
     * @return 返回view的引用
     */
    V getView();

    /**
     * 检测view是否绑定,这个方法每个执行view操作的方法中使用，用以确定是否view已经被销毁了
     */
    void checkViewAttach();
}
