/*
 * Centred popup whose got-it button posts an empty string under the "delete_account" EventBus tag
 * and then closes the popup.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.meltetec.instabio.R;

import org.simple.eventbus.EventBus;

public class ProDeleteAccountPopup extends CenterPopupView {
    public ProDeleteAccountPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.btn_got_it).setOnClickListener(view -> {
            // Only the tag carries meaning here; the payload is an empty string.
            EventBus.getDefault().post("", "delete_account");
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_pro_delete_account_popup;
    }
}
