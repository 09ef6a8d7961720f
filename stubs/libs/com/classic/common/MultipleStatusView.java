// Stand-in for MultipleStatusView (com.classic.common), not served by any registry: only the members this app calls.
// The library's own state layouts are resources; here the loading, empty and error views are built in code
// (the layout attributes naming custom state views are not read).
package com.classic.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** Shows its content children, or one of the loading, empty and error views in their place. */
public class MultipleStatusView extends RelativeLayout {
    private View loadingView;
    private TextView emptyView;
    private TextView errorView;
    private OnClickListener onRetryClickListener;

    public MultipleStatusView(Context context) {
        super(context);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultipleStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnRetryClickListener(OnClickListener listener) {
        onRetryClickListener = listener;
        if (emptyView != null) {
            emptyView.setOnClickListener(listener);
        }
        if (errorView != null) {
            errorView.setOnClickListener(listener);
        }
    }

    public final void showLoading() {
        if (loadingView == null) {
            loadingView = new ProgressBar(getContext());
            addView(loadingView, centred());
        }
        showOnly(loadingView);
    }

    public final void showEmpty() {
        if (emptyView == null) {
            emptyView = stateText("No data");
            addView(emptyView, centred());
        }
        showOnly(emptyView);
    }

    public final void showError() {
        if (errorView == null) {
            errorView = stateText("Something went wrong. Tap to retry.");
            addView(errorView, centred());
        }
        showOnly(errorView);
    }

    public final void showContent() {
        showOnly(null);
    }

    private TextView stateText(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setOnClickListener(onRetryClickListener);
        return view;
    }

    private static LayoutParams centred() {
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        return params;
    }

    private void showOnly(View stateView) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean isState = child == loadingView || child == emptyView || child == errorView;
            if (stateView == null) {
                child.setVisibility(isState ? GONE : VISIBLE);
            } else {
                child.setVisibility(child == stateView ? VISIBLE : GONE);
            }
        }
    }
}
