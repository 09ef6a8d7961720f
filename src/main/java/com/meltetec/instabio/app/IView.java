package com.meltetec.instabio.app;

/**
 * The view side of every screen contract. It adds nothing to MVPArms' view (loading, messages,
 * launching and closing), so presenters built on MVPArms accept it; RxUtils binds requests to the
 * lifecycle of the screen or popup that implements it.
 */
public interface IView extends com.jess.arms.mvp.IView {
}
