/*
 * Binds a label picker in which row 0 is a special entry drawn with a not-display icon and plain
 * text. Every other row shows its label as a white-on-colour pill next to a colour swatch. Holders
 * are recycled between row 0 and the other rows, so convert saves the swatch's original background
 * in a view tag and puts it back before recolouring.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.model.entity.LabelModel;

import java.util.List;

public class SelectLabelQuickAdapter extends BaseQuickAdapter<LabelModel, BaseViewHolder> {

    public SelectLabelQuickAdapter(List<LabelModel> data) {
        super(R.layout.recycle_item_select_label, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LabelModel item) {
        // The check icon follows each item's selected flag.
        helper.setImageResource(R.id.iv_select_flag, item.selected ? R.drawable.checklist : R.drawable.checklist_def);
        TextView tv_label_name = helper.getView(R.id.tv_label_name);
        tv_label_name.setText(item.name);
        // Row 0 replaces the swatch background and resets the name styling, because a recycled
        // holder may still carry a coloured pill from another row.
        if (helper.getBindingAdapterPosition() == 0) {
            View colorView = helper.getView(R.id.tv_label_color);
            // The tag is saved only once, so a later bind can't overwrite the original background
            // with the not-display drawable.
            if (colorView.getTag(R.id.tv_label_color) == null) {
                colorView.setTag(R.id.tv_label_color, colorView.getBackground());
            }
            helper.setBackgroundRes(R.id.tv_label_color, R.drawable.ic_not_display);
            tv_label_name.setPadding(0, 0, 0, 0);
            tv_label_name.setBackground(null);
            tv_label_name.setTextColor(ContextCompat.getColor(mContext, R.color.dark_grey));

        } else {
            // item.color must be a string Color.parseColor accepts, such as "#FF5722". It is used
            // for both the pill and the swatch.
            tv_label_name.setPadding(SizeUtils.dp2px(8), 0, SizeUtils.dp2px(8), 0);
            tv_label_name.setBackground(new DrawableCreator.Builder()
                    .setSolidColor(Color.parseColor(item.color))
                    .setCornersRadius(SizeUtils.dp2px(5))
                    .build());
            tv_label_name.setTextColor(Color.WHITE);
            View colorView = helper.getView(R.id.tv_label_color);
            // When this holder last showed row 0, its swatch holds the not-display drawable, so
            // the cached original is restored before the GradientDrawable cast below.
            if (!(colorView.getBackground() instanceof GradientDrawable)
                    && colorView.getTag(R.id.tv_label_color) instanceof Drawable) {
                colorView.setBackground((Drawable) colorView.getTag(R.id.tv_label_color));
            }
            // mutate gives this view its own drawable state, so recolouring doesn't tint other
            // swatches that share the same resource.
            GradientDrawable gradientDrawable = (GradientDrawable) colorView.getBackground().mutate();
            gradientDrawable.setColor(Color.parseColor(item.color));
        }
    }
}
