/*
 * Binds each Mailchimp content entry to a row showing its alias or title, an optional disconnect
 * button, and a URL assembled from the entry's domain fields.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.model.entity.MailchimpContent;

import java.util.List;

public class MailchimpContentQuickAdapter extends BaseQuickAdapter<MailchimpContent, BaseViewHolder> {

    /**
     * Passed to setGone, so true shows the disconnect button on every row and false hides it on
     * every row.
     */
    private boolean mShowDisconnect;

    public MailchimpContentQuickAdapter(List<MailchimpContent> data, boolean showDisconnect) {
        super(R.layout.recycle_item_mailchimp_content, data);
        mShowDisconnect = showDisconnect;
    }

    @Override
    protected void convert(BaseViewHolder helper, MailchimpContent item) {
        // An empty or null alias falls back to the title field. Disconnect taps go to the
        // item-child click listener that the parent adapter installs.
        helper.setText(R.id.tv_content_title, TextUtils.isEmpty(item.getAlias()) ? item.title : item.getAlias())
                .setGone(R.id.tv_disconnect, mShowDisconnect)
                .addOnClickListener(R.id.tv_disconnect);

        TextView tvUrl = helper.getView(R.id.tv_content_url);

        if (item.suffix == 1) {
            tvUrl.setText(String.format("https://%s/%s", item.domain, item.link));
        } else if (item.dnstate == 2) {
            tvUrl.setText(String.format("https://%s.%s/%s", item.record, item.domain, item.link));
        } else {
            tvUrl.setText(String.format("https://%s.%s", item.record, item.domain));
        }
    }
}
