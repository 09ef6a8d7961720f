/*
 * Drop-down list of five offer filters with ids 1 to 5 (all, homepage, campaign, shop, category),
 * marking the one passed in as current. Tapping a row posts that OfferType on the EventBus under
 * the filter_shopee_offer tag and closes the popup.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.divider.MaterialDividerItemDecoration;
import com.jess.arms.utils.ArmsUtils;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.model.entity.OfferType;
import com.meltetec.instabio.mvp.ui.adapter.OfferTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class OfferTypePopup extends PartShadowPopupView {

    /**
     * Id of the current filter, matched against the row ids to mark one row.
     */
    private int mOfferType;

    public OfferTypePopup(@NonNull Context context, int offerType) {
        super(context);
        mOfferType = offerType;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView rvType = (RecyclerView) findViewById(R.id.rv_types);
        ArmsUtils.configRecyclerView(rvType, new LinearLayoutManager(getContext()));
        List<OfferType> types = new ArrayList<>();
        types.add(new OfferType(1, getContext().getString(R.string.all)));
        types.add(new OfferType(2, getContext().getString(R.string.homepage)));
        types.add(new OfferType(3, getContext().getString(R.string.campaign)));
        types.add(new OfferType(4, getContext().getString(R.string.shop)));
        types.add(new OfferType(5, getContext().getString(R.string.category)));
        // Only the first row with a matching id is marked; an id outside 1 to 5 leaves every row
        // unmarked.
        for (OfferType type : types) {
            if (mOfferType == type.type) {
                type.selected = true;
                break;
            }
        }
        OfferTypeAdapter adapter = new OfferTypeAdapter(types);
        // The tapped item is posted even when it matches the current filter.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            EventBus.getDefault().post(adapter1.getItem(position), "filter_shopee_offer");
            dismiss();
        });
        rvType.setAdapter(adapter);
        MaterialDividerItemDecoration dividerItemDecoration = new MaterialDividerItemDecoration(getContext(), MaterialDividerItemDecoration.VERTICAL);
        // No divider is drawn under the last row.
        dividerItemDecoration.setLastItemDecorated(false);
        rvType.addItemDecoration(dividerItemDecoration);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_offer_type_popup;
    }
}
