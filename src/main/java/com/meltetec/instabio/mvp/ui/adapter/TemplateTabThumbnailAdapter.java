/*
 * Binds template thumbnails with a free badge, a label on template 1, a seashell-coloured
 * placeholder and a cross-fade once the image arrives.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.mvp.model.entity.Template;

import java.util.List;

public class TemplateTabThumbnailAdapter extends BaseQuickAdapter<Template, BaseViewHolder> {

    public TemplateTabThumbnailAdapter(List<Template> data) {
        super(R.layout.recycle_item_template_tab_thumbnail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Template item) {
        // The free badge is shown when the fee is 0, and the label only for the template with id
        // 1; otherwise both are hidden.
        helper.setGone(R.id.free_flag, item.fee == 0)
                .setGone(R.id.tv_label, item.id == 1);
        // The placeholder is a solid colour built from R.color.seashell rather than a drawable
        // resource.
        Glide.with(mContext)
                .load(CommonUtils.getImageLoadUrl(item.img))
                .placeholder(new ColorDrawable(ContextCompat.getColor(mContext, R.color.seashell)))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into((ImageView) helper.getView(R.id.iv_template_thumbnail));
    }
}
