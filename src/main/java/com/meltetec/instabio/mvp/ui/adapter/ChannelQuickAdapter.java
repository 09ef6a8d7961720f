/*
 * Binds a simple channel row from a BuyChannelModel: a name and a circular icon.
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

public class ChannelQuickAdapter extends BaseQuickAdapter<BuyChannelModel, BaseViewHolder> {

    public ChannelQuickAdapter(@Nullable List<BuyChannelModel> data) {
        super(R.layout.recycle_item_channel, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuyChannelModel item) {
        // An empty or null title falls back to the localized buy_now string.
        helper.setText(R.id.tv_channel_name, TextUtils.isEmpty(item.title) ? mContext.getString(R.string.buy_now) : item.title);
        // With an image, it is circle-cropped into the icon. Without one, the drawable is cleared,
        // so a recycled row does not keep another channel's icon.
        if (!TextUtils.isEmpty(item.image)) {
            Glide.with(mContext).load(CommonUtils.getImageLoadUrl(item.image)).circleCrop().into((ImageView) helper.getView(R.id.iv_channel_icon));
        } else {
            helper.setImageDrawable(R.id.iv_channel_icon, null);
        }
    }
}
