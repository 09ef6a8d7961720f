/*
 * Bottom popup for reporting a link: the user picks one reason from a flex-wrapped list and
 * submits it to the server. onCreate binds the views with ButterKnife and fills the list from two
 * parallel arrays. A row tap stores the reason key in mProblem and enables the submit button.
 * Submit calls the reportLink API with the user id, mLinkId and mProblem. A successful response
 * shows a tip and closes the popup, an unsuccessful one toasts the server message, and onDismiss
 * releases the binding made in onCreate.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.jess.arms.utils.ArmsUtils;
import com.kongzue.dialogx.dialogs.PopTip;
import com.lxj.xpopup.core.BottomPopupView;
import com.noober.background.view.BLButton;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ProblemModel;
import com.meltetec.instabio.mvp.ui.adapter.ProblemAdapter;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ReportBotPpw extends BottomPopupView implements IView, FragmentLifecycleable {

    /**
     * Reason keys sent to the server. The key at index i belongs with the label at index i of
     * valueArr, so both arrays must keep the same length and order.
     */
    private String[] keyArr = {"nudity", "gambling", "hate", "polr", "vtg", "fnews", "ipr", "iabg", "other"};
    /**
     * Display labels read from string resources. Field initializers run after super(context), so
     * getContext() already returns the context here.
     */
    private String[] valueArr = {getContext().getString(R.string.nudity), getContext().getString(R.string.gambling), getContext().getString(R.string.hate_speech), getContext().getString(R.string.political_rumor), getContext().getString(R.string.violence_and_etc), getContext().getString(R.string.false_news), getContext().getString(R.string.intellectual_property), getContext().getString(R.string.illegal_activity), getContext().getString(R.string.other)};
    @BindView(R.id.rv_problems)
    RecyclerView mRecyclerView;
    @BindView(R.id.btn_submit)
    BLButton mBtnSubmit;
    private Unbinder mUnbinder;
    /**
     * -1 means nothing has been selected yet.
     */
    private int mLastSelectedPos = -1;
    /**
     * Key of the chosen reason; it is null until a row is tapped.
     */
    private String mProblem;
    private String mLinkId;//被举报的link ID

    public ReportBotPpw(Context context, String linkId) {
        super(context);
        this.mLinkId = linkId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mUnbinder = ButterKnife.bind(this);
        initRv();
    }

    private void initRv() {
        mRecyclerView.setLayoutManager(new FlexboxLayoutManager(getContext()));
        ((DefaultItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        List<ProblemModel> list = new ArrayList<>();
        // Builds one ProblemModel per label, pairing keyArr[i] with valueArr[i].
        for (int i = 0; i < valueArr.length; i++) {
            list.add(new ProblemModel(keyArr[i], valueArr[i]));
        }
        ProblemAdapter adapter = new ProblemAdapter(list);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Single choice only: a tap on the row that is already selected is ignored, so a
            // reason cannot be cleared once it is picked.
            if (mLastSelectedPos != position) {
                ProblemModel model = (ProblemModel) adapter1.getItem(position);
                model.selected = true;
                mProblem = model.key;
                adapter1.notifyItemChanged(position);
                mBtnSubmit.setEnabled(true);
                // The previous row is unselected and redrawn only if one existed; on the first
                // pick mLastSelectedPos is still -1.
                if (mLastSelectedPos != -1) {
                    ((ProblemModel) adapter1.getItem(mLastSelectedPos)).selected = false;
                    adapter1.notifyItemChanged(mLastSelectedPos);
                }
                mLastSelectedPos = position;
            }
        });
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_report_popup;
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Pairs with the ButterKnife.bind call in onCreate.
        mUnbinder.unbind();
    }

    @OnClick({R.id.iv_close, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.btn_submit:
                reportLink();
                break;
        }
    }

    private void reportLink() {
        // The Retrofit service comes from the app-wide component, which is reached through the
        // context.
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(getContext());


        appComponent.repositoryManager()
                .obtainRetrofitService(Api.class)
                .reportLink(CommonUtils.getUid(), mLinkId, mProblem)
                .compose(RxUtils.applySchedulers(this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // On a failed report the popup stays open and the server's message is
                        // shown as a toast.
                        if(response.isSuccess()){
                            PopTip.show(R.string.report_success_msg);
                            dismiss();
                        }else {
                            showMessage(response.getMsg());
                        }

                    }
                });

    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    @NonNull
    @Override
    public Subject<FragmentEvent> provideLifecycleSubject() {
        return BehaviorSubject.create();
    }
}
