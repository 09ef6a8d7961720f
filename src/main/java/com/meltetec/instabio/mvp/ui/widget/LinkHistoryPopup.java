/*
 * Bottom popup that pages through the user's earlier links from the media library and hands the
 * tapped one to a listener. onCreate binds the layout, sets up the list and the load-more handler,
 * then requests page 1; each later load-more asks for the next page. Results are reduced from
 * ImageMedia entries to their link strings and appended to the adapter, while failures roll the
 * page counter back so the same page is asked for again. The popup also acts as the IView and
 * lifecycle source passed to the scheduler transformer, and its loading methods toggle the
 * progress bar.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.jess.arms.utils.ArmsUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.databinding.PopupLinkHistoryBinding;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ImageMedia;
import com.meltetec.instabio.mvp.model.entity.MediaWrapper;
import com.meltetec.instabio.mvp.ui.adapter.LinkHistoryAdapter;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class LinkHistoryPopup extends BottomPopupView implements FragmentLifecycleable, IView {
    private LinkHistoryAdapter mHistoryAdapter;
    /**
     * One-based number of the most recently requested page.
     */
    private int page = 1;
    private PopupLinkHistoryBinding binding;
    private final OnLinkHistorySelectedListener mOnLinkHistorySelectedListener;

    public LinkHistoryPopup(@NonNull Context context, OnLinkHistorySelectedListener listener) {
        super(context);
        mOnLinkHistorySelectedListener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // binding must be set before setupRecyclerView, initEvents and loadNet, which all read it,
        // so this call order is required.
        binding = PopupLinkHistoryBinding.bind(getPopupImplView());
        setupRecyclerView();
        initEvents();
        loadNet();
    }

    private void setupRecyclerView() {
        ArmsUtils.configRecyclerView(binding.rvLinks, new LinearLayoutManager(getContext()));
        mHistoryAdapter = new LinkHistoryAdapter(new ArrayList<>());
        // The listener is called from dismissWith's callback, so it runs after the popup has
        // closed rather than during the tap.
        mHistoryAdapter.setOnItemClickListener((adapter, view, position) -> dismissWith(() -> mOnLinkHistorySelectedListener.onLinkHistorySelected((String) adapter.getItem(position))));
        binding.rvLinks.setAdapter(mHistoryAdapter);
    }

    private void initEvents() {
        binding.srlLinks.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request and is restored when the request errors
            // or returns an unsuccessful response.
            page++;
            loadNet();
        });
    }

    private void loadNet() {
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(getContext());
        appComponent.repositoryManager()
                .obtainRetrofitService(Api.class)
                .getMediaLibLinkList(CommonUtils.getUid(), page)
                .compose(RxUtils.applySchedulers(this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MediaWrapper>>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(BaseResponse<MediaWrapper> response) {
                        // A successful response finishes the load-more state. Otherwise the
                        // message is shown and the load-more is marked failed.
                        if (response.isSuccess()) {
                            List<String> list = new ArrayList<>();
                            // A null or empty media list yields an empty link list, which the
                            // success handler treats as the end of paging.
                            if (CollectionUtils.isNotEmpty(response.getData().medias)) {
                                for (ImageMedia media : response.getData().medias) {
                                    list.add(media.link);
                                }
                            }
                            onLinkListRetrieveSuccess(list);
                        } else {
                            showMessage(response.getMsg());
                            onLinkListRetrieveFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        onLinkListRetrieveFailed();
                    }
                });
    }

    private void onLinkListRetrieveFailed() {
        // Page 1 is never decremented. If page 3 fails, the counter goes back to 2, so the next
        // load-more asks for page 3 again; finishLoadMore(false) then reports the failure to the
        // refresh layout.
        if (page > 1) {
            page--;
        }
        binding.srlLinks.finishLoadMore(false);
    }

    private void onLinkListRetrieveSuccess(List<String> list) {
        if (CollectionUtils.isEmpty(list)) {
            // An empty page stops further load-more requests, while a non-empty one leaves
            // load-more enabled.
            binding.srlLinks.finishLoadMoreWithNoMoreData();
        } else {
            binding.srlLinks.finishLoadMore();
        }
        mHistoryAdapter.addData(list);
        // The empty view is attached only when nothing has been loaded at all, so an empty later
        // page keeps the rows already shown.
        if (CollectionUtils.isEmpty(mHistoryAdapter.getData())) {
            mHistoryAdapter.setEmptyView(inflateEmptyView());
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // TextUtils.isEmpty also covers null, so a failed response without text shows no snackbar.
        if (!TextUtils.isEmpty(message)) {
            ArmsUtils.snackbarText(message);
        }
    }

    private View inflateEmptyView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.layout_link_history_empty, null);
    }

    @NonNull
    @Override
    public Subject<FragmentEvent> provideLifecycleSubject() {
        return BehaviorSubject.create();
    }

    @Override
    public void showLoading() {
        binding.pbLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        binding.pbLoading.setVisibility(View.GONE);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_link_history;
    }

    public interface OnLinkHistorySelectedListener {
        void onLinkHistorySelected(String link);
    }
}
