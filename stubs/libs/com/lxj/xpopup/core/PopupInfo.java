// Stand-in for XPopup (com.lxj.xpopup), not served by any registry: only the members this app calls.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.interfaces.XPopupCallback;

/** The options an XPopup.Builder collects and hands to the popup it builds. */
public class PopupInfo {
    public Boolean hasShadowBg;
    public int shadowBgColor = 0x7F000000;
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean autoOpenSoftInput = false;
    public boolean autoFocusEditText = true;
    public boolean isDestroyOnDismiss = false;
    public boolean enableDrag = true;
    public boolean isViewMode = false;
    public boolean moveUpToKeyboard = true;
    public boolean autoDismiss = true;
    public boolean hasStatusBarShadow = false;
    public boolean isCenterHorizontal = false;
    public int offsetX;
    public int offsetY;
    public int maxWidth;
    public View atView;
    public XPopupCallback xPopupCallback;
}
