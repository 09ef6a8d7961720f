/*
 * Lets the user choose a colour in a bottom sheet with a picker, a hex text field and a preview
 * panel, and sends every change to an OnColorChangedListener as it happens. Save reports the final
 * colour through onColorPicked. Closing any other way after a change calls onRestoreColor and
 * posts the tag on EventBus as "RESTORE_COLOR", so live previews can be undone. The picker and the
 * hex field update each other, and the fromEditText flag stops a typed value from being rewritten
 * when the picker echoes it back.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.blankj.utilcode.util.ColorUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.OnColorChangedListener;
import com.meltetec.instabio.databinding.PopupColorPickerBinding;

import org.simple.eventbus.EventBus;

public class ColorPickerPopup extends BottomPopupView implements View.OnClickListener {

    /**
     * Posted with "RESTORE_COLOR" when the popup closes unsaved; the constructors that take what
     * leave it empty.
     */
    private final String mTag;
    private final OnColorChangedListener mOnColorChangedListener;
    /**
     * Set in the picker's listener, which is attached only after the start colour is applied, so
     * the start colour alone never counts as a change.
     */
    private boolean mColorChanged;
    /**
     * Only Save sets this, so the dismiss that follows Save does not restore.
     */
    private boolean isUpdateColor;
    private PopupColorPickerBinding mBinding;
    /**
     * True only between an edit in the hex field and the picker callback that edit causes.
     */
    private boolean fromEditText;
    /**
     * A colour string for Color.parseColor, such as "#336699"; null leaves the picker at its
     * layout default.
     */
    private String mStartColor;

    public ColorPickerPopup(Context context, String tag, OnColorChangedListener onColorChangedListener) {
        super(context);
        this.mTag = tag;
        this.mOnColorChangedListener = onColorChangedListener;
    }

    /**
     * For the screens that listen on EventBus: every change goes out as "change_color" and Save as
     * "update_color" (a Bundle with "what" and the "#RRGGBB" "color"), a restore as "reset_color" with what.
     */
    public ColorPickerPopup(Context context, int what) {
        this(context, what, null);
    }

    public ColorPickerPopup(Context context, int what, String startColor) {
        // The listener captures what, so every posted event carries the id the caller gave.
        this(context, "", new OnColorChangedListener() {
            @Override
            public void onColorChanged(int color) {
                EventBus.getDefault().post(colorBundle(what, color), "change_color");
            }

            @Override
            public void onRestoreColor() {
                EventBus.getDefault().post(what, "reset_color");
            }

            @Override
            public void onColorPicked(int color) {
                EventBus.getDefault().post(colorBundle(what, color), "update_color");
            }
        });
        this.mStartColor = startColor;
    }

    private static Bundle colorBundle(int what, int color) {
        Bundle bundle = new Bundle();
        bundle.putInt("what", what);
        bundle.putString("color", ColorUtils.int2RgbString(color));
        return bundle;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_color_picker;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mBinding = PopupColorPickerBinding.bind(getPopupImplView());
        if (mStartColor != null) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot read.
            mBinding.colorPicker.setColor(Color.parseColor(mStartColor));
            // The colour is read back from the picker so the panel and the hex field show the
            // value the picker actually holds.
            mBinding.cpvColorPanelNew.setColor(mBinding.colorPicker.getColor());
            setHex(mBinding.colorPicker.getColor());
        }
        mBinding.colorPicker.setOnColorChangedListener(colorVal -> {
            mColorChanged = true;
            mBinding.cpvColorPanelNew.setColor(colorVal);
            // When the change came from typing, setHex is skipped so the text and cursor stay as
            // the user left them. Otherwise the field is rewritten, loses focus and has its
            // keyboard hidden.
            if (!fromEditText) {
                setHex(colorVal);
                if (mBinding.cpvHex.hasFocus()) {
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mBinding.cpvHex.getWindowToken(), 0);
                    mBinding.cpvHex.clearFocus();
                }
            }
            // Cleared on every change, so only the one callback caused by the text edit is treated
            // as coming from the field.
            fromEditText = false;
            mOnColorChangedListener.onColorChanged(colorVal);

        });
        mBinding.btnCancel.setOnClickListener(this);
        mBinding.btnSave.setOnClickListener(this);

        mBinding.cpvHex.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only edits made while the field has focus move the picker, and the equality
                // check skips updates that change nothing. Typing "FF8000" gives 0xFFFF8000, which
                // is set on the picker unless the picker already holds that colour.
                if (mBinding.cpvHex.isFocused()) {
                    int color = parseColorString(s.toString());
                    if (color != mBinding.colorPicker.getColor()) {
                        fromEditText = true;
                        mBinding.colorPicker.setColor(color, true);
                    }
                }

            }
        });
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Restores only if the colour moved and Save was not pressed, so opening and cancelling
        // without touching the picker posts nothing.
        if (mColorChanged && !isUpdateColor) {
            mOnColorChangedListener.onRestoreColor();
            EventBus.getDefault().post(this.mTag, "RESTORE_COLOR");
        }
    }

    private void setHex(int color) {
        // Drops the alpha byte so the field always shows six digits: 0x80336699 becomes "336699".
        color &= 0x00FFFFFF;
        mBinding.cpvHex.setText(String.format("%06X", (color)));
    }

    /**
     * Reads a hex string with or without a leading "#", choosing channels by length. Empty text
     * gives opaque black, one or two digits fill blue only, three to six digits fill the colour
     * channels with alpha 255, and seven or eight digits put alpha first. Short forms are not
     * expanded, so "F80" gives red 15, green 8 and blue 0. Text that is not hex makes
     * Integer.parseInt throw NumberFormatException.
     */
    private int parseColorString(String colorString) throws NumberFormatException {
        int a = 0;
        int r = 0;
        int g = 0;
        int b = 0;
        if (colorString.startsWith("#")) {
            colorString = colorString.substring(1);
        }
        if (colorString.length() == 0) {
            r = g = b = 0;
            a = 255;
        } else if (colorString.length() <= 2) {
            b = Integer.parseInt(colorString, 16);
            a = 255;
        } else if (colorString.length() == 3) {
            a = 255;
            r = Integer.parseInt(colorString.substring(0, 1), 16);
            g = Integer.parseInt(colorString.substring(1, 2), 16);
            b = Integer.parseInt(colorString.substring(2, 3), 16);
        } else if (colorString.length() == 4) {
            a = 255;
            g = Integer.parseInt(colorString.substring(0, 2), 16);
            b = Integer.parseInt(colorString.substring(2, 4), 16);
        } else if (colorString.length() == 5) {
            a = 255;
            r = Integer.parseInt(colorString.substring(0, 1), 16);
            g = Integer.parseInt(colorString.substring(1, 3), 16);
            b = Integer.parseInt(colorString.substring(3, 5), 16);
        } else if (colorString.length() == 6) {
            a = 255;
            r = Integer.parseInt(colorString.substring(0, 2), 16);
            g = Integer.parseInt(colorString.substring(2, 4), 16);
            b = Integer.parseInt(colorString.substring(4, 6), 16);
        } else if (colorString.length() == 7) {
            a = Integer.parseInt(colorString.substring(0, 1), 16);
            r = Integer.parseInt(colorString.substring(1, 3), 16);
            g = Integer.parseInt(colorString.substring(3, 5), 16);
            b = Integer.parseInt(colorString.substring(5, 7), 16);
        } else if (colorString.length() == 8) {
            a = Integer.parseInt(colorString.substring(0, 2), 16);
            r = Integer.parseInt(colorString.substring(2, 4), 16);
            g = Integer.parseInt(colorString.substring(4, 6), 16);
            b = Integer.parseInt(colorString.substring(6, 8), 16);
        } else {
            // More than eight digits puts -1 in every channel before they are combined.
            a = -1;
            r = -1;
            g = -1;
            b = -1;
        }

        return Color.argb(a, r, g, b);
    }

    @Override
    public void onClick(View view) {
        if (mBinding.btnCancel.equals(view)) {
            dismiss();
        } else if (mBinding.btnSave.equals(view)) {
            // Set before the listener call and dismiss, so onDismiss treats the colour as
            // committed.
            isUpdateColor = true;
            mOnColorChangedListener.onColorPicked(mBinding.colorPicker.getColor());
            dismiss();
        }
    }
}
