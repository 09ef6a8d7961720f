/*
 * Binds a numbered list of LinkBean rows showing a title or alias, the link URL and a radio image
 * that follows item.selected.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.mvp.model.entity.LinkBean;

import java.util.List;
import java.util.Locale;

public class ChooseContentQuickAdapter extends BaseQuickAdapter<LinkBean, BaseViewHolder> {

    public ChooseContentQuickAdapter(@Nullable List<LinkBean> data) {
        super(R.layout.recycle_item_choose_mailchimp_content, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LinkBean item) {

        // The number is position + 1 in the default locale, so position 0 shows "1.". The title's
        // visibility flag is true when either title or alias is set, and the alias wins when both
        // exist. For example, title "Shop" with an empty alias shows "Shop". The URL text comes
        // from CommonUtils.getLinkUrl.
        helper.setText(R.id.tv_no, String.format(Locale.getDefault(), "%d.", helper.getAdapterPosition() + 1))
                .setGone(R.id.tv_content_title, !TextUtils.isEmpty(item.title) || !TextUtils.isEmpty(item.getAlias()))
                .setText(R.id.tv_content_title, TextUtils.isEmpty(item.getAlias()) ? item.title : item.getAlias())
                .setText(R.id.tv_content_url, CommonUtils.getLinkUrl(item))
                .setImageResource(R.id.iv_selected, item.selected? R.drawable.language_radio_checked : R.drawable.language_radio_def);
    }
}
