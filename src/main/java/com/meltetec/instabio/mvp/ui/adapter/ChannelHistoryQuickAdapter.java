/*
 * Binds channel-history rows with a title, an optional link, an optional circular icon and a
 * checkbox. The checkbox image follows item.selected, and the checkbox is dimmed to 0.3 alpha when
 * item.existed. Taps on iv_delete are reported through the adapter's child-click listener.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.mvp.model.entity.BuyChannelModel;

import java.util.List;

public class ChannelHistoryQuickAdapter extends BaseQuickAdapter<BuyChannelModel, BaseViewHolder> {

    public ChannelHistoryQuickAdapter(@Nullable List<BuyChannelModel> data) {
        super(R.layout.recycle_item_history_channel, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuyChannelModel item) {
        // The visibility flags of the link and icon views follow whether link and image are
        // non-empty. The checkbox alpha and image are set on every bind, so a recycled row never
        // keeps another item's state.
        helper.setText(R.id.tv_channel_name, item.title)
                .setAlpha(R.id.checkBox, item.existed ? 0.3f : 1.0f)
                .setImageResource(R.id.checkBox, item.selected ? R.drawable.ic_checkbox_checked : R.drawable.ic_checkbox_uncheck)
                .setText(R.id.tv_channel_link, item.link)
                .setGone(R.id.tv_channel_link, !TextUtils.isEmpty(item.link))
                .setGone(R.id.iv_channel_icon, !TextUtils.isEmpty(item.image))
                .addOnClickListener(R.id.iv_delete);

        // Glide runs only when there is an image, and the result is circle-cropped.
        if (!TextUtils.isEmpty(item.image)) {
            Glide.with(mContext).load(CommonUtils.getImageLoadUrl(item.image)).circleCrop().into((ImageView) helper.getView(R.id.iv_channel_icon));
        }
    }
}
