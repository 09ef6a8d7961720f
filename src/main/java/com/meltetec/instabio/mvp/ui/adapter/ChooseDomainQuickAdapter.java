/*
 * Binds domain-picker rows: each DomainBean shows its full host name, plus a check icon and the
 * theme's primary color when selected.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.color.MaterialColors;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.model.entity.DomainBean;

import java.util.List;

public class ChooseDomainQuickAdapter extends BaseQuickAdapter<DomainBean, BaseViewHolder> {

    public ChooseDomainQuickAdapter(int layoutResId, @Nullable List<DomainBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DomainBean item) {
        // A non-empty record is joined to the domain with a dot, so record "shop" and domain
        // "example.com" give "shop.example.com". An empty record shows the domain alone.
        helper.setText(R.id.tv_domain, TextUtils.isEmpty(item.record) ? item.domain : String.format("%s.%s", item.record, item.domain))
                .setGone(R.id.iv_checked_icon, item.selected);
        // Both branches set a color, so a recycled row never keeps the selected tint. Each color
        // is read from a theme attribute, with a color resource as fallback: colorPrimary when
        // selected, dark_grey otherwise.
        if (item.selected) {
            helper.setTextColor(R.id.tv_domain, MaterialColors.getColor(mContext, R.attr.colorPrimary, ContextCompat.getColor(mContext, R.color.colorPrimary)));
        } else {
            helper.setTextColor(R.id.tv_domain, MaterialColors.getColor(mContext, android.R.attr.textColorPrimary, ContextCompat.getColor(mContext, R.color.dark_grey)));
        }
    }
}
