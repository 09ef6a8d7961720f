/*
 * Binds each SourceModel in the list to the source-stats row layout. Each row shows a rank, the
 * full source name, the visit count, a percentage text, a progress bar and a rounded icon chosen
 * from the source key. The percentage and the progress are measured against a shared total that
 * callers supply through setTotal. Until setTotal is called that total is 0, so every progress bar
 * reads 0.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.mvp.model.entity.SourceModel;

import java.util.List;
import java.util.Locale;

public class SourceQuickAdapter extends BaseQuickAdapter<SourceModel, BaseViewHolder> {

    /**
     * Denominator for the percentage text and the progress bar of every row; stays 0 until
     * setTotal is called.
     */
    private int total;

    public SourceQuickAdapter(List<SourceModel> data) {
        super(R.layout.recycle_item_source_stats, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SourceModel item) {
        // The rank is the binding position plus one in English digits, so position 0 shows "1.".
        // Progress multiplies before dividing and truncates: 37 visits of 120 gives 3700 / 120 =
        // 30. A zero total is checked first so the division never runs.
        helper.setText(R.id.tv_no, String.format(Locale.ENGLISH, "%d.", helper.getBindingAdapterPosition() + 1))
                .setText(R.id.tv_source, CommonUtils.getFullSourceName(item.source))
                .setText(R.id.tv_visit_count, String.valueOf(item.visitCount))
                .setText(R.id.tv_percent_value, CommonUtils.calcPercentage(item.visitCount, total))
                .setProgress(R.id.progress_indicator, total != 0 ? (item.visitCount * 100 / total) : 0);
        // The icon is loaded into the row's image view with corners rounded by 6dp converted to
        // pixels.
        Glide.with(mContext).load(getIconUri(item.source))
                .transform(new RoundedCorners(SizeUtils.dp2px(6)))
                .into((ImageView) helper.getView(R.id.iv_source_icon));
    }


    /**
     * Null or empty sources get one fallback icon, and unmatched keys get a different one.
     * Matching is case-insensitive through toLowerCase, so "TW" and "tw" select the same icon.
     */
    private String getIconUri(String source) {
        if (TextUtils.isEmpty(source)) {
            return "https://cdn.example/bio/links/icons/social/other.png";
        }
        switch (source.toLowerCase()) {
            case "ins":
                return "https://cdn.example/bio/links/icons/social/instagram.png";
            case "tw":
                return "https://cdn.example/bio/links/icons/social/twitter.png";
            case "fb":
                return "https://cdn.example/bio/links/icons/social/facebook.png";
            case "pinterest":
                return "https://cdn.example/bio/links/icons/social/pinterest.png";
            case "tiktok":
                return "https://cdn.example/bio/links/icons/social/tiktok.png";
            case "youtube":
                return "https://cdn.example/bio/links/icons/social/youtube.png";
            case "lemon8":
                return "https://cdn.example/bio/links/icons/social/lemon8.png";
            case "direct":
                return "https://cdn.example/bio/links/icons/as-direct.png";
            default:
                return "https://cdn.example/bio/links/icons/as-other.png";
        }
    }

    /**
     * Only stores the value and does not refresh rows that are already bound, so set it before
     * binding or notify the adapter afterwards.
     */
    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotal() {
        return total;
    }

}
