/*
 * Radio button that shifts its start compound drawable when its gravity is exactly centered, so
 * the drawable and the text are centered together as one group.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatRadioButton;

public class CustomRadioButton extends AppCompatRadioButton {

    public CustomRadioButton(Context context) {
        super(context);
    }

    public CustomRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getCompoundDrawablesRelative()[0];
        if (drawable == null) {
            super.onDraw(canvas);
            return;
        }
        int left = 0;
        if (getGravity() == (Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL)) {
            // center the start drawable together with the text
            float textWidth = getPaint().measureText(getText().toString());
            // Half of the width left over after the drawable and the text. A width of 200, a
            // drawable of 24 and text of 80 give left 48. Any other gravity keeps left at 0.
            left = (int) (getWidth() - drawable.getIntrinsicWidth() - textWidth) / 2;
        }

        // The bounds are set before super.onDraw so the drawable is drawn at this offset.
        drawable.setBounds(left, 0, left + drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        super.onDraw(canvas);
    }
}
