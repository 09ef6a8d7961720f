// Stand-in for XPopup (com.lxj.xpopup), not served by any registry: only the members this app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * A popup placed next to the builder's atView: below it (offset by offsetX/offsetY, centred on it
 * when isCenterHorizontal), or above it when there is no room below.
 */
public class AttachPopupView extends BasePopupView {
    private final OnLayoutChangeListener placer = (v, l, t, r, b, ol, ot, or, ob) -> position();

    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected boolean defaultHasShadowBg() {
        return false;
    }

    /** Whether the layout takes the whole width below the anchor. */
    protected boolean fullWidth() {
        return false;
    }

    @Override
    protected void placeContent() {
        LayoutParams params = (LayoutParams) contentContainer.getLayoutParams();
        params.width = fullWidth() ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT;
        params.height = LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.TOP | Gravity.START;
        contentContainer.setLayoutParams(params);
        contentContainer.removeOnLayoutChangeListener(placer);
        contentContainer.addOnLayoutChangeListener(placer);
    }

    private void position() {
        View anchor = popupInfo == null ? null : popupInfo.atView;
        if (anchor == null) {
            return;
        }
        int[] anchorLoc = new int[2];
        int[] selfLoc = new int[2];
        anchor.getLocationOnScreen(anchorLoc);
        getLocationOnScreen(selfLoc);
        int ax = anchorLoc[0] - selfLoc[0];
        int ay = anchorLoc[1] - selfLoc[1];
        int w = contentContainer.getWidth();
        int h = contentContainer.getHeight();
        float x = fullWidth() ? 0 : ax + popupInfo.offsetX;
        if (!fullWidth() && popupInfo.isCenterHorizontal) {
            x = ax + (anchor.getWidth() - w) / 2f + popupInfo.offsetX;
        }
        if (!fullWidth()) {
            x = Math.max(0, Math.min(x, getWidth() - w));
        }
        float y = ay + anchor.getHeight() + popupInfo.offsetY;
        if (y + h > getHeight() && ay - h - popupInfo.offsetY >= 0) {
            y = ay - h - popupInfo.offsetY;
        }
        contentContainer.setTranslationX(x);
        contentContainer.setTranslationY(y);
    }
}
