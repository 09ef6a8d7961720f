/*
 * Shows a centered popup that uses a shared error layout, fills it with the authorization-failed
 * hint string, and closes it from its OK button.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.meltetec.instabio.R;

@SuppressLint("ViewConstructor")
public class ShopeeAuthFailedPopup extends CenterPopupView {

    public ShopeeAuthFailedPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        // Generic error layout; onCreate supplies the message text.
        return R.layout.layout_something_error_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView textView = findViewById(R.id.tv_msg);
        textView.setText(R.string.shopee_auth_failed_hint);
        // OK only dismisses; no result is reported.
        findViewById(R.id.btn_ok).setOnClickListener(v -> dismiss());
    }
}
