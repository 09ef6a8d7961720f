/*
 * Draws a filled circle with a single white, fake-bold character centred on it. setText sets both
 * the character and the circle colour, then invalidates. onDraw draws the circle with a radius of
 * half the smaller side, and uses that radius as the text size. With no text only a circle in the
 * first colour is drawn.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import java.util.Locale;

/**
 * A round avatar showing the first character of a name ({@link #setText(String)}) on a colour
 * picked from the name, so the same name always gets the same colour. 40dp when wrap_content.
 */
public class CharAvatarView extends View {

    /**
     * Sixteen colours; a name picks its colour by the absolute value of its hashCode modulo 16.
     */
    private static final int[] COLORS = {
            0xFF1ABC9C, 0xFF2ECC71, 0xFF3498DB, 0xFF9B59B6, 0xFF34495E, 0xFF16A085, 0xFF27AE60,
            0xFF2980B9, 0xFF8E44AD, 0xFFF1C40F, 0xFFE67E22, 0xFFE74C3C, 0xFF95A5A6, 0xFFF39C12,
            0xFFD35400, 0xFFC0392B
    };

    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mTextBounds = new Rect();
    private String mChar = "";

    public CharAvatarView(Context context) {
        this(context, null);
    }

    public CharAvatarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CharAvatarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setFakeBoldText(true);
        mCirclePaint.setColor(COLORS[0]);
    }

    public void setText(String text) {
        if (TextUtils.isEmpty(text)) {
            mChar = "";
            mCirclePaint.setColor(COLORS[0]);
        } else {
            // Uses the first code point of the trimmed text, or of the raw text when it is all
            // whitespace. Working in code points keeps a surrogate pair, such as an emoji, whole,
            // and toChars returns one or two chars.
            int codePoint = text.trim().isEmpty() ? text.codePointAt(0) : text.trim().codePointAt(0);
            mChar = new String(Character.toChars(codePoint)).toUpperCase(Locale.getDefault());
            // The modulo runs before abs, so a negative hash gives -15..15 and then 0..15. For
            // example, -7 % 16 is -7, which becomes index 7.
            mCirclePaint.setColor(COLORS[Math.abs(text.hashCode() % COLORS.length)]);
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = SizeUtils.dp2px(40);
        // resolveSize returns the exact size for EXACTLY, min(40dp, limit) for AT_MOST
        // (wrap_content), and 40dp for UNSPECIFIED.
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // Half the smaller side, so the circle fits a view that is not square.
        float radius = Math.min(width, height) / 2f;
        canvas.drawCircle(width / 2f, height / 2f, radius, mCirclePaint);
        if (!mChar.isEmpty()) {
            mTextPaint.setTextSize(radius);
            mTextPaint.getTextBounds(mChar, 0, mChar.length(), mTextBounds);
            // x centres the text's advance width. y is the baseline, set half the glyph's bounds
            // height below the centre. With bounds 30px tall, the baseline falls 15px below the
            // middle.
            float x = width / 2f - mTextPaint.measureText(mChar) / 2f;
            float y = height / 2f + mTextBounds.height() / 2f;
            canvas.drawText(mChar, x, y, mTextPaint);
        }
    }
}
