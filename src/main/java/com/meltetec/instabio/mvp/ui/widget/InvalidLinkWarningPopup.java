/*
 * Centered popup warning about an invalid link; its OK button opens LinkDetailActivity for the
 * link passed in, then closes the popup.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.jess.arms.utils.ArmsUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.mvp.model.entity.LinkBean;
import com.meltetec.instabio.mvp.ui.activity.LinkDetailActivity;

@SuppressLint("ViewConstructor")
public class InvalidLinkWarningPopup extends CenterPopupView {

    private LinkBean mLinkBean;

    public InvalidLinkWarningPopup(@NonNull Context context, LinkBean linkBean) {
        super(context);
        mLinkBean = linkBean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // The link's id, part (under the key "linkType"), type and the URL built by
        // CommonUtils.getLinkUrl go into the activity's extras.
        findViewById(R.id.btn_ok).setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), LinkDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("linkId", mLinkBean.id);
            bundle.putInt("linkType", mLinkBean.part);
            bundle.putString("url", CommonUtils.getLinkUrl(mLinkBean));
            bundle.putInt("type", mLinkBean.type);
            intent.putExtras(bundle);
            ArmsUtils.startActivity(intent);
            // Dismissed after the activity starts, so the warning does not remain on return.
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_invalid_link_warning_popup;
    }
}
