/*
 * Shows a bottom sheet that lists eight fixed link types and marks the one matching the type
 * passed to the constructor as selected. A tap on a different type is reported to the caller's
 * listener, and then the sheet closes. onCreate binds the RecyclerView through ButterKnife and
 * then fills it, and onDestroy releases that binding. Tapping the type that is already current
 * closes the sheet without calling the listener.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.divider.MaterialDividerItemDecoration;
import com.jess.arms.utils.ArmsUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.model.entity.SortItem;
import com.meltetec.instabio.mvp.ui.adapter.ButtonLinkTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class ButtonLinkTypePopup extends BottomPopupView {

    /**
     * ButterKnife.bind in onCreate fills this in, so it is null before then and again after
     * onDestroy unbinds.
     */
    @BindView(R.id.rv_types)
    RecyclerView mRecyclerView;

    private Unbinder mUnbinder;
    /**
     * The current type code, compared with each SortItem.type to pick the preselected row and to
     * skip clicks that change nothing.
     */
    private final int mType;
    private final OnItemClickListener mOnItemClickListener;

    public ButtonLinkTypePopup(Context context, int type, OnItemClickListener onItemClickListener) {
        super(context);
        this.mType = type;
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding must come before initRv, because initRv uses mRecyclerView.
        mUnbinder = ButterKnife.bind(this);
        initRv();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_button_link_type_popup;
    }

    private void initRv() {
        ArmsUtils.configRecyclerView(mRecyclerView, new LinearLayoutManager(getContext()));
        List<SortItem> types = new ArrayList<>();
        types.add(new SortItem("Link URL", 1));
        types.add(new SortItem("Instagram", 2));
        types.add(new SortItem("Facebook", 3));
        types.add(new SortItem("WhatsApp", 4));
        types.add(new SortItem("Telegram", 5));
        types.add(new SortItem("Twitter", 6));
        types.add(new SortItem("Email", 7));
        types.add(new SortItem("Phone", 8));

        // Only the first item whose code equals mType is marked, and a code outside 1 to 8 leaves
        // no row selected; with mType 4, "WhatsApp" starts selected.
        for (SortItem item : types) {
            if (item.type == mType) {
                item.selected = true;
                break;
            }
        }

        ButtonLinkTypeAdapter adapter = new ButtonLinkTypeAdapter(types);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            SortItem item = adapter.getItem(position);
            // With mType 2, tapping "Instagram" only dismisses, while tapping "Email" first passes
            // the item with type 7 to the listener.
            if (item.type != mType) {
                mOnItemClickListener.onItemClick(item);
            }
            dismiss();
        });
        mRecyclerView.setAdapter(adapter);

        MaterialDividerItemDecoration dividerItemDecoration = new MaterialDividerItemDecoration(getContext(), MaterialDividerItemDecoration.VERTICAL);
        // Stops a divider from being drawn under the last "Phone" row.
        dividerItemDecoration.setLastItemDecorated(false);
        mRecyclerView.addItemDecoration(dividerItemDecoration);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    /**
     * Receives the tapped SortItem, whose type field holds the new code.
     */
    public interface OnItemClickListener {
        void onItemClick(SortItem type);
    }
}
