/*
 * Lists previously used forms, each with a thumbnail, a localized type name derived from its
 * subtype code, and an image that shows whether the form is selected.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.mvp.model.entity.HistoryFormModel;

import java.util.List;

public class FormHistoryQuickAdapter extends BaseQuickAdapter<HistoryFormModel, BaseViewHolder> {

    public FormHistoryQuickAdapter(List<HistoryFormModel> data) {
        super(R.layout.recycle_item_form_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryFormModel item) {
        ImageView ivFormThumb = helper.getView(R.id.iv_form_thumbnail);
        Glide.with(mContext)
                .load(CommonUtils.getImageLoadUrl(item.image))
                .into(ivFormThumb);

        String typeName = "";
        // Subtypes 1 through 7 each map to one string resource; for example, subtype 3 gives the
        // feedback label. Any other value keeps the empty string, so the type label is blank.
        switch (item.subtype) {
            case 1:
                typeName = mContext.getString(R.string.email_subs);
                break;
            case 2:
                typeName = mContext.getString(R.string.contact_us);
                break;
            case 3:
                typeName = mContext.getString(R.string.feedback);
                break;
            case 4:
                typeName = mContext.getString(R.string.job_application);
                break;
            case 5:
                typeName = mContext.getString(R.string.price_quote);
                break;
            case 6:
                typeName = mContext.getString(R.string.appointment);
                break;
            case 7:
                typeName = mContext.getString(R.string.rsvp);
                break;
            default:
                break;
        }
        // Selection is drawn by swapping the image resource. The state lives only in
        // item.selected, so a change shows only after the model is updated and the row is rebound.
        helper.setText(R.id.tv_form_type, typeName)
                .setImageResource(R.id.radioButton, item.selected ? R.drawable.icon_selected : R.drawable.icon_unselected);
    }
}
