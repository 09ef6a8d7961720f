/*
 * Connects the floating add button of MyFormListActivity to its onViewClicked method through a
 * debouncing click listener. The one-argument constructor looks the button up in the window's
 * decor view. unbind clears the listener and both stored references, and it may run only once.
 */
package com.meltetec.instabio.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltetec.instabio.R;

public class MyFormListActivity_ViewBinding implements Unbinder {
    private MyFormListActivity target;

    private View fabAddFormView;

    @UiThread
    public MyFormListActivity_ViewBinding(MyFormListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyFormListActivity_ViewBinding(MyFormListActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.fab_add_form, "method 'onViewClicked'");
        fabAddFormView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Because target is set to null on the first call, a second unbind throws instead of
        // clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        fabAddFormView.setOnClickListener(null);
        fabAddFormView = null;
    }
}
