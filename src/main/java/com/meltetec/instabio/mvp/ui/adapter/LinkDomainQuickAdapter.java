/*
 * Renders a list of selectable domains, one per DomainBean. Each row shows the domain text, plus a
 * pro flag when the domain is pro-only and the user has not paid. Its checked field picks one of
 * two styles.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.color.MaterialColors;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.mvp.model.entity.DomainBean;

import java.util.List;

public class LinkDomainQuickAdapter extends BaseQuickAdapter<DomainBean, BaseViewHolder> {

    public LinkDomainQuickAdapter(int layoutResId, List<DomainBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DomainBean item) {
        TextView textView = helper.getView(R.id.tv_domain);
        textView.setText(item.domain);
        // The flag shows only when pro is 1 and the user is not paid. Every other case clears the
        // end drawable, so a recycled row never keeps a flag from an earlier item.
        if (item.pro == 1 && !CommonUtils.isPaidUser()) {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_pro_flag, 0);
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        if (item.checked) {
            // The checked style is a primary background, no border and white text. The casts below
            // need the layout's root view to be a QMUIFrameLayout.
            helper.itemView.setBackgroundResource(R.color.colorPrimary);
            ((QMUIFrameLayout) helper.itemView).setBorderWidth(0);
            textView.setTextColor(Color.WHITE);
        } else {
            // This branch resets everything the checked branch sets: transparent background, a 1dp
            // light grey border, and the theme's primary text color. That color falls back to
            // dark_grey when the attribute does not resolve.
            helper.itemView.setBackgroundColor(Color.TRANSPARENT);
            ((QMUIFrameLayout) helper.itemView).setBorderWidth(SizeUtils.dp2px(1));
            ((QMUIFrameLayout) helper.itemView).setBorderColor(ContextCompat.getColor(mContext, R.color.light_grey));
            textView.setTextColor(MaterialColors.getColor(mContext, android.R.attr.textColorPrimary,
                    ContextCompat.getColor(mContext, R.color.dark_grey)));
        }
    }

}
