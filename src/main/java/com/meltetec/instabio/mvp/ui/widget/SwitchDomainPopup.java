/*
 * Centred confirm popup that, when OK is tapped, closes itself and opens DomainCustomActivity for
 * the given link.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.jess.arms.utils.ArmsUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.model.entity.LinkBean;
import com.meltetec.instabio.mvp.ui.activity.DomainCustomActivity;

public class SwitchDomainPopup extends CenterPopupView {

    private LinkBean mLinkBean;

    public SwitchDomainPopup(@NonNull Context context, LinkBean linkBean) {
        super(context);
        mLinkBean = linkBean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.btn_ok).setOnClickListener(view -> {
            dismiss();
            Intent intent = new Intent(getContext(), DomainCustomActivity.class);
            Bundle b = new Bundle();
            // The activity receives the link id as "linkId" and the whole LinkBean as the
            // parcelable "basic". mLinkBean must be non-null when OK is tapped.
            b.putString("linkId", mLinkBean.id);
            b.putParcelable("basic", mLinkBean);
            intent.putExtras(b);
            ArmsUtils.startActivity(intent);
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_switch_domain_popup;
    }
}
