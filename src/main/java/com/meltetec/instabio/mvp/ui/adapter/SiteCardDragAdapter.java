/*
 * Binds draggable page cards showing a title and a more button whose clicks go to the child click
 * listener. A homepage marker is visible only when tabtype is 10. Reordering comes from the drag
 * support of BaseItemDraggableAdapter.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.model.entity.TabModel;

import java.util.List;

public class SiteCardDragAdapter extends BaseItemDraggableAdapter<TabModel, BaseViewHolder> {


    public SiteCardDragAdapter(List<TabModel> data) {
        super(R.layout.recycle_item_site_card, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TabModel item) {
        helper.setText(R.id.tv_page_name, item.title)
                .setGone(R.id.iv_homepage_flag, item.tabtype == 10)
                .addOnClickListener(R.id.ib_more);
    }
}
