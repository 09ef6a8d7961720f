/*
 * Binds template categories. Each row holds a title, a more button and a horizontal list of
 * template thumbnails, and all thumbnails share the click listener given at construction.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.mvp.model.entity.Template;
import com.meltetec.instabio.mvp.model.entity.TemplateTabItem;

import java.util.List;

public class TemplateTabAdapter extends BaseQuickAdapter<TemplateTabItem, BaseViewHolder> {

    private final OnItemClickListener mOnItemClickListener;

    public TemplateTabAdapter(List<TemplateTabItem> data, OnItemClickListener onItemClickListener) {
        super(R.layout.recycle_item_template_tab, data);
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, TemplateTabItem item) {
        helper.setText(R.id.tv_type, CommonUtils.getTemplateType(item.part, item.type))
                .addOnClickListener(R.id.tv_more);

        RecyclerView rvTemplates = helper.getView(R.id.rv_templates);
        // The inner list gets a new layout manager and a new adapter on every bind. Nested
        // scrolling is off so it does not join the outer list's scroll.
        rvTemplates.setNestedScrollingEnabled(false);
        ArmsUtils.configRecyclerView(rvTemplates, new LinearLayoutManager(mContext,
                RecyclerView.HORIZONTAL, false));

        // Each template is stamped with its category's part before binding, so a click handler
        // reading a template can see which part it came from.
        for (Template t : item.themes) {
            t.part = item.part;
        }

        TemplateTabThumbnailAdapter tabThumbnailAdapter = new TemplateTabThumbnailAdapter(item.themes);
        tabThumbnailAdapter.setOnItemClickListener(mOnItemClickListener);
        rvTemplates.setAdapter(tabThumbnailAdapter);
    }
}
