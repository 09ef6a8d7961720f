/*
 * Binds pages for selection, each row with a title, a radio state, edit and preview buttons, and a
 * strip of the tabs the page is related to. A page with a non-empty relateid is drawn greyed out
 * with a disabled radio; otherwise the radio follows selected. The strip is rebuilt from the
 * relates list on every bind.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.model.entity.PageModel;
import com.meltetec.instabio.mvp.model.entity.TabModel;

import java.util.List;

public class SelectPageAdapter extends BaseQuickAdapter<PageModel, BaseViewHolder> {


    public SelectPageAdapter(List<PageModel> data) {
        super(R.layout.recycle_item_select_page, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PageModel item) {
        // The title turns grey when relateid is set. Edit and preview clicks go to the child click
        // listener.
        helper.setText(R.id.tv_page_title, item.title)
                .setTextColor(R.id.tv_page_title, TextUtils.isEmpty(item.relateid) ? ContextCompat.getColor(mContext, R.color.dark_grey) : ContextCompat.getColor(mContext, R.color.silver_chalice))
                .addOnClickListener(R.id.iv_edit)
                .addOnClickListener(R.id.iv_preview);

        ImageView rb_select = helper.getView(R.id.rb_select);
        // A set relateid takes precedence over the selected flag.
        if (!TextUtils.isEmpty(item.relateid)) {
            rb_select.setImageResource(R.drawable.ic_radio_disabled);
        } else if (item.selected) {
            rb_select.setImageResource(R.drawable.icon_selected);
        } else {
            rb_select.setImageResource(R.drawable.icon_unselected);
        }

        LinearLayout ll_container = helper.getView(R.id.ll_container);
        // Clearing first matters because holders are recycled; without it, chips from earlier
        // binds would pile up in the strip.
        ll_container.removeAllViews();
        List<TabModel> relates = item.relates;

        // One chip is built per related tab: 10sp text, 20dp high, 8dp side padding, 4dp corners
        // and a 10dp gap to the next chip.
        if (!CollectionUtils.isEmpty(relates)) {
            for (TabModel tabModel : relates) {
                TextView tv = new TextView(mContext);
                tv.setTextSize(10);
                tv.setHeight(SizeUtils.dp2px(20));
                tv.setGravity(Gravity.CENTER);
                tv.setPadding(SizeUtils.dp2px(8), 0, SizeUtils.dp2px(8), 0);
                tv.setBackground(new DrawableCreator.Builder()
                        .setCornersRadius(SizeUtils.dp2px(4))
                        .setSolidColor(ContextCompat.getColor(mContext, R.color.vista_white))
                        .build());
                tv.setText(tabModel.title);
                tv.setTextColor(ContextCompat.getColor(mContext, R.color.silver_chalice));
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.rightMargin = SizeUtils.dp2px(10);
                ll_container.addView(tv, lp);
            }
        } else {
            // 没有使用过
            TextView tv = new TextView(mContext);
            // A null or empty relates list gets a single 13sp text entry instead of chips.
            tv.setText(R.string.unused);
            tv.setTextSize(13);
            tv.setTextColor(ContextCompat.getColor(mContext, R.color.silver_chalice));
            ll_container.addView(tv);
        }
    }
}
