/*
 * Lists saved search keywords in a fixed history row layout, each row with a clear icon.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltetec.instabio.R;

import java.util.List;

public class ExploreSearchKeywordAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ExploreSearchKeywordAdapter(@Nullable List<String> data) {
        super(R.layout.recycle_item_explore_history, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        // Taps on the clear icon go to the adapter's child-click listener, separately from the
        // normal click on the whole row.
        helper.setText(R.id.tv_keyword, item)
                .addOnClickListener(R.id.iv_clear);
    }
}
