/*
 * Drop-down list of two sort orders, newest (1) and highest commission rate (2), reusing the
 * offer-type model, adapter and layout. The order passed in is marked as current, and mType
 * decides which EventBus tag receives the tapped item.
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

public class OrderByPopup extends PartShadowPopupView {

    /**
     * Sort id of the current order, matched against the row ids to mark one row.
     */
    private int mOrderBy;
    /**
     * 1 sends choices to order_shopee_offer, 2 to order_brand_offer.
     */
    private int mType;

    public OrderByPopup(@NonNull Context context, int orderBy, int type) {
        super(context);
        mOrderBy = orderBy;
        mType = type;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView rvType = (RecyclerView) findViewById(R.id.rv_types);
        ArmsUtils.configRecyclerView(rvType, new LinearLayoutManager(getContext()));
        List<OfferType> orderTypes = new ArrayList<>();
        orderTypes.add(new OfferType(1, getContext().getString(R.string.newest)));
        orderTypes.add(new OfferType(2, getContext().getString(R.string.highest_commission_rate)));
        // Only the first matching row is marked; an id other than 1 or 2 leaves both unmarked.
        for (OfferType type : orderTypes) {
            if (type.type == mOrderBy) {
                type.selected = true;
                break;
            }
        }
        OfferTypeAdapter adapter = new OfferTypeAdapter(orderTypes);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            final OfferType item = (OfferType) adapter1.getItem(position);
            // Any other mType posts nothing, yet the popup still dismisses.
            switch (mType) {
                case 1:
                    EventBus.getDefault().post(item, "order_shopee_offer");
                    break;
                case 2:
                    EventBus.getDefault().post(item, "order_brand_offer");
                    break;
            }
            dismiss();
        });
        rvType.setAdapter(adapter);
        MaterialDividerItemDecoration dividerItemDecoration = new MaterialDividerItemDecoration(getContext(), MaterialDividerItemDecoration.VERTICAL);
        // Leaves the last row without a divider.
        dividerItemDecoration.setLastItemDecorated(false);
        rvType.addItemDecoration(dividerItemDecoration);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_offer_type_popup;
    }
}
