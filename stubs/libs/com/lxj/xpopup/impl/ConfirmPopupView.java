// Stand-in for XPopup (com.lxj.xpopup), not served by any registry: only the members this app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * A title, a message and cancel/confirm buttons. With a bound layout, its views are found by the
 * ids XPopup's layouts use (tv_title, tv_content, tv_cancel, tv_confirm, et_input); without one,
 * the views are built in code.
 */
public class ConfirmPopupView extends CenterPopupView {
    protected int bindLayoutId;
    protected TextView tv_title;
    protected TextView tv_content;
    protected TextView tv_cancel;
    protected TextView tv_confirm;
    protected EditText et_input;
    protected OnConfirmListener confirmListener;
    protected OnCancelListener cancelListener;
    protected CharSequence title;
    protected CharSequence content;
    protected CharSequence hint;
    protected CharSequence cancelText;
    protected CharSequence confirmText;
    public boolean isHideCancel = false;

    public ConfirmPopupView(@NonNull Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    public ConfirmPopupView bindLayout(int layoutId) {
        bindLayoutId = layoutId;
        return this;
    }

    public ConfirmPopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        return this;
    }

    public ConfirmPopupView setTitleContent(CharSequence title, CharSequence content, CharSequence hint) {
        this.title = title;
        this.content = content;
        this.hint = hint;
        return this;
    }

    public ConfirmPopupView setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public ConfirmPopupView setConfirmText(CharSequence confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    /** Whether the code-built layout has an input field. */
    protected boolean hasInput() {
        return false;
    }

    @Override
    protected View createImplView() {
        Context context = getContext();
        float dp = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        int pad = (int) (20 * dp);
        root.setPadding(pad, pad, pad, (int) (8 * dp));
        root.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        tv_title = newText(context, "tv_title", 18);
        root.addView(tv_title);
        tv_content = newText(context, "tv_content", 15);
        tv_content.setPadding(0, (int) (10 * dp), 0, 0);
        root.addView(tv_content);
        if (hasInput()) {
            et_input = new EditText(context);
            et_input.setId(idOf("et_input"));
            root.addView(et_input);
        }
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        buttons.setPadding(0, (int) (12 * dp), 0, 0);
        tv_cancel = newText(context, "tv_cancel", 15);
        tv_confirm = newText(context, "tv_confirm", 15);
        for (TextView button : new TextView[]{tv_cancel, tv_confirm}) {
            button.setPadding(pad, (int) (10 * dp), pad, (int) (10 * dp));
            buttons.addView(button);
        }
        root.addView(buttons);
        return root;
    }

    private TextView newText(Context context, String idName, int sp) {
        TextView textView = new TextView(context);
        textView.setId(idOf(idName));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return textView;
    }

    /** The app's id of that name when it has one, else a fresh id. */
    private int idOf(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id != 0 ? id : View.generateViewId();
    }

    private <T extends View> T find(String name) {
        // Views of a bound layout are found by id name in the app's package, whereas XPopup uses
        // its own R ids. If the app lacks a name, that view stays null, so its text and click
        // listener are never set.
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? null : getPopupImplView().findViewById(id);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        if (bindLayoutId != 0) {
            tv_title = find("tv_title");
            tv_content = find("tv_content");
            tv_cancel = find("tv_cancel");
            tv_confirm = find("tv_confirm");
            et_input = find("et_input");
        }
        if (tv_title != null) {
            tv_title.setText(title);
            tv_title.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        }
        if (tv_content != null) {
            tv_content.setText(content);
            tv_content.setVisibility(TextUtils.isEmpty(content) ? GONE : VISIBLE);
        }
        if (tv_cancel != null) {
            if (!TextUtils.isEmpty(cancelText)) {
                tv_cancel.setText(cancelText);
            } else if (bindLayoutId == 0) {
                // This falls back to Android's stock cancel text, whereas XPopup's own layout
                // carries the library's own button text. The confirm button below does the same
                // with Android's stock ok text.
                tv_cancel.setText(android.R.string.cancel);
            }
            tv_cancel.setVisibility(isHideCancel ? GONE : VISIBLE);
            tv_cancel.setOnClickListener(v -> {
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
                dismiss();
            });
        }
        if (tv_confirm != null) {
            if (!TextUtils.isEmpty(confirmText)) {
                tv_confirm.setText(confirmText);
            } else if (bindLayoutId == 0) {
                tv_confirm.setText(android.R.string.ok);
            }
            tv_confirm.setOnClickListener(v -> onConfirmClick());
        }
    }

    protected void onConfirmClick() {
        if (confirmListener != null) {
            confirmListener.onConfirm();
        }
        if (popupInfo.autoDismiss) {
            dismiss();
        }
    }
}
