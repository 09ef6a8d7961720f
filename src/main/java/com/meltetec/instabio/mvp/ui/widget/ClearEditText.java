/*
 * An edit text with a clear icon. init takes the icon from the end compound drawable set in XML,
 * or from the default icon, and then empties the end slot. The icon is shown in the end slot only
 * while the field has focus and text. Focus changes and text changes both go through
 * setClearIconVisible, which keeps the other three compound drawables. A tap that ends on the icon
 * clears the text, and afterTextChanged passes the full text to the optional listener.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.meltetec.instabio.R;

/**
 * An edit text with a clear icon at its end while it has focus and text; tapping the icon
 * empties it. {@link #setShakeAnimation()} shakes it to point at a wrong input.
 */
public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {

    /**
     * Kept even while hidden. The end slot holds it only while it is visible, so onTouchEvent
     * treats a non-null end drawable as a visible icon.
     */
    private Drawable mClearDrawable;
    /**
     * Text changes update the icon only while this is true.
     */
    private boolean mHasFocus;
    private OnTextChangedListener mOnTextChangedListener;

    /** Told the whole text after every edit. */
    public interface OnTextChangedListener {
        void onTextChanged(String text);
    }

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Index 2 of the relative drawables is the end slot.
        mClearDrawable = getCompoundDrawablesRelative()[2];
        if (mClearDrawable == null) {
            mClearDrawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_clear);
        }
        if (mClearDrawable != null) {
            // setCompoundDrawablesRelative draws each drawable at its own bounds, so without this
            // the icon would have zero size.
            mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        }
        setClearIconVisible(false);
        // If a caller later sets another focus listener, it replaces this one and the icon stops
        // following focus.
        super.setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Acts only on ACTION_UP, and only while the icon is in the end slot.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawablesRelative()[2] != null) {
            boolean rtl = getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            // In RTL the end is on the left, so x is mirrored. Example: width 300, total end
            // padding 60, plain end padding 12. iconStart is 240, and a hit needs x between 240
            // and 288.
            float x = rtl ? getWidth() - event.getX() : event.getX();
            int iconStart = getWidth() - (rtl ? getTotalPaddingLeft() : getTotalPaddingRight());
            if (x > iconStart && x < getWidth() - (rtl ? getPaddingLeft() : getPaddingRight())) {
                // Consumes the tap. The emptied text reaches onTextChanged, which hides the icon.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        mHasFocus = hasFocus;
        // Shows the icon only when gaining focus with text already present; losing focus always
        // hides it.
        setClearIconVisible(hasFocus && getText() != null && getText().length() > 0);
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(drawables[0], drawables[1], visible ? mClearDrawable : null, drawables[3]);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {
        if (mHasFocus) {
            // Emptying the text while the field has focus hides the icon; typing into an empty
            // field shows it.
            setClearIconVisible(s.length() > 0);
        }
    }

    public void setOnTextChangedListener(OnTextChangedListener listener) {
        mOnTextChangedListener = listener;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // told here, once an edit: onTextChanged is also TextView's own hook, so it runs twice for one edit
        if (mOnTextChangedListener != null) {
            // Passes the whole text once per edit.
            mOnTextChangedListener.onTextChanged(s.toString());
        }
    }

    /**
     * Shakes the field sideways five times within a second.
     */
    public void setShakeAnimation() {
        // TranslateAnimation moves the field 10px horizontally, not 10dp. CycleInterpolator(5)
        // swings it between -10 and +10 px five times over the 1000 ms.
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(5));
        translateAnimation.setDuration(1000);
        startAnimation(translateAnimation);
    }
}
