// Stand-in for MVPArms (com.jess.arms), not served by any registry: only the members this app calls.
package com.jess.arms.base;

import android.os.Bundle;

import com.jess.arms.mvp.IPresenter;

/**
 * A BaseFragment whose data is loaded the first time a (legacy) ViewPager adapter marks it visible to the user with
 * setUserVisibleHint(true) once its view exists. Hosts that never set the hint (ViewPager2, plain transactions) never
 * trigger it: such fragments call lazyLoadData themselves.
 */
public abstract class BaseLazyLoadFragment<P extends IPresenter> extends BaseFragment<P> {
    private boolean mViewCreated;
    private boolean mVisibleToUser;
    private boolean mDataLoaded;

    @Override
    @SuppressWarnings("deprecation")
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mVisibleToUser = isVisibleToUser;
        tryLoadData();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewCreated = true;
        tryLoadData();
    }

    @Override
    public void onDestroyView() {
        mViewCreated = false;
        mDataLoaded = false;
        super.onDestroyView();
    }

    private void tryLoadData() {
        if (mViewCreated && mVisibleToUser && !mDataLoaded) {
            mDataLoaded = true;
            lazyLoadData();
        }
    }

    protected abstract void lazyLoadData();
}
