/*
 * Shows a bottom sheet with a three-column grid of page templates for one link. Tapping a template
 * asks the server to create a page from it, using the link id and type read from the constructor's
 * bundle. On success the popup closes and posts the new page on the event bus. For link type 6
 * that post is the only step; for any other type it also opens CreatePageActivity with the page's
 * data. The views are bound in onCreate and released in onDismiss.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.jess.arms.utils.ArmsUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.Component;
import com.meltetec.instabio.mvp.model.entity.PageModel;
import com.meltetec.instabio.mvp.ui.activity.CreatePageActivity;
import com.meltetec.instabio.mvp.ui.adapter.ContentTypeQuickAdapter;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

public class PageTypeBotPopup extends BottomPopupView implements IView, FragmentLifecycleable {
    /**
     * Read from the "linkId" and "linkType" bundle keys. Both are passed unchanged to the server
     * request and to the next screen's bundle. A missing key gives null for the id and 0 for the
     * type.
     */
    private final String mLinkId;
    private final int mPart;
    /**
     * Set in onCreate and released in onDismiss, so mRecyclerView can only be used between those
     * two calls.
     */
    private Unbinder mUnbinder;
    @BindView(R.id.rv_type)
    RecyclerView mRecyclerView;
    /**
     * Built on the first showLoading call and then reused.
     */
    private QMUITipDialog mLoadingDialog;

    public PageTypeBotPopup(@NonNull Context context, Bundle arguments) {
        super(context);
        mLinkId = arguments.getString("linkId");
        mPart = arguments.getInt("linkType");
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mUnbinder = ButterKnife.bind(this);
        // Seven items in three columns fill two full rows, which leaves the contact item alone on
        // a third row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The order in which items are added is the order they appear in the grid.
        List<Component> list = new ArrayList<>();
        list.add(new Component(getContext().getString(R.string.blank), "blank", 10, R.drawable.blank));
        list.add(new Component(getContext().getString(R.string.products), "product", 6, R.drawable.products));
        list.add(new Component(getContext().getString(R.string.services), "service", 11, R.drawable.service));
        list.add(new Component(getContext().getString(R.string.videos), "video", 3, R.drawable.video));
        list.add(new Component(getContext().getString(R.string.gallery), "gallery", 4, R.drawable.gallery));
        list.add(new Component(getContext().getString(R.string.about), "about", 8, R.drawable.about));
        list.add(new Component(getContext().getString(R.string.contact), "contact", 12, R.drawable.contact));
        ContentTypeQuickAdapter adapter = new ContentTypeQuickAdapter(R.layout.recycle_item_page_type, list);

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Component component = (Component) adapter1.getItem(position);
            // getItem can return null for a position that is out of range, so a stray click does
            // nothing.
            if (component != null) {
                createTemplatePage(component.tmpl, component.title);
            }
        });
        mRecyclerView.setAdapter(adapter);

        // Both spacing values are 15dp, converted to pixels for the current screen density.
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(SizeUtils.dp2px(15), SizeUtils.dp2px(15)));

    }

    /**
     * Sends one create request, whose errors go to the app's rxErrorHandler, so onNext only sees
     * responses that arrived. A response that isn't a success shows the server's message in a
     * toast and leaves the popup open.
     */
    private void createTemplatePage(String tmpl, String title) {
        final AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(getContext());
        // The request sends the user id, the link id, the template key, the link type, an empty
        // string and the title, in that order.
        appComponent.repositoryManager().obtainRetrofitService(Api.class).createTemplatePage(CommonUtils.getUid(),
                        mLinkId, tmpl, mPart, "", title)
                .compose(RxUtils.applySchedulers(this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PageModel>>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(BaseResponse<PageModel> model) {
                        if (model.isSuccess()) {
                            // The popup is dismissed before the event is posted and before the
                            // next screen opens.
                            dismiss();
                            PageModel pageModel = model.getData();
                            if (mPart == 6) { // site card
                                EventBus.getDefault().post(pageModel, "site_card_add_page");
                                return;
                            }
                            // Every other link type posts the page for tab rendering, then opens
                            // the editor with the data it needs.
                            EventBus.getDefault().post(pageModel, "render_tab_page");

                            Bundle bundle = new Bundle();
                            bundle.putString("linkId", mLinkId);
                            bundle.putInt("linkType", mPart);
                            // "is_create" marks the new page for CreatePageActivity.
                            bundle.putString("BUNDLE_PAGE_ID", pageModel.id);
                            bundle.putString("title", pageModel.title);
                            bundle.putBoolean("is_create", true);
                            // The cast needs pageModel.contents to be an ArrayList whose items are
                            // Parcelable.
                            bundle.putParcelableArrayList("contents", (ArrayList<? extends Parcelable>) pageModel.contents);
                            CreatePageActivity.start(getContext(), bundle);
                        } else {
                            showMessage(model.getMsg());
                        }
                    }
                });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.content_type_popup;
    }

    @Override
    public void showLoading() {
        // Only one dialog is ever created, and the isShowing check keeps repeated calls from
        // showing it twice.
        if (mLoadingDialog == null) {
            mLoadingDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .create();
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Safe to call before showLoading has run, because the null check turns the call into a
        // no-op.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Unlike PaymentTitleEditPopup, an empty message is passed straight to the toast.
        ToastUtils.showShort(message);
    }

    @Override
    protected void onDismiss() {
        // Unbinding sets mRecyclerView back to null.
        mUnbinder.unbind();
        super.onDismiss();
    }

    @NonNull
    @Override
    public Subject<FragmentEvent> provideLifecycleSubject() {
        return BehaviorSubject.create();
    }
}
