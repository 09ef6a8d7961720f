/*
 * Lists the pages of a lite site. Each row has a title, edit, preview and delete actions, and a
 * row of small chips naming the tabs related to the page. The chips are rebuilt in code inside
 * ll_container on every bind. A page with a null or empty relates list shows an unused label
 * instead of chips.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.color.MaterialColors;
import com.noober.background.drawable.DrawableCreator;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.model.entity.PageModel;
import com.meltetec.instabio.mvp.model.entity.TabModel;

import java.util.List;

public class LitesitePageAdapter extends BaseQuickAdapter<PageModel, BaseViewHolder> {

    public LitesitePageAdapter(List<PageModel> data) {
        super(R.layout.recycle_item_litesite_page, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PageModel item) {
        helper.setText(R.id.tv_page_title, item.title)
                .setTextColor(R.id.tv_page_title, ContextCompat.getColor(mContext, R.color.dark_grey))
                .setGone(R.id.iv_delete, CollectionUtils.isEmpty(item.relates))
                .addOnClickListener(R.id.iv_edit, R.id.iv_preview, R.id.iv_delete);

        LinearLayout llContainer = helper.getView(R.id.ll_container);
        // Holders are recycled, so chips left by the previously bound page must be removed before
        // new ones are added.
        llContainer.removeAllViews();

        List<TabModel> tabs = item.relates;
        if (CollectionUtils.isNotEmpty(tabs)) {
            for (TabModel tab : tabs) {
                // Tabs with an empty title get no chip. If every tab is untitled, the container
                // stays empty and no unused label appears, because that label depends only on the
                // list being empty.
                if (TextUtils.isEmpty(tab.title)) {
                    continue;
                }
                TextView textView = new TextView(mContext);
                textView.setTextSize(10);
                textView.setHeight(SizeUtils.dp2px(20));
                textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
                textView.setPadding(SizeUtils.dp2px(5), 0, SizeUtils.dp2px(5), 0);
                // Each chip gets a new background with 4dp rounded corners, filled with the
                // theme's colorGrayContainer, or plain gray when that attribute does not resolve.
                Drawable backgroundDrawable = new DrawableCreator.Builder()
                        .setCornersRadius(SizeUtils.dp2px(4))
                        .setSolidColor(MaterialColors.getColor(mContext, R.attr.colorGrayContainer, Color.GRAY))
                        .build();
                textView.setBackground(backgroundDrawable);
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.dark_grey));
                textView.setText(tab.title);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // A 10dp right margin spaces consecutive chips; the last chip keeps it too.
                params.rightMargin = SizeUtils.dp2px(10);
                llContainer.addView(textView, params);
            }
        } else {
            // A null or empty relates list reaches this branch and shows a single unused label in
            // silver_chalice.
            TextView textView = new TextView(mContext);
            textView.setText(R.string.unused);
            textView.setTextSize(12);
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.silver_chalice));
            llContainer.addView(textView);
        }
    }

}
