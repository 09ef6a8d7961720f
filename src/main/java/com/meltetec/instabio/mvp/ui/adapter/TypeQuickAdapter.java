/*
 * Binds a list of type titles and highlights the selected entry.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.model.entity.TypeBean;

import java.util.List;

public class TypeQuickAdapter extends BaseQuickAdapter<TypeBean, BaseViewHolder> {

    public TypeQuickAdapter(int layoutResId, List<TypeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TypeBean item) {
        helper.setText(R.id.tv_type, item.title);
        // Both branches set the background and the text colour, so a recycled row never keeps the
        // highlight. Selected rows get the seashell background and accent text; the others get a
        // transparent background and dark grey text.
        if (item.isSelected) {
            helper.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.seashell));
            ((TextView) helper.getView(R.id.tv_type)).setTextColor(ContextCompat.getColor(mContext, R.color.colorAccent));
        } else {
            helper.itemView.setBackgroundColor(Color.TRANSPARENT);
            ((TextView) helper.getView(R.id.tv_type)).setTextColor(ContextCompat.getColor(mContext, R.color.dark_grey));
        }

    }
}
