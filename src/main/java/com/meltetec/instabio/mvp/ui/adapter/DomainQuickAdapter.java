/*
 * Binds domain rows in one of two modes chosen at construction: subdomains with edit and delete
 * actions, or plain domains with an optional pro badge. Each row shows how many links use the
 * entry, and the count's color depends on whether it is zero.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.color.MaterialColors;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.model.entity.DomainBean;

import java.util.List;

public class DomainQuickAdapter extends BaseQuickAdapter<DomainBean, BaseViewHolder> {

    private final boolean isSubdomain;

    public DomainQuickAdapter(int layoutResId, @Nullable List<DomainBean> data, boolean isSubdomain) {
        super(layoutResId, data);
        this.isSubdomain = isSubdomain;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DomainBean item) {
        // Taps on iv_flag, like the edit and delete taps registered below, go to the adapter's
        // child-click listener rather than to the row click.
        helper.setText(R.id.tv_count, mContext.getString(R.string.links_applied, item.count))
                .addOnClickListener(R.id.iv_flag);

        // The theme attributes are resolved first; boulder and CYAN are used only when the theme
        // does not define them.
        if (item.count == 0) {
            helper.setTextColor(R.id.tv_count, MaterialColors.getColor(mContext, android.R.attr.textColorSecondary, ContextCompat.getColor(mContext, R.color.boulder)));
        } else {
            helper.setTextColor(R.id.tv_count, MaterialColors.getColor(mContext, R.attr.colorPrimary, Color.CYAN));
        }

        TextView tvDomain = helper.getView(R.id.tv_domain);

        if (isSubdomain) {
            // The name is the record followed by the domain; for example, record "blog" with
            // domain "mysite" gives "blog.mysite".
            helper.setText(R.id.tv_domain, String.format("%s.%s", item.record, item.domain))
                    .addOnClickListener(R.id.tv_edit, R.id.tv_delete);
            // Removes any left, top, right or bottom drawable, so subdomain rows show plain text.
            tvDomain.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            // Delete is shown only when no links use the subdomain, and the pro flag stays hidden
            // in this mode.
            helper.setGone(R.id.tv_edit, true)
                    .setGone(R.id.tv_delete, item.count == 0)
                    .setGone(R.id.iv_flag, false);
        } else {
            helper.setGone(R.id.tv_edit, false)
                    .setGone(R.id.tv_delete, false)
                    .setText(R.id.tv_domain, item.domain);
            if (item.pro == 1) {
                helper.setGone(R.id.iv_flag, true)
                        .setImageResource(R.id.iv_flag, R.drawable.ic_pro_flag);
            } else {
                helper.setGone(R.id.iv_flag, false);
            }
        }
    }
}
