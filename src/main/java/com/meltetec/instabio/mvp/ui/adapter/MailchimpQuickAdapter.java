/*
 * Lists Mailchimp lists, numbering each one and nesting a vertical RecyclerView of its content
 * pages inside the row. Each bind builds a fresh MailchimpContentQuickAdapter over the list's
 * pages. That adapter's disconnect clicks are forwarded, together with the outer list id, to an
 * OnDisconnectClickListener. The screen must register that listener before a disconnect can be
 * tapped. The same showConnect flag controls both the outer connect button and the inner
 * disconnect buttons.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.model.entity.MailchimpContent;
import com.meltetec.instabio.mvp.model.entity.MailchimpModel;

import java.util.List;
import java.util.Locale;

public class MailchimpQuickAdapter extends BaseQuickAdapter<MailchimpModel.ListsBean, BaseViewHolder> {

    /**
     * Invoked without a null check from nested rows, so set it through
     * setOnDisconnectClickListener before any disconnect view is clickable.
     */
    private OnDisconnectClickListener mOnDisconnectClickListener;
    private final boolean mShowConnect;

    public MailchimpQuickAdapter(List<MailchimpModel.ListsBean> data, boolean showConnect) {
        super(R.layout.recycle_item_mailchimp_list, data);
        mShowConnect = showConnect;
    }

    @Override
    protected void convert(BaseViewHolder helper, MailchimpModel.ListsBean item) {
        // Numbering starts at 1 from the holder's adapter position, so the third row reads "3.
        // name". Tapping the connect view reaches the outer item-child click listener.
        helper.setText(R.id.tv_list_name, String.format(Locale.getDefault(), "%d. %s", helper.getAdapterPosition() + 1, item.name))
                .setGone(R.id.tv_connect_content, mShowConnect)
                .addOnClickListener(R.id.tv_connect_content);

        // The nested list gets a new layout manager and adapter on every bind, replacing whatever
        // a recycled row held before.
        RecyclerView recyclerView = helper.getView(R.id.rv_contents);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        MailchimpContentQuickAdapter adapter = new MailchimpContentQuickAdapter(item.pages, mShowConnect);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (view.getId() == R.id.tv_disconnect) {
                MailchimpContent mailchimpContent = (MailchimpContent) adapter1.getItem(position);
                // item is the outer list captured by the lambda, so the callback receives the
                // outer list id plus the tapped page's linkid and list_id.
                mOnDisconnectClickListener.onDisconnectClick(item.id, mailchimpContent.linkid, mailchimpContent.list_id);
            }
        });

        recyclerView.setAdapter(adapter);

        // Recycled rows keep their decorations, so this check stops another decoration from
        // stacking extra spacing on each rebind.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    // Adds 15dp above the first page and 15dp below every page except the last, so
                    // three pages get space above page 0, below page 0 and below page 1, but none
                    // below page 2.
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.top = SizeUtils.dp2px(15);
                    }
                    if (parent.getChildAdapterPosition(view) != parent.getLayoutManager().getItemCount() - 1) {
                        outRect.bottom = SizeUtils.dp2px(15);
                    }
                }
            });
        }
    }

    public void setOnDisconnectClickListener(OnDisconnectClickListener onDisconnectClickListener) {
        mOnDisconnectClickListener = onDisconnectClickListener;
    }

    /**
     * Implemented by the hosting screen to handle a disconnect request for one page of one list.
     */
    public interface OnDisconnectClickListener {
        void onDisconnectClick(int id, String linkId, String listId);
    }
}
