/*
 * Shows a centred confirmation popup. Cancel only closes it, while delete closes it and then
 * forwards the click to the listener given to the constructor.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.CenterPopupView;
import com.meltetec.instabio.R;

public class DeleteAccountPopup extends CenterPopupView {

    private View.OnClickListener mOnClickListener;

    public DeleteAccountPopup(Context context, View.OnClickListener onClickListener) {
        super(context);
        mOnClickListener = onClickListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.btn_delete).setOnClickListener(v -> {
            // Dismiss is requested before the caller's listener runs. The listener receives the
            // delete button as its View.
            dismiss();
            mOnClickListener.onClick(v);
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_delete_account_popup;
    }
}
