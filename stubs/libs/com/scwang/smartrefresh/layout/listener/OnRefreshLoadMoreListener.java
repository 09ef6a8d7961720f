// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh), not served by any registry: only the members this app calls.
// It runs on the served v2 (com.scwang.smart.refresh), which does the work.
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshLoadMoreListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);

    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
