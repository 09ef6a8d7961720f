/*
 * Shows form snapshots loaded by URL and collapses rows whose item is marked hidden, instead of
 * removing those items from the data.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.mvp.model.entity.ContentTypeModel;

import java.util.List;

public class FormComponentSubAdapter extends BaseQuickAdapter<ContentTypeModel, BaseViewHolder> {

    public FormComponentSubAdapter(List<ContentTypeModel> data) {
        super(R.layout.recycle_item_form_component_sub, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContentTypeModel item) {
        ImageView ivFormSnapshot = helper.getView(R.id.iv_form_snapshot);
        // SIZE_ORIGINAL makes Glide decode the image at its full pixel size rather than scaling it
        // down to the view's measured size.
        Glide.with(mContext).load(CommonUtils.getImageLoadUrl(item.image))
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .into(ivFormSnapshot);
        setVisibility(!item.hidden, helper.itemView);
    }

    /**
     * Hidden rows get GONE plus 0×0 layout params so they take up no space. Visible rows get their
     * params reset to full width and wrap height, because a recycled view may still carry the
     * zeroed params from a hidden item. The itemView must already have layout params.
     */
    public void setVisibility(boolean isVisible, View itemView) {
        ViewGroup.LayoutParams param = itemView.getLayoutParams();
        if (isVisible) {
            param.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            param.width = ViewGroup.LayoutParams.MATCH_PARENT;
            itemView.setVisibility(View.VISIBLE);
        } else {
            itemView.setVisibility(View.GONE);
            param.height = 0;
            param.width = 0;
        }
        itemView.setLayoutParams(param);
    }
}
