/*
 * Binds visit counts per country as a ranked list with a flag, count, progress bar and percentage
 * text. setTotal must hold the sum of all counts before binding so the bars and percentages are
 * relative to it.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.mvp.model.entity.LocationResp;

import java.util.List;

public class RegionQuickAdapter extends BaseQuickAdapter<LocationResp.VisitClickBeanX, BaseViewHolder> {

    /**
     * While this is zero, every bar stays at 0 instead of dividing by zero.
     */
    private int total;

    public RegionQuickAdapter(List<LocationResp.VisitClickBeanX> data) {
        super(R.layout.recycle_item_region, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocationResp.VisitClickBeanX item) {
        // Rows with an empty _id show the unknown label. The bar uses integer math, so a count of
        // 1 out of a total of 3 gives 33.
        helper.setText(R.id.tv_no, (helper.getBindingAdapterPosition() + 1) + ".")
                .setText(R.id.tv_country_code, TextUtils.isEmpty(item._id) ? mContext.getString(R.string.unknown) : item._id)
                .setText(R.id.tv_visit_count, String.valueOf(item.count))
                .setProgress(R.id.progress_indicator, total == 0 ? 0 : item.count * 100 / total)
                .setText(R.id.tv_percentage_value, CommonUtils.calcPercentage(item.count, total));
        // The flag is read from the app's assets as flags/<_id>.png. Rows with an empty _id get a
        // generic device icon instead.
        Glide.with(mContext)
                .load(TextUtils.isEmpty(item._id) ? R.drawable.device_other : Uri.parse(String.format("file:///android_asset/flags/%s.png", item._id)))
                .apply(new RequestOptions().circleCrop())
                .into((ImageView) helper.getView(R.id.iv_national_flag));
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
