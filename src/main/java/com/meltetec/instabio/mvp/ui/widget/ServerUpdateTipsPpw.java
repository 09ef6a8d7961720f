package com.meltetec.instabio.mvp.ui.widget;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.meltetec.instabio.R;

/**
 * Shown when the link list request fails with a server error (5xx): the servers are being
 * updated, try again later. "OK" closes it.
 */
public class ServerUpdateTipsPpw extends CenterPopupView {

    public ServerUpdateTipsPpw(@NonNull Activity activity) {
        super(activity);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_server_update_tips;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.btn_ok).setOnClickListener(v -> dismiss());
    }
}
