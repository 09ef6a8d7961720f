/*
 * Bottom popup offering two ways to add a product. Either button closes the popup and then passes
 * the tapped button to the caller's listener, which can tell the two choices apart by that view.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BottomPopupView;
import com.meltetec.instabio.R;

public class AddProductBottomPopup extends BottomPopupView {

    private final View.OnClickListener mOnClickListener;

    public AddProductBottomPopup(Context context, View.OnClickListener onClickListener) {
        super(context);
        this.mOnClickListener = onClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_add_product_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.btn_add_manually).setOnClickListener(v -> {
            // dismissWith runs the callback only after the dismiss finishes, so the caller's
            // action starts once the popup is gone.
            dismissWith(() -> mOnClickListener.onClick(v));
        });

        findViewById(R.id.btn_add_from_shopee).setOnClickListener(v -> {
            dismissWith(() -> mOnClickListener.onClick(v));
        });

    }

}
