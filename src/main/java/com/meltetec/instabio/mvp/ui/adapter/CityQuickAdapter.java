/*
 * Lists visit counts by city. Each row shows its rank, city, "region, country", a visit count, a
 * progress bar, a percentage and a flag from bundled assets. Progress and percentage are measured
 * against a total the caller supplies through setTotal.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.mvp.model.entity.LocationResp;

import java.util.List;

public class CityQuickAdapter extends BaseQuickAdapter<LocationResp.VisitClickBean, BaseViewHolder> {

    /**
     * The denominator for progress and percentage. It is 0 until setTotal is called.
     */
    private int total;

    public CityQuickAdapter(@Nullable List<LocationResp.VisitClickBean> data) {
        super(R.layout.recycle_item_city, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocationResp.VisitClickBean item) {
        // Progress is an integer percent: count 30 of total 120 gives 30*100/120 = 25, and a total
        // of 0 gives 0 instead of dividing by zero. An empty city or country shows the localized
        // unknown string.
        helper.setText(R.id.tv_no, helper.getBindingAdapterPosition() + 1 + ".")
                .setText(R.id.tv_city, TextUtils.isEmpty(item._id.city) ? mContext.getString(R.string.unknown) : item._id.city)
                .setText(R.id.tv_country_code, TextUtils.isEmpty(item._id.country) ? mContext.getString(R.string.unknown) : String.format("%s, %s", item._id.region, item._id.country))
                .setText(R.id.tv_visit_count, String.valueOf(item.count))
                .setProgress(R.id.progress_indicator, total == 0 ? 0 : item.count * 100 / total)
                .setText(R.id.tv_percentage_value, CommonUtils.calcPercentage(item.count, total));

        Glide.with(mContext)
                .load(TextUtils.isEmpty(item._id.country) ? R.drawable.device_other : Uri.parse(String.format("file:///android_asset/flags/%s.png", item._id.country)))
                .circleCrop()
                .into((ImageView) helper.getView(R.id.iv_national_flag));
    }

    /**
     * Stores the value only and triggers no redraw, so rows already bound keep their old numbers
     * until the list is refreshed.
     */
    public void setTotal(int total) {
        this.total = total;
    }
}
