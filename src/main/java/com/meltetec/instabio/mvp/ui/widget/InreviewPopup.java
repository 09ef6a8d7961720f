/*
 * Centered notice popup whose OK button closes it. When it is built with finishSelf true, OK also
 * finishes the hosting activity.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.lxj.xpopup.core.CenterPopupView;
import com.meltetec.instabio.R;

public class InreviewPopup extends CenterPopupView {
    private boolean mFinishSelf;

    public InreviewPopup(@NonNull Context context) {
        // Defaults to leaving the hosting activity open.
        this(context, false);
    }

    public InreviewPopup(@NonNull Context context, boolean finishSelf) {
        super(context);
        this.mFinishSelf = finishSelf;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.btn_ok).setOnClickListener(v -> {
            dismiss();
            // The cast requires the popup's context to be an AppCompatActivity whenever finishSelf
            // is true.
            if (mFinishSelf){
                ((AppCompatActivity)getContext()).finish();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_inreview_popup;
    }
}
