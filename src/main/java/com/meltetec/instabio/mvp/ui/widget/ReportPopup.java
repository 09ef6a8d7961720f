/*
 * Lets the user report a link by choosing one of nine fixed reasons in a bottom popup and
 * submitting the reason's key with the user id and link id. The reasons come from two parallel
 * arrays: each key is sent to the server and each value is the localized label. Selection is
 * single-choice and enables the submit button. On success the popup shows a confirmation and
 * closes; otherwise it shows the server message.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.content.Context;

import androidx.recyclerview.widget.DefaultItemAnimator;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.jess.arms.utils.ArmsUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.databinding.PopupReportBinding;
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

public class ReportPopup extends BottomPopupView implements IView, FragmentLifecycleable {

    private PopupReportBinding mBinding;
    private String mProblem;
    /**
     * Keys pair with valueArr by index; the loop in setupRecyclerView runs over valueArr.length,
     * so keyArr must be at least that long.
     */
    private String[] keyArr = new String[]{"nudity", "gambling", "hate", "polr", "vtg", "fnews", "ipr", "iabg", "other"};
    /**
     * Field initializers run after the super(context) call, which is why getContext() can be used
     * here.
     */
    private String[] valueArr = new String[]{getContext().getString(R.string.nudity), getContext().getString(R.string.gambling), getContext().getString(R.string.hate_speech), getContext().getString(R.string.political_rumor), getContext().getString(R.string.violence_and_etc), getContext().getString(R.string.false_news), getContext().getString(R.string.intellectual_property), getContext().getString(R.string.illegal_activity), getContext().getString(R.string.other)};
    private int mLastSelectedPos = -1;
    private String mLinkId;

    public ReportPopup(Context context, String linkId) {
        super(context);
        mLinkId = linkId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mBinding = PopupReportBinding.bind(getPopupImplView());
        setupRecyclerView();
        onViewClicked();
    }

    private void setupRecyclerView() {
        mBinding.rvProblems.setLayoutManager(new FlexboxLayoutManager(getContext()));
        ((DefaultItemAnimator) mBinding.rvProblems.getItemAnimator()).setSupportsChangeAnimations(false);
        List<ProblemModel> list = new ArrayList<>();
        for (int i = 0; i < valueArr.length; i++) {
            list.add(new ProblemModel(keyArr[i], valueArr[i]));
        }
        ProblemAdapter adapter =  new ProblemAdapter(list);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Re-clicking the current reason does nothing. Otherwise the new reason is marked and
            // its key stored, and the previous reason is unmarked. For example, with 1 selected,
            // clicking 4 marks 4, unmarks 1 and sends key "fnews" on submit.
            if(mLastSelectedPos != position) {
                ProblemModel model = (ProblemModel) adapter1.getItem(position);
                model.selected = true;
                mProblem = model.key;
                adapter1.notifyItemChanged(position);
                mBinding.btnSubmit.setEnabled(true);

                if(mLastSelectedPos != -1) {
                    ((ProblemModel) adapter1.getItem(mLastSelectedPos)).selected = false;
                    adapter1.notifyItemChanged(mLastSelectedPos);
                }
                mLastSelectedPos = position;
            }
        });
        mBinding.rvProblems.setAdapter(adapter);
    }

    /**
     * Only registers the close and submit click listeners; it does not handle a click itself.
     */
    public void onViewClicked() {
        mBinding.ivClose.setOnClickListener(v -> dismiss());
        mBinding.btnSubmit.setOnClickListener(v -> reportLink());
    }

    /**
     * 举报网页
     */
    private void reportLink() {
        AppComponent mAppComponent = ArmsUtils.obtainAppComponentFromContext(getContext());
        // Sends the selected reason key, which is set only once a reason has been tapped.
        mAppComponent.repositoryManager().obtainRetrofitService(Api.class)
                .reportLink(CommonUtils.getUid(), mLinkId, mProblem)
                .compose(RxUtils.applySchedulers(this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mAppComponent.rxErrorHandler()) {
                @Override
                public void onNext(@io.reactivex.annotations.NonNull BaseResponse response) {
                    if(response.isSuccess()) {
                        ToastUtils.showShort(R.string.report_success_msg);
                        dismiss();
                    } else {
                        ReportPopup.this.showMessage(response.getMsg());
                    }
                }
            });
    }

    /**
     * 显示短消息
     *
     * @param message 消息
     */
    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public Subject<FragmentEvent> provideLifecycleSubject() {
        // Returns a new subject on every call, and nothing in this class emits on it.
        return BehaviorSubject.create();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_report;
    }
}
