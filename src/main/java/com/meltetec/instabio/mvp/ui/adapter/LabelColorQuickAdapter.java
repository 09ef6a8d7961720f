/*
 * Draws label color swatches by tinting the background of each row.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.model.entity.LabelModel;

import java.util.List;

public class LabelColorQuickAdapter extends BaseQuickAdapter<LabelModel, BaseViewHolder> {
    public LabelColorQuickAdapter(@Nullable List<LabelModel> data) {
        super(R.layout.recycle_item_label_color, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LabelModel item) {
        // mutate() gives this view its own drawable state, so changing the color does not affect
        // other views that share the background. The background must be a GradientDrawable or the
        // cast fails, and the color must be a string that Color.parseColor accepts.
        GradientDrawable gradientDrawable = (GradientDrawable) helper.getView(R.id.tv_label_color).getBackground().mutate();
        gradientDrawable.setColor(Color.parseColor(item.color));
    }
}
