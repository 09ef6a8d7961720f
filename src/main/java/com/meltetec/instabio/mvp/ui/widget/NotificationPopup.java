/*
 * Centered popup that shows a message and offers two choices: close, or open the purchase screen
 * tagged with the notification-subscribe source.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.jess.arms.utils.ArmsUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.meltetec.instabio.R;
import com.meltetec.instabio.databinding.PopupNotificationCenterBinding;
import com.meltetec.instabio.mvp.model.entity.ProSource;
import com.meltetec.instabio.mvp.ui.activity.PurchaseActivity;

public class NotificationPopup extends CenterPopupView {

    private final String mMsg;
    private PopupNotificationCenterBinding mBinding;

    public NotificationPopup(@NonNull Context context, String msg) {
        super(context);
        mMsg = msg;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mBinding = PopupNotificationCenterBinding.bind(getPopupImplView());
        // A null or empty message leaves the layout's own text; otherwise surrounding whitespace
        // is trimmed.
        if (!TextUtils.isEmpty(mMsg)) {
            mBinding.tvNoticeMsg.setText(mMsg.trim());
        }
        // Despite its name, this only attaches the click listeners and needs mBinding, so it must
        // run after the binding above.
        onViewClicked();
    }

    public void onViewClicked() {
        mBinding.ivClose.setOnClickListener(v -> dismiss());
        mBinding.btnUpgrade.setOnClickListener(v -> {
            final Intent intent = new Intent(getContext(), PurchaseActivity.class);
            // The source value tells PurchaseActivity which entry point opened it; the popup
            // dismisses right after starting it.
            intent.putExtra("source", ProSource.NotifSubscribe.getValue());
            ArmsUtils.startActivity(intent);
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_notification_center;
    }
}
