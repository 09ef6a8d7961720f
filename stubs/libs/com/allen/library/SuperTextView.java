// Stand-in for SuperTextView (com.allen.library), not served by any registry: only the members this app calls.
// A row: left text at the start; right text and right icon at the end. From XML it reads
// sLeftTextString, sRightTextString and sRightIconRes (app namespace); the library's other attributes are not rebuilt.
package com.allen.library;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public class SuperTextView extends RelativeLayout {
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    public interface OnRightImageViewClickListener {
        void onClickListener(ImageView imageView);
    }

    private final AppCompatTextView leftTextView;
    private final AppCompatTextView rightTextView;
    private final AppCompatImageView rightImageView;

    public SuperTextView(Context context) {
        this(context, null);
    }

    /**
     * The library's view also has a three-argument constructor taking a default style attribute,
     * which this stub lacks, so a subclass or inflater cannot pass one here.
     */
    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());

        leftTextView = new AppCompatTextView(context);
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        leftParams.addRule(ALIGN_PARENT_START);
        leftParams.addRule(CENTER_VERTICAL);
        leftParams.setMarginStart(margin);
        addView(leftTextView, leftParams);

        LinearLayout right = new LinearLayout(context);
        right.setOrientation(LinearLayout.HORIZONTAL);
        right.setGravity(Gravity.CENTER_VERTICAL);
        rightTextView = new AppCompatTextView(context);
        rightImageView = new AppCompatImageView(context);
        rightImageView.setVisibility(GONE);
        right.addView(rightTextView);
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        iconParams.setMarginStart(margin / 3);
        right.addView(rightImageView, iconParams);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rightParams.addRule(ALIGN_PARENT_END);
        rightParams.addRule(CENTER_VERTICAL);
        rightParams.setMarginEnd(margin);
        addView(right, rightParams);

        if (attrs != null) {
            leftTextView.setText(readString(attrs, "sLeftTextString"));
            rightTextView.setText(readString(attrs, "sRightTextString"));
            int icon = attrs.getAttributeResourceValue(APP_NS, "sRightIconRes", 0);
            if (icon != 0) {
                setRightIcon(icon);
            }
        }
    }

    private CharSequence readString(AttributeSet attrs, String name) {
        int res = attrs.getAttributeResourceValue(APP_NS, name, 0);
        if (res != 0) {
            return getResources().getText(res);
        }
        return attrs.getAttributeValue(APP_NS, name);
    }

    public AppCompatTextView getRightTextView() {
        return rightTextView;
    }

    public SuperTextView setLeftString(CharSequence string) {
        leftTextView.setText(string);
        return this;
    }

    public SuperTextView setRightString(CharSequence string) {
        rightTextView.setText(string);
        return this;
    }

    public SuperTextView setRightIcon(int resId) {
        rightImageView.setImageResource(resId);
        rightImageView.setVisibility(VISIBLE);
        return this;
    }

    public SuperTextView setRightImageViewClickListener(OnRightImageViewClickListener listener) {
        rightImageView.setOnClickListener(listener == null ? null : (View v) -> listener.onClickListener(rightImageView));
        return this;
    }
}
