/*
 * Binds editable menu entries (TabModel) to draggable rows. In each row the user edits a title and
 * either a link URL or a linked page, and a spinner chooses between the two. Edits are written
 * straight back into the bound item by TextWatchers that are attached only while their field has
 * focus. Each watcher is kept in its view's tag so the next bind on a recycled row can detach it.
 * Picking and unlinking pages happen elsewhere: taps on the page name post "select_page" or
 * "disconnect_page" events on EventBus.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.model.entity.TabModel;

import java.util.List;

import org.angmarch.views.NiceSpinner;
import org.simple.eventbus.EventBus;

public class MenuDragAdapter extends BaseItemDraggableAdapter<TabModel, BaseViewHolder> {


    public MenuDragAdapter(List<TabModel> data) {
        super(R.layout.recycle_item_litesite_menu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TabModel item) {

        int position = helper.getAdapterPosition();

        // Rows are recycled, so the watcher left by the previous item must be removed before the
        // setText calls below. Otherwise filling in this item's text would overwrite the previous
        // item's title or link.
        Object boundTitleWatcher = helper.getView(R.id.et_menu_title).getTag(R.id.et_menu_title);
        if (boundTitleWatcher instanceof TextWatcher) {
            ((EditText) helper.getView(R.id.et_menu_title)).removeTextChangedListener((TextWatcher) boundTitleWatcher);
        }
        Object boundLinkWatcher = helper.getView(R.id.et_link_url).getTag(R.id.et_link_url);
        if (boundLinkWatcher instanceof TextWatcher) {
            ((EditText) helper.getView(R.id.et_link_url)).removeTextChangedListener((TextWatcher) boundLinkWatcher);
        }

        // Position 0 gets a lock icon instead of the sort handle. When tabtype is above 0, the
        // delete button and spinner are shown. tabtype 1 shows the link field and hides the page
        // name, and any other value does the reverse. setVisible keeps the hidden view's space,
        // while setGone removes it.
        helper.setImageResource(R.id.iv_drag, position == 0 ? R.drawable.ic_lock : R.drawable.ic_sort)
                .setText(R.id.et_menu_title, item.title)
                .setVisible(R.id.iv_delete_menu, item.tabtype > 0)
                .setGone(R.id.spinner_tab_type, item.tabtype > 0)
                .setText(R.id.et_link_url, item.link)
                .setGone(R.id.tv_page_name, item.tabtype != 1)
                .setGone(R.id.et_link_url, item.tabtype == 1)
                .addOnClickListener(R.id.iv_delete_menu);

        EditText titleEdit = helper.getView(R.id.et_menu_title);
        TextWatcher titleWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                item.title = s.toString();
            }
        };
        // Because the watcher is attached only on focus, setText calls made by code never reach
        // the item; only the user's typing does. The focus listener is replaced on each bind, so
        // it refers to the current item's watcher.
        titleEdit.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                titleEdit.addTextChangedListener(titleWatcher);
            } else {
                titleEdit.removeTextChangedListener(titleWatcher);
            }
        });
        titleEdit.setTag(R.id.et_menu_title, titleWatcher);
        // A field that already has focus during rebinding gets no focus-change event, so its
        // watcher is attached here directly.
        if (titleEdit.hasFocus()) {
            titleEdit.addTextChangedListener(titleWatcher);
        }


        EditText linkEdit = helper.getView(R.id.et_link_url);
        TextWatcher linkWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                item.link = s.toString();
            }
        };
        linkEdit.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                linkEdit.addTextChangedListener(linkWatcher);
            } else {
                linkEdit.removeTextChangedListener(linkWatcher);
            }
        });
        linkEdit.setTag(R.id.et_link_url, linkWatcher);
        if (linkEdit.hasFocus()) {
            linkEdit.addTextChangedListener(linkWatcher);
        }


        NiceSpinner spinner = helper.getView(R.id.spinner_tab_type);
        // Spinner index 0 stands for tabtype 1 and index 1 for tabtype 2. Any tabtype other than
        // 1, including 0, shows index 1.
        spinner.setSelectedIndex(item.tabtype == 1 ? 0 : 1);
        // Choosing an entry updates the item and swaps the two fields at once, without rebinding.
        // The result matches what convert would show for the new tabtype.
        spinner.setOnSpinnerItemSelectedListener((parent, view, pos, id) -> {
            switch (pos) {
                case 0:
                    item.tabtype = 1;
                    helper.setGone(R.id.et_link_url, true)
                            .setGone(R.id.tv_page_name, false);
                    break;
                case 1:
                    item.tabtype = 2;
                    helper.setGone(R.id.et_link_url, false)
                            .setGone(R.id.tv_page_name, true);
                    break;
            }
        });

        TextView pageNameTv = helper.getView(R.id.tv_page_name);
        // A row with tabtype 0 is never marked selected; otherwise the page name is selected while
        // relateid is empty.
        if (item.tabtype == 0) {
            pageNameTv.setSelected(false);
        } else {
            pageNameTv.setSelected(TextUtils.isEmpty(item.relateid));
        }

        // A linked page shows its title with a clear icon at the end. The touch listener checks
        // whether that icon is present.
        if (item.page != null) {
            pageNameTv.setText(item.page.title);
            pageNameTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.ic_black_clear), null);
        } else {
            if (position == 0) {
                pageNameTv.setText(item.title);
            } else {
                pageNameTv.setText(R.string.select_page);
            }
            pageNameTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        }

        // Reacts only to ACTION_UP and returns false on every path, so the view's normal touch
        // handling still runs.
        pageNameTv.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() != MotionEvent.ACTION_UP) {
                return false;
            }
            Drawable drawable = pageNameTv.getCompoundDrawablesRelative()[2];
            //如果右侧图标为空，则发送选择页面事件
            if (drawable == null) {
                // With no end icon, a tap asks for a page only when relateid is empty and the row
                // is not the first. The position used is the one captured at bind time.
                if (TextUtils.isEmpty(item.relateid)) {
                    // 首页不能被关联
                    if (position > 0) {
                        EventBus.getDefault().post(item.id, "select_page");
                    }
                }
                return false;
            }

            float actionX = event.getX();
            int towidth = drawable.getBounds().width();
            //超出右侧drawable区域
            if (actionX > pageNameTv.getWidth() - towidth - pageNameTv.getPaddingRight()) {
                EventBus.getDefault().post(item, "disconnect_page");
                return false;
            }

            return false;
        });

    }
}
