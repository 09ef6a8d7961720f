/*
 * Binds TabModel tabs to draggable rows where each tab's title, icon and either a link URL or a
 * linked page can be edited. The first row is fixed: it gets a lock icon, has no delete button or
 * spinner, and shows its page name when bound. Title and link edits flow back into the item
 * through TextWatchers that are bound to focus and kept in view tags. Picking or unlinking a page
 * is handed to listeners elsewhere through EventBus events.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.mvp.model.entity.TabModel;

import java.util.List;
import java.util.Locale;

import org.angmarch.views.NiceSpinner;
import org.simple.eventbus.EventBus;

public class TabDragAdapter extends BaseItemDraggableAdapter<TabModel, BaseViewHolder> {


    public TabDragAdapter(List<TabModel> data) {
        super(R.layout.recycle_item_webapp_tab, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TabModel item) {

        int position = helper.getAdapterPosition();

        // A recycled row still carries the watchers of the item it showed before. Removing them
        // before the setText calls below keeps that item's title and link from being overwritten.
        Object boundTitleWatcher = helper.getView(R.id.et_tab_title).getTag(R.id.et_tab_title);
        if (boundTitleWatcher instanceof TextWatcher) {
            ((EditText) helper.getView(R.id.et_tab_title)).removeTextChangedListener((TextWatcher) boundTitleWatcher);
        }
        Object boundLinkWatcher = helper.getView(R.id.et_link_url).getTag(R.id.et_link_url);
        if (boundLinkWatcher instanceof TextWatcher) {
            ((EditText) helper.getView(R.id.et_link_url)).removeTextChangedListener((TextWatcher) boundLinkWatcher);
        }

        // The delete button and spinner appear from position 1 on. The page name shows at position
        // 0 or whenever tabtype is not 1; the link field shows only at later positions with
        // tabtype 1. The icon group shows only for tabStyle 3, and the title becomes invisible for
        // tabStyle 2. Clicks on the delete button and tab icon go to the adapter's child-click
        // listener.
        helper.setImageResource(R.id.iv_drag, position == 0 ? R.drawable.ic_lock : R.drawable.ic_sort)
                .setVisible(R.id.iv_delete_tab, position > 0)
                .setGone(R.id.spinner_tab_type, position > 0)
                .setText(R.id.et_tab_title, item.title)
                .setText(R.id.et_link_url, item.link)
                .setGone(R.id.tv_page_name, position == 0 || item.tabtype != 1)
                .setGone(R.id.et_link_url, position != 0 && item.tabtype == 1)
                .setGone(R.id.group_tab_icon, item.tabStyle != 3)
                .setVisible(R.id.et_tab_title, item.tabStyle != 2)
                .addOnClickListener(R.id.iv_delete_tab, R.id.iv_tab_icon);

        // type 0 means a custom image taken from item.image. Any other type fills the URL
        // template; for example, type 4 gives tab4.png. tab_icon is shown while loading and when
        // the load fails.
        if (item.type == 0) {
            Glide.with(mContext)
                    .load(CommonUtils.getImageLoadUrl(item.image))
                    .placeholder(R.drawable.tab_icon)
                    .error(R.drawable.tab_icon)
                    .into((ImageView) helper.getView(R.id.iv_tab_icon));
        } else {
            Glide.with(mContext)
                    .load(String.format(Locale.getDefault(), "https://bio.cdn.example/bio/links/icons/tab/tab%d.png", item.type))
                    .placeholder(R.drawable.tab_icon)
                    .error(R.drawable.tab_icon)
                    .into((ImageView) helper.getView(R.id.iv_tab_icon));
        }

        EditText titleEdit = helper.getView(R.id.et_tab_title);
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
        // Watchers listen only while their field has focus, so the setText calls made during
        // binding never write to the item. The listener is replaced on every bind.
        titleEdit.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                titleEdit.addTextChangedListener(titleWatcher);
            } else {
                titleEdit.removeTextChangedListener(titleWatcher);
            }
        });
        titleEdit.setTag(R.id.et_tab_title, titleWatcher);
        // A field that is already focused at bind time gets no focus event, so its watcher is
        // attached directly.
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
        // Index 0 maps to tabtype 1 and index 1 to tabtype 2; any other tabtype shows index 1.
        spinner.setSelectedIndex(item.tabtype == 1 ? 0 : 1);
        // Selecting an entry updates tabtype and swaps the two fields without rebinding. These
        // toggles ignore position, but the spinner is visible only from position 1.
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
        // The first row is never marked selected; other rows are selected while relateid is empty.
        if (position == 0) {
            pageNameTv.setSelected(false);
        } else {
            pageNameTv.setSelected(TextUtils.isEmpty(item.relateid));
        }

        // A linked page shows its title with an end clear icon. The touch listener uses that icon
        // to tell a linked row from an unlinked one.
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

        // Handles only ACTION_UP and returns false on every path, so normal touch handling
        // continues.
        pageNameTv.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() != MotionEvent.ACTION_UP) {
                return false;
            }
            Drawable drawable = pageNameTv.getCompoundDrawablesRelative()[2];
            //如果右侧图标为空，则发送选择页面事件
            if (drawable == null) {
                // An unlinked row asks for a page only when relateid is empty and the row is not
                // the first. The position used is the one captured when the row was bound.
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
