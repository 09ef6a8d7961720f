/*
 * Bottom popup with two lists, one for sort order and one for link type, each headed by a title
 * and with the current choice marked. Tapping an option that is not already selected posts a
 * Bundle under the EventBus tag linkSort, carrying the new value together with the unchanged other
 * value. Tapping any option then closes the popup. The constructor's sort and type strings decide
 * which options start selected.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.color.MaterialColors;
import com.lxj.xpopup.core.BottomPopupView;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.model.entity.SortItem;
import com.meltetec.instabio.mvp.ui.adapter.SortQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class LinkSortPopup extends BottomPopupView {
    private final Context mContext;
    /**
     * Compared with each sort option's key; if it matches none, no sort option is marked and a tap
     * on any option posts an event.
     */
    private final String mSort;
    private final String mType;

    public LinkSortPopup(@NonNull Context context, String sort, String type) {
        super(context);
        mContext = context;
        mSort = sort;
        mType = type;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView rvSort = findViewById(R.id.rv_sorts);
        rvSort.setLayoutManager(new LinearLayoutManager(mContext));
        List<SortItem> sortItems = new ArrayList<>();
        // Each option pairs a localized label with the key sent to subscribers, e.g. choosing the
        // visits option sends pv as sort.
        sortItems.add(new SortItem(mContext.getString(R.string.create_date), "created"));
        sortItems.add(new SortItem(mContext.getString(R.string.last_update), "updated"));
        sortItems.add(new SortItem(mContext.getString(R.string.visits), "pv"));
        for (SortItem item : sortItems) {
            if (TextUtils.equals(item.sort, mSort)) {
                item.selected = true;
                break;
            }
        }
        SortQuickAdapter sortQuickAdapter = new SortQuickAdapter(R.layout.recycle_item_sort, sortItems);
        sortQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
           SortItem item = (SortItem) adapter.getItem(position);
           // Re-selecting the current option posts nothing and only dismisses.
           if (!item.selected){
               Bundle bundle = new Bundle();
               bundle.putString("type", mType);
               bundle.putString("sort", item.sort);
               // Subscribers get both keys at once; here mType is passed on as given and only sort
               // changes.
               EventBus.getDefault().post(bundle, "linkSort");
           }
           dismiss();
        });
        sortQuickAdapter.addHeaderView(inflateHeaderView(R.string.sort_by));
        rvSort.setAdapter(sortQuickAdapter);


        RecyclerView rvType = findViewById(R.id.rv_types);
        rvType.setLayoutManager(new LinearLayoutManager(mContext));
        List<SortItem> typesItems = new ArrayList<>();
        typesItems.add(new SortItem(mContext.getString(R.string.all), ""));
        typesItems.add(new SortItem(mContext.getString(R.string.bio_link), "1"));
        // Type keys are sent exactly as written here, so subscribers receive the whole
        // comma-separated string rather than separate values.
        typesItems.add(new SortItem(mContext.getString(R.string.one_page), "2,3,7,8,9s"));
        typesItems.add(new SortItem(mContext.getString(R.string.lite_site), "4,5,6s"));
        for (SortItem item : typesItems) {
            if (TextUtils.equals(item.sort, mType)) {
                item.selected = true;
                break;
            }
        }
        SortQuickAdapter typesQuickAdapter = new SortQuickAdapter(R.layout.recycle_item_sort, typesItems);
        typesQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            SortItem item = (SortItem) adapter.getItem(position);
            if (!item.selected){
                Bundle bundle = new Bundle();
                bundle.putString("sort", mSort);
                // Mirrors the sort list: the current sort is kept and only type changes.
                bundle.putString("type", item.sort);
                EventBus.getDefault().post(bundle, "linkSort");
            }
            dismiss();
        });
        typesQuickAdapter.addHeaderView(inflateHeaderView(R.string.link_type));
        rvType.setAdapter(typesQuickAdapter);
    }

    /**
     * Builds the list header in code: a 50dp-tall TextView with 16dp left padding and vertically
     * centred text, coloured with the theme's secondary text colour, or the boulder colour when
     * the theme does not define one.
     */
    private View inflateHeaderView(int textId) {
        TextView textView = new TextView(mContext);
        textView.setText(textId);
        textView.setTextAppearance(mContext, R.style.TextAppearance_Instabio_Subtitle1_Bold);
        textView.setTextColor(MaterialColors.getColor(mContext, android.R.attr.textColorSecondary, ContextCompat.getColor(mContext, R.color.boulder)));
        textView.setHeight(SizeUtils.dp2px(50));
        textView.setPadding(SizeUtils.dp2px(16), 0, 0, 0);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        return textView;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.link_sort_popup;
    }
}
