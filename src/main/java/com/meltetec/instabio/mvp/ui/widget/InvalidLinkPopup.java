/*
 * Shows a centred popup about a link and, when its OK button is tapped, opens LinkDetailActivity
 * for that link and closes itself.
 */
package com.meltetec.instabio.mvp.ui.widget;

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

public class InvalidLinkPopup extends CenterPopupView {
    /**
     * Set at construction and read only when the button is tapped.
     */
    private LinkBean mLinkBean;

    public InvalidLinkPopup(@NonNull Context context, LinkBean linkBean) {
        super(context);
        mLinkBean = linkBean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.btn_ok).setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), LinkDetailActivity.class);
            Bundle bundle = new Bundle();
            // The extras carry the link id, its part as linkType, the URL built from the whole
            // bean, and its type; mLinkBean must be non-null here or the tap throws.
            bundle.putString("linkId", mLinkBean.id);
            bundle.putInt("linkType", mLinkBean.part);
            bundle.putString("url", CommonUtils.getLinkUrl(mLinkBean));
            bundle.putInt("type", mLinkBean.type);
            intent.putExtras(bundle);
            ArmsUtils.startActivity(intent);
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_invalid_link_popup;
    }
}
