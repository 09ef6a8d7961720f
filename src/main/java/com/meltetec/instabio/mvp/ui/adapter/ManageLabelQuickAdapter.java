/*
 * Shows each label as a chip filled with the label's color, next to a matching color swatch.
 * Delete and dropdown buttons report through item-child clicks.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.model.entity.LabelModel;

import java.util.List;

public class ManageLabelQuickAdapter extends BaseQuickAdapter<LabelModel, BaseViewHolder> {

    public ManageLabelQuickAdapter(List<LabelModel> data) {
        super(R.layout.recycle_item_manage_label, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LabelModel item) {
        TextView textView = helper.getView(R.id.tv_label_name);
        // Color.parseColor throws IllegalArgumentException when item.color is not a color string
        // it recognises, such as #FF0000, so every label needs a valid one. The chip background is
        // a new drawable with 5dp corners.
        Drawable drawable = new DrawableCreator.Builder()
                .setSolidColor(Color.parseColor(item.color))
                .setCornersRadius(SizeUtils.dp2px(5))
                .build();
        textView.setBackground(drawable);
        textView.setText(item.name);

        helper.addOnClickListener(R.id.iv_delete, R.id.iv_dropdown);

        View labelColor = helper.getView(R.id.tv_label_color);
        // mutate gives this view its own drawable state, so coloring one swatch does not recolor
        // others sharing the same background resource. The cast requires the layout's background
        // to be a GradientDrawable.
        GradientDrawable colorDrawable = (GradientDrawable) labelColor.getBackground().mutate();
        colorDrawable.setColor(Color.parseColor(item.color));
    }
}
