/*
 * Renders a draggable list of content sections, each holding a nested RecyclerView whose column
 * count and adapter are chosen by the section's type code. The showDrag flag switches a row
 * between its normal look, with content and divider, and a compact drag look that shows only the
 * drag handle. Touches and item clicks inside the nested list are forwarded to the outer row
 * through performClick, so the outer adapter's item click listener handles taps anywhere in a
 * section. A new layout manager and a new inner adapter are created every time a row is bound.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import android.view.MotionEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.model.entity.ContentTypeModel;

import java.util.List;

public class ContentTypeDragAdapter extends BaseItemDraggableAdapter<ContentTypeModel, BaseViewHolder> {

    public ContentTypeDragAdapter(List<ContentTypeModel> data) {
        super(R.layout.recycle_item_content, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContentTypeModel item) {
        // When showDrag is true, the content group becomes GONE, the divider INVISIBLE (setVisible
        // hides without collapsing) and the drag handle visible. When it is false, the reverse
        // applies. Taps on iv_more reach the child click listener, not the row click.
        helper.addOnClickListener(R.id.iv_more)
                .setGone(R.id.group_content, !item.showDrag)
                .setVisible(R.id.view_divider, !item.showDrag)
                .setGone(R.id.iv_drag, item.showDrag);
        TextView tvContentTitle = helper.getView(R.id.tv_content_title);
        // type: 3 video, 4 gallery, 6 product, 9 form
        if (item.state == 1) {
            if (item.type == 9) {
                tvContentTitle.setText(R.string.form);
            } else {
                tvContentTitle.setText(item.title);
            }
        } else {
            switch (item.type) {
                case 3:
                    tvContentTitle.setText(R.string.videos);
                    break;
                case 4:
                    tvContentTitle.setText(R.string.gallery);
                    break;
                case 6:
                    tvContentTitle.setText(R.string.products);
                    break;
                case 9:
                    tvContentTitle.setText(R.string.form);
                    break;
                default:
                    break;
            }
        }
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // Returning false lets the nested list keep scrolling normally. Each finger lift also
        // clicks the outer row, including a lift that ends a scroll.
        recyclerView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                helper.itemView.performClick();
            }
            return false;
        });
        // Videos and forms are laid out one per row, and gallery and products two per row. An
        // unlisted type leaves the nested list's layout manager and adapter unchanged.
        switch (item.type) {
            case 3:
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 1));
                recyclerView.setAdapter(new HomeVideoQuickAdapter(item.subs));
                break;
            case 4:
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
                recyclerView.setAdapter(new HomeGalleryQuickAdapter(item.subs));
                break;
            case 6:
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
                recyclerView.setAdapter(new HomeProductQuickAdapter(item.subs));
                break;
            case 9:
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 1));
                HomeFormQuickAdapter formQuickAdapter = new HomeFormQuickAdapter(item.subs);
                // Form rows also forward their own item clicks to the outer row, so a tap there
                // acts like a tap on the section.
                formQuickAdapter.setOnItemClickListener((adapter, view, position) -> helper.itemView.performClick());
                recyclerView.setAdapter(formQuickAdapter);
                break;
            default:
                break;
        }
    }
}
