package com.meltetec.instabio.app.utils;

import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.IView;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Schedulers and lifecycle for requests a screen (or popup) makes.
 */
public class RxUtils {

    private RxUtils() {
    }

    /**
     * Runs the request on io and delivers on the main thread; the view shows its loading state
     * from subscription until the stream ends or is disposed, and the stream is bound to the
     * view's lifecycle (the view must be an Activity/Fragment Lifecycleable).
     */
    public static <T> ObservableTransformer<T, T> applySchedulers(final IView view) {
        return observable -> observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(view::hideLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(view));
    }
}
