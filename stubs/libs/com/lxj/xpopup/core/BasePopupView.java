// Stand-in for XPopup (com.lxj.xpopup), not served by any registry: only the members this app calls.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.interfaces.XPopupCallback;

/**
 * A popup: a full-window view (the shadow) holding a content container into which the layout of
 * {@link #getImplLayoutId()} is inflated. It is shown in its own Dialog window, or, in view mode,
 * added to the activity's decor view. onCreate runs once, on the first show; the popup is a
 * LifecycleOwner (created on first show, started while shown, destroyed on destroy).
 */
public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    private static final int STATUS_DISMISS = 0;
    private static final int STATUS_SHOWING = 1;
    private static final int STATUS_SHOW = 2;
    private static final int STATUS_DISMISSING = 3;

    public PopupInfo popupInfo;
    /** Holds the inflated impl layout; subclasses place and size it. */
    protected final MaxSizeFrameLayout contentContainer;
    private View implView;
    private Dialog dialog;
    private boolean isCreated;
    private boolean isDestroyed;
    private int popupStatus = STATUS_DISMISS;
    private Runnable dismissWithRunnable;
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private LifecycleOwner hostOwner;
    private final LifecycleEventObserver hostObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(this);
            }
            popupStatus = STATUS_DISMISS;
            destroy();
        }
    };

    public BasePopupView(@NonNull Context context) {
        super(context);
        contentContainer = new MaxSizeFrameLayout(context);
        contentContainer.setClickable(true);
        addView(contentContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** The layout inflated into the popup. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** The popup's view, built in code, when there is no layout to inflate. */
    protected View createImplView() {
        return null;
    }

    protected int getMaxWidth() {
        return popupInfo == null ? 0 : popupInfo.maxWidth;
    }

    protected int getMaxHeight() {
        return 0;
    }

    protected int getPopupWidth() {
        return 0;
    }

    protected int getPopupHeight() {
        return 0;
    }

    /** Whether the shadow is drawn when the builder did not say. */
    protected boolean defaultHasShadowBg() {
        return true;
    }

    /** Places {@link #contentContainer} in the popup; called each time the popup is shown. */
    protected void placeContent() {
    }

    protected void onCreate() {
    }

    /**
     * Brings the content to its shown place. This stand-in has no animators, so it lays the content
     * out again at its current size (e.g. after a section inside it was expanded).
     */
    protected void doShowAnimation() {
        placeContent();
        contentContainer.requestLayout();
    }

    protected void beforeShow() {
    }

    protected void onShow() {
    }

    protected void beforeDismiss() {
    }

    protected void onDismiss() {
    }

    public void onDestroy() {
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public View getPopupImplView() {
        return implView;
    }

    public View getPopupContentView() {
        return contentContainer;
    }

    public boolean isShow() {
        return popupStatus == STATUS_SHOW;
    }

    public boolean isDismiss() {
        return popupStatus == STATUS_DISMISS;
    }

    public BasePopupView show() {
        if (popupStatus == STATUS_SHOWING || popupStatus == STATUS_SHOW || isDestroyed) {
            return this;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        Activity activity = findActivity(getContext());
        if (activity != null && activity.isFinishing()) {
            return this;
        }
        popupStatus = STATUS_SHOWING;
        if (!isCreated) {
            isCreated = true;
            int layoutId = getImplLayoutId();
            implView = layoutId != 0
                    ? LayoutInflater.from(getContext()).inflate(layoutId, contentContainer, false)
                    : createImplView();
            if (implView != null) {
                contentContainer.addView(implView);
            }
            onCreate();
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            if (popupInfo.xPopupCallback != null) {
                popupInfo.xPopupCallback.onCreated(this);
            }
            if (getContext() instanceof LifecycleOwner) {
                hostOwner = (LifecycleOwner) getContext();
                hostOwner.getLifecycle().addObserver(hostObserver);
            }
        }
        boolean shadow = popupInfo.hasShadowBg != null ? popupInfo.hasShadowBg : defaultHasShadowBg();
        setBackgroundColor(shadow ? popupInfo.shadowBgColor : Color.TRANSPARENT);
        contentContainer.maxWidth = getPopupWidth() > 0 ? getPopupWidth() : getMaxWidth();
        contentContainer.exactWidth = getPopupWidth() > 0;
        contentContainer.maxHeight = getPopupHeight() > 0 ? getPopupHeight() : getMaxHeight();
        contentContainer.exactHeight = getPopupHeight() > 0;
        placeContent();
        attach(activity);
        beforeShow();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.beforeShow(this);
        }
        focusAndInput();
        popupStatus = STATUS_SHOW;
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        // Unlike the library, which calls onShow and the callback's onShow after its show
        // animation on a later turn of the main loop, this stub calls them before show() returns,
        // so isShow() is already true for the code that follows show().
        onShow();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onShow(this);
        }
        return this;
    }

    private void attach(Activity activity) {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        setFocusableInTouchMode(true);
        setOnKeyListener((v, keyCode, event) -> onKey(keyCode, event));
        if (popupInfo.isViewMode && activity != null) {
            ((ViewGroup) activity.getWindow().getDecorView())
                    .addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            requestFocus();
            return;
        }
        dialog = new Dialog(activity != null ? activity : getContext(), android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener((d, keyCode, event) -> onKey(keyCode, event));
        dialog.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            int soft = popupInfo.moveUpToKeyboard ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING;
            if (popupInfo.autoOpenSoftInput) {
                soft |= WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE;
            }
            window.setSoftInputMode(soft);
        }
        dialog.show();
    }

    private void focusAndInput() {
        EditText editText = popupInfo.autoFocusEditText ? findFirstEditText(contentContainer) : null;
        if (editText != null) {
            editText.requestFocus();
            if (popupInfo.autoOpenSoftInput) {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        } else {
            requestFocus();
        }
    }

    private static EditText findFirstEditText(View view) {
        if (view instanceof EditText && view.getVisibility() == VISIBLE) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findFirstEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private boolean onKey(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP) {
            return keyCode == KeyEvent.KEYCODE_BACK;
        }
        if (popupInfo != null && popupInfo.dismissOnBackPressed) {
            dismiss();
        }
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && !isInContent(event)) {
            if (popupInfo != null && popupInfo.xPopupCallback != null) {
                popupInfo.xPopupCallback.onClickOutside(this);
            }
            if (popupInfo != null && popupInfo.dismissOnTouchOutside) {
                dismiss();
            }
        }
        return true;
    }

    private boolean isInContent(MotionEvent event) {
        Rect rect = new Rect();
        contentContainer.getHitRect(rect);
        return rect.contains((int) event.getX(), (int) event.getY());
    }

    public void dismiss() {
        if (popupStatus == STATUS_DISMISSING || popupStatus == STATUS_DISMISS) {
            return;
        }
        popupStatus = STATUS_DISMISSING;
        beforeDismiss();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.beforeDismiss(this);
        }
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
        clearFocus();
        // As the library does: the popup closes after its dismiss animation, on a later turn of the
        // main loop, so the code that called dismiss() (a confirm listener) finishes first; the
        // dismiss callbacks run after the popup has closed.
        new Handler(Looper.getMainLooper()).post(this::doAfterDismiss);
    }

    private void doAfterDismiss() {
        if (popupStatus != STATUS_DISMISSING) {
            return;   // the host was destroyed meanwhile and closed the popup
        }
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        popupStatus = STATUS_DISMISS;
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        onDismiss();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onDismiss(this);
        }
        Runnable runnable = dismissWithRunnable;
        dismissWithRunnable = null;
        if (runnable != null) {
            runnable.run();
        }
        if (popupInfo.isDestroyOnDismiss) {
            destroy();
        }
    }

    public void dismissWith(Runnable runnable) {
        dismissWithRunnable = runnable;
        dismiss();
    }

    private void destroy() {
        if (isDestroyed) {
            return;
        }
        isDestroyed = true;
        if (hostOwner != null) {
            hostOwner.getLifecycle().removeObserver(hostObserver);
            hostOwner = null;
        }
        if (isCreated) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        }
        onDestroy();
    }

    /** The activity this popup's context belongs to. */
    public Activity getActivity() {
        return findActivity(getContext());
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** A FrameLayout whose size is capped (or fixed) by the popup's max/popup width and height. */
    protected static class MaxSizeFrameLayout extends FrameLayout {
        int maxWidth;
        int maxHeight;
        boolean exactWidth;
        boolean exactHeight;

        MaxSizeFrameLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(limit(widthMeasureSpec, maxWidth, exactWidth), limit(heightMeasureSpec, maxHeight, exactHeight));
        }

        private static int limit(int spec, int max, boolean exact) {
            if (max <= 0) {
                return spec;
            }
            int size = MeasureSpec.getSize(spec);
            int mode = MeasureSpec.getMode(spec);
            if (exact) {
                return MeasureSpec.makeMeasureSpec(mode == MeasureSpec.UNSPECIFIED ? max : Math.min(max, size), MeasureSpec.EXACTLY);
            }
            if (mode == MeasureSpec.UNSPECIFIED) {
                return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
            }
            return MeasureSpec.makeMeasureSpec(Math.min(max, size), mode);
        }
    }
}
