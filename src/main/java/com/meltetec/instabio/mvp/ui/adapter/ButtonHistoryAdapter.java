/*
 * Binds saved ContentModel buttons into history rows, each with a title, a checkbox image taken
 * from item.selected, optional link text and an optional rounded icon. Delete taps go to the
 * adapter's child click listener.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.mvp.model.entity.ContentModel;

import java.util.List;

public class ButtonHistoryAdapter extends BaseQuickAdapter<ContentModel, BaseViewHolder> {

    public ButtonHistoryAdapter(List<ContentModel> data) {
        super(R.layout.recycle_item_button_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContentModel item) {
        // The link text prefers link1 and falls back to link, but visibility depends on link
        // alone, so a row with only link1 set keeps the link view hidden.
        helper.setText(R.id.tv_channel_name, item.title)
                .setImageResource(R.id.checkBox, item.selected ? R.drawable.ic_checkbox_checked : R.drawable.ic_checkbox_uncheck)
                .setText(R.id.tv_channel_link, TextUtils.isEmpty(item.link1) ? item.link : item.link1)
                .setGone(R.id.tv_channel_link, !TextUtils.isEmpty(item.link))
                .setGone(R.id.iv_channel_icon, !TextUtils.isEmpty(item.icon))
                .addOnClickListener(R.id.iv_delete);
        // The icon is loaded only when present, through CommonUtils.getImageLoadUrl, with corners
        // rounded to 5dp converted to pixels.
        if (!TextUtils.isEmpty(item.icon)) {
            Glide.with(mContext)
                    .load(CommonUtils.getImageLoadUrl(item.icon))
                    .transform(new RoundedCorners(SizeUtils.dp2px(5)))
                    .into(((ImageView) helper.getView(R.id.iv_channel_icon)));
        }
    }
}
