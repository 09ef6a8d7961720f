/*
 * Binds notifications to rows with title, local relative time and an icon. Taps on the row content
 * and on the delete button are forwarded as item-child clicks.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.DateUtil;
import com.meltetec.instabio.mvp.model.entity.NotifiModel;

import java.util.List;

public class NotificationAdapter extends BaseQuickAdapter<NotifiModel, BaseViewHolder> {

    public NotificationAdapter(List<NotifiModel> data) {
        super(R.layout.recycle_item_notification, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NotifiModel item) {
        // created is read as a UTC yyyy-MM-dd HH:mm:ss string and converted to local time before
        // shortening. State 1 uses the colored subscription icon, dark_grey for the type and
        // boulder for title and time. Any other state uses the gray icon and silver_chalice for
        // all three.
        helper.addOnClickListener(R.id.content, R.id.iv_delete)
                .setText(R.id.tv_notice_title, item.title)
                .setText(R.id.tv_notify_time, CommonUtils.getTimeStringAutoShort(
                        TimeUtils.string2Date(DateUtil.utc2Local(item.created, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss")), false))
                .setImageResource(R.id.iv_notice_icon, item.state == 1 ? R.drawable.ic_subscription : R.drawable.icon_subscription_gray)
                .setTextColor(R.id.tv_notice_type,item.state == 1 ? ContextCompat.getColor(mContext, R.color.dark_grey) : ContextCompat.getColor(mContext, R.color.silver_chalice))
                .setTextColor(R.id.tv_notice_title,item.state == 1 ? ContextCompat.getColor(mContext, R.color.boulder) : ContextCompat.getColor(mContext, R.color.silver_chalice))
                .setTextColor(R.id.tv_notify_time, item.state == 1 ? ContextCompat.getColor(mContext, R.color.boulder) : ContextCompat.getColor(mContext, R.color.silver_chalice));
    }
}
