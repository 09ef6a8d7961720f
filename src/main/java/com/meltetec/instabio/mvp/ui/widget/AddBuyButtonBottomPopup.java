/*
 * A bottom sheet offering two options, tv_new_button and tv_history. Tapping either one closes the
 * sheet and then passes the tapped view to the listener the caller supplied, so the caller tells
 * the options apart by the view's id.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.BottomPopupView;
import com.meltetec.instabio.R;

public class AddBuyButtonBottomPopup extends BottomPopupView {

    private View.OnClickListener mOnClickListener;

    public AddBuyButtonBottomPopup(@NonNull Context context, View.OnClickListener onClickListener) {
        super(context);
        this.mOnClickListener = onClickListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_add_buy_button_popup;
    }

    @OnClick({R.id.tv_new_button, R.id.tv_history})
    public void onViewClicked(View view) {
        // The listener runs in the dismiss callback, so the sheet is fully gone before anything
        // the caller opens next appears. It is called without a null check, so the listener given
        // to the constructor is required.
        dismissWith(() -> {
            mOnClickListener.onClick(view);
        });
    }

}
