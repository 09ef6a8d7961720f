/*
 * Settings row view that inflates its own layout and sets its icon, title, underline and divider
 * from XML attributes. setTitle changes the title afterwards.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meltetec.instabio.R;

public class SettingItem extends ConstraintLayout {

    private TextView mTvTitle;

    /**
     * Inflates nothing, so mTvTitle stays null and setTitle works only for rows created through
     * the attribute constructor.
     */
    public SettingItem(Context context) {
        super(context);
    }

    public SettingItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_setting_item, this, true);
        ImageView ivIcon = findViewById(R.id.iv_icon);
        mTvTitle = findViewById(R.id.tv_title);
        View viewUnderline = findViewById(R.id.view_underline);
        View viewDivider = findViewById(R.id.view_divider);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SettingItem);
        // indices into R.styleable.SettingItem
        int iconRes = typedArray.getResourceId(0, -1);
        String title = typedArray.getString(3);
        // Defaults when an attribute is absent: the underline is shown and the divider is hidden;
        // a missing icon yields -1.
        boolean isShowUnderline = typedArray.getBoolean(2, true);
        boolean isShowDivider = typedArray.getBoolean(1, false);

        ivIcon.setImageResource(iconRes);
        mTvTitle.setText(title);
        viewUnderline.setVisibility(isShowUnderline ? VISIBLE : GONE);
        viewDivider.setVisibility(isShowDivider ? VISIBLE : GONE);
        // The TypedArray is recycled only after every value has been read from it.
        typedArray.recycle();
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

}
