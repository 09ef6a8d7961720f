// Stand-in for MVPArms (com.jess.arms), not served by any registry: only the members this app calls.
// (Dagger writes this injector for BaseActivity's @Inject field; the app's own injectors call it.)
package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

public final class BaseActivity_MembersInjector {
    private BaseActivity_MembersInjector() {
    }

    public static <P extends IPresenter> void injectMPresenter(BaseActivity<P> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
