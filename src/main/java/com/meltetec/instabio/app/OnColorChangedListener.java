package com.meltetec.instabio.app;

/**
 * Receives what ColorPickerPopup reports: every change while dragging, a restore of the
 * original colour, and the colour picked when the popup is confirmed.
 */
public interface OnColorChangedListener {

    default void onColorChanged(int color) {
    }

    default void onRestoreColor() {
    }

    void onColorPicked(int color);
}
