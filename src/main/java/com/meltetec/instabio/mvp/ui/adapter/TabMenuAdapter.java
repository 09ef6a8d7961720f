/*
 * Binds a drag-sortable list of tabs or menu entries, each with a title, an optional icon group, a
 * homepage flag and an icon image.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.mvp.model.entity.TabModel;

import java.util.List;
import java.util.Locale;

public class TabMenuAdapter extends BaseItemDraggableAdapter<TabModel, BaseViewHolder> {

    /**
     * Compared against "tab": only then can the icon group be shown, and then only for tab styles
     * other than 3.
     */
    private final String mType;

    public TabMenuAdapter(List<TabModel> data, String type) {
        super(R.layout.recycle_item_tab_menu, data);
        this.mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, TabModel item) {
        // setGone shows a view when its flag is true, so the homepage flag appears for tabtype 10
        // or for items marked as homepage.
        helper.setText(R.id.tv_title, item.title)
                .setGone(R.id.group_icon, item.tabStyle != 3 && "tab".equals(mType))
                .setGone(R.id.iv_homepage_flag, item.tabtype == 10 || item.isHomepage);
        // Type 0 loads the item's own image; other types load the stock tab icon by number, so
        // type 2 gives tab2.png. Both fall back to the local tab icon.
        if (item.type == 0) {
            Glide.with(mContext)
                    .load(CommonUtils.getImageLoadUrl(item.image))
                    .placeholder(R.drawable.tab_icon)
                    .error(R.drawable.tab_icon)
                    .into((ImageView) helper.getView(R.id.iv_tab_icon));
        } else {
            Glide.with(mContext)
                    .load(String.format(Locale.getDefault(), "https://bio.linkcdn.cc/bio/links/icons/tab/tab%d.png", item.type))
                    .placeholder(R.drawable.tab_icon)
                    .error(R.drawable.tab_icon)
                    .into((ImageView) helper.getView(R.id.iv_tab_icon));
        }
    }
}
