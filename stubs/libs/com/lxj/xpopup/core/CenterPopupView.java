// Stand-in for XPopup (com.lxj.xpopup), not served by any registry: only the members this app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.lxj.xpopup.util.XPopupUtils;

/** A popup whose layout sits in the middle of the window, at most 80% of its width by default (a layout that asks for the full width gets that 80%). */
public class CenterPopupView extends BasePopupView {
    public CenterPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getMaxWidth() {
        return popupInfo == null || popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getAppWidth(getContext()) * 0.8f) : popupInfo.maxWidth;
    }

    @Override
    protected void placeContent() {
        LayoutParams params = (LayoutParams) contentContainer.getLayoutParams();
        // as XPopup's applyPopupSize: a layout that asks for the full width takes it, within the max width
        android.view.View impl = getPopupImplView();
        boolean full = impl != null && impl.getLayoutParams() != null && impl.getLayoutParams().width == LayoutParams.MATCH_PARENT;
        params.width = full ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT;
        params.height = LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        contentContainer.setLayoutParams(params);
    }
}
