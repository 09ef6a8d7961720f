/*
 * A centered popup that only shows the layout_auto_paging_popup layout and has no behavior of its
 * own.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.meltetec.instabio.R;

public class AutoPagingHelpPopup extends CenterPopupView {

    public AutoPagingHelpPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_auto_paging_popup;
    }
}
