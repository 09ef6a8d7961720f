/*
 * Lists social visit statistics in each row: the row number, title, visit count and share of the
 * total, with a 30dp circular icon at the start of the title. The icon comes from item.image when
 * that is set, and otherwise from a URL template filled with item.type. Glide loads into
 * SimpleTargets, which are remembered in the title view's tag so a recycled row can cancel its
 * previous load.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.mvp.model.entity.LinkDetailModel;

import java.util.List;
import java.util.Locale;

public class SocialStatisticsQuickAdapter extends BaseQuickAdapter<LinkDetailModel.MediaBean.SocialBean, BaseViewHolder> {

    private int total;

    public SocialStatisticsQuickAdapter(List<LinkDetailModel.MediaBean.SocialBean> data) {
        super(R.layout.recycle_item_system, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LinkDetailModel.MediaBean.SocialBean item) {

        helper.setText(R.id.tv_no, String.valueOf(helper.getAdapterPosition() + 1))
                .setText(R.id.tv_system, item.title)
                .setText(R.id.tv_visit_count, String.valueOf(item.cnt))
                .setText(R.id.tv_percent_value, CommonUtils.calculatePercentage(item.cnt, total));

        TextView tvSystem = helper.getView(R.id.tv_system);
        // A SimpleTarget is not tied to the view, so Glide does not cancel it when the row is
        // reused. Clearing it here stops a late image for the previous item from landing on this
        // row.
        Object previous = tvSystem.getTag(R.id.tv_system);
        if (previous instanceof SimpleTarget) {
            Glide.with(mContext).clear((SimpleTarget<?>) previous);
        }
        // Removes the old icon, so the row shows none until the new load finishes.
        tvSystem.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

        if (TextUtils.isEmpty(item.image)) {
            tvSystem.setTag(R.id.tv_system, Glide.with(mContext)
                    .load(String.format(Locale.getDefault(), "https://upload.statics.example/bio/links/icons/0123/%d_1.png", item.type))
                    .override(SizeUtils.dp2px(30), SizeUtils.dp2px(30))
                    .circleCrop()
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            ((TextView) helper.getView(R.id.tv_system)).setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null);
                        }
                    }));
        } else {
            tvSystem.setTag(R.id.tv_system, Glide.with(mContext)
                    .load(CommonUtils.getImageLoadUrl(item.image))
                    .override(SizeUtils.dp2px(30), SizeUtils.dp2px(30))
                    .circleCrop()
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            ((TextView) helper.getView(R.id.tv_system)).setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null);
                        }
                    }));

        }
    }


    /**
     * Only stores the value, so rows already bound keep their old share until they rebind. total
     * is 0 until this is set.
     */
    public void setTotal(int total) {
        this.total = total;
    }
}
