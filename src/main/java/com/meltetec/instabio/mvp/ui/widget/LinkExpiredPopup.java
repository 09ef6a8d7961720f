/*
 * Centred popup telling the user a link has expired. Cancel just closes it, while upgrade opens
 * the purchase screen tagged with the expired source and then closes it.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.EventManager;
import com.meltetec.instabio.mvp.model.entity.ProSource;
import com.meltetec.instabio.mvp.ui.activity.PurchaseActivity;

public class LinkExpiredPopup extends CenterPopupView {

    public LinkExpiredPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.btn_upgrade).setOnClickListener(v -> {
            PurchaseActivity.start(getContext(), ProSource.ProExpired.getValue());
            dismiss();
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
        // Sent from onShow rather than onCreate, so every time the popup is shown counts as a
        // separate event.
        EventManager.INSTANCE.sendEvent("pop_expired_tips", null);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_link_expired_popup;
    }
}
