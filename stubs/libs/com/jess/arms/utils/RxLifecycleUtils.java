// Stand-in for MVPArms (com.jess.arms), not served by any registry: only the members this app calls.
package com.jess.arms.utils;

import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

/**
 * Ends a stream when the screen (or popup) it belongs to reaches the matching end of its lifecycle, through rxlifecycle2.
 */
public final class RxLifecycleUtils {
    private RxLifecycleUtils() {
    }

    /**
     * Binds to the lifecycle of a screen or popup, passed as its IView or as its Lifecycleable. MVPArms has one overload
     * per type; one Object parameter is used here because the app also passes objects that are both (Kotlin popups
     * call it with {@code this}), which the two overloads make ambiguous.
     */
    public static <T> LifecycleTransformer<T> bindToLifecycle(Object view) {
        Preconditions.checkNotNull(view, "view == null");
        if (view instanceof ActivityLifecycleable) {
            return RxLifecycleAndroid.bindActivity(((ActivityLifecycleable) view).provideLifecycleSubject());
        } else if (view instanceof FragmentLifecycleable) {
            return RxLifecycleAndroid.bindFragment(((FragmentLifecycleable) view).provideLifecycleSubject());
        }
        throw new IllegalArgumentException(view.getClass().getName() + " isn't an ActivityLifecycleable or FragmentLifecycleable");
    }
}
