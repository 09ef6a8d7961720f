package com.meltetec.instabio.app;

import com.blankj.utilcode.util.ToastUtils;

/**
 * The view side of every screen contract. It adds nothing to MVPArms' view (loading, launching and
 * closing) but a message shown as a short toast, which screens without their own showMessage use;
 * presenters built on MVPArms accept it; RxUtils binds requests to the lifecycle of the screen or
 * popup that implements it.
 */
public interface IView extends com.jess.arms.mvp.IView {
    @Override
    default void showMessage(String message) {
        ToastUtils.showShort(message);
    }
}
