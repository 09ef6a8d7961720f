// Stand-in for XPopup (com.lxj.xpopup), not served by any registry: only the members this app calls.
package com.lxj.xpopup.impl;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;

/** A full-width dropdown under the builder's atView, shading the window below it. */
public class PartShadowPopupView extends AttachPopupView {
    public PartShadowPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected boolean fullWidth() {
        return true;
    }

    @Override
    protected boolean defaultHasShadowBg() {
        return true;
    }
}
