/*
 * Centered popup from the XPopup library, built from its own layout, for an expired domain. Its
 * upgrade button closes the popup and opens the purchase screen, passing the domain-expired source
 * value.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.model.entity.ProSource;
import com.meltetec.instabio.mvp.ui.activity.PurchaseActivity;

public class DomainExpiredPopup extends CenterPopupView {
    public DomainExpiredPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.btn_upgrade).setOnClickListener(v -> {
            // Closes the popup before the purchase screen is started.
            dismiss();
            PurchaseActivity.start(getContext(), ProSource.DomainExpired.getValue());
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_domain_expired_popup;
    }
}
