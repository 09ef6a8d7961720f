/*
 * Sends form and form-button edits to the FormEditContract model and routes each reply back to the
 * view. Every request method calls the model with CommonUtils.getUid() prepended, composes
 * RxUtils.applySchedulers(mRootView), and subscribes with an ErrorHandleSubscriber bound to
 * mErrorHandler. Each onNext checks isSuccess() and either passes data to a view callback or shows
 * the server message. createForm and updateForm instead post a refresh_form_list event and close
 * the view.
 */
package com.meltetec.instabio.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.mvp.contract.FormEditContract;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.Component;
import com.meltetec.instabio.mvp.model.entity.ContentModel;
import com.meltetec.instabio.mvp.model.entity.ContentWrapper;
import com.meltetec.instabio.mvp.model.entity.FormsWrapper;

import javax.inject.Inject;

import okhttp3.RequestBody;
import org.simple.eventbus.EventBus;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class FormEditPresenter extends BasePresenter<FormEditContract.Model, FormEditContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Model and view arrive through the constructor; the four helper fields are set afterwards by
     * field injection, so they are null inside this constructor.
     */
    @Inject
    public FormEditPresenter(FormEditContract.Model model, FormEditContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Loads a form template by id and path; on success only the tmpl part of the FormsWrapper
     * reaches the view.
     */
    public void getFormTempDetail(int id, String path) {
        // The user id is read when the call is made, not stored, so each request carries whatever
        // CommonUtils returns at that moment.
        mModel.getFormTempDetail(CommonUtils.getUid(), id, path)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<FormsWrapper>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<FormsWrapper> response) {
                        // A reply that arrives but reports failure is not an Rx error; this branch
                        // is what surfaces the server's message for it.
                        if (response.isSuccess()) {
                            mRootView.onDetailGetSuccess(response.getData().tmpl);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Adds a button to a link; the thirteen arguments pass positionally to the model after the
     * uid. Ten of them are Strings and three are ints (type, subtype, order), so swapped String
     * arguments compile without complaint.
     */
    public void addLinkFormButton(String linkId, String componentId, String contentId, String title, String textColor, String backColor, String image, String sourceId, int type, int subtype, String text, String path, int order) {
        mModel.addLinkFormButton(CommonUtils.getUid(), linkId, componentId, contentId, title, textColor, backColor, image, sourceId, type, subtype, text, path, order)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ContentModel>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ContentModel> response) {
                        if (response.isSuccess()) {
                            mRootView.onButtonAddSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Takes the same arguments and reports through the same onButtonAddSuccess callback as
     * addLinkFormButton; only the model method differs, so the view cannot tell which of the two
     * produced the ContentModel.
     */
    public void addPageFormButton(String linkId, String componentId, String contentId, String title, String textColor, String backColor, String image, String sourceId, int type, int subtype, String text, String path, int order) {
        mModel.addPageFormButton(CommonUtils.getUid(), linkId, componentId, contentId, title, textColor, backColor, image, sourceId, type, subtype, text, path, order)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ContentModel>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ContentModel> response) {
                        if (response.isSuccess()) {
                            mRootView.onButtonAddSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Settings travel as one prepared JSON string; on success the view receives only the link
     * field of the returned ContentWrapper.
     */
    public void updateButtonSettings(String linkId, String buttonId, String componentId, int type, int subtype, String settingsJson, int buttonState) {
        mModel.updateButtonSettings(CommonUtils.getUid(), linkId, buttonId, componentId, type, subtype, settingsJson, buttonState)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ContentWrapper>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ContentWrapper> response) {
                        if (response.isSuccess()) {
                            mRootView.onButtonSettingsUpdateSuccess(response.getData().link);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * The raw BaseResponse type is enough because only the success flag and message are read.
     */
    public void createForm(RequestBody body) {
        mModel.createForm(CommonUtils.getUid(), body)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            // Posts an empty string under the refresh_form_list tag so listeners
                            // registered for that tag can reload; it is sent before killMyself so
                            // the notice goes out as this screen closes.
                            EventBus.getDefault().post("", "refresh_form_list");
                            mRootView.killMyself();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Same flow as createForm but targets an existing form by formId; both end by notifying
     * refresh_form_list and closing the view.
     */
    public void updateForm(String formId, RequestBody body) {
        mModel.updateForm(CommonUtils.getUid(), formId, body)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            EventBus.getDefault().post("", "refresh_form_list");
                            mRootView.killMyself();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Updates a form placed as content, keyed by link, part, content and page; unlike updateForm
     * the view stays open and receives the returned Component.
     */
    public void updateContentForm(String linkId, int part, String contentId, String pageId, RequestBody body) {
        mModel.updateContentForm(CommonUtils.getUid(), linkId, part, contentId, pageId, body)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Component>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Component> response) {
                        if (response.isSuccess()) {
                            mRootView.onFormUpdateSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Uses the same link, part, content and page key as updateContentForm; success carries no
     * data, so the view is only told that the deletion happened.
     */
    public void deleteContent(String linkId, int part, String contentId, String pageId) {
        mModel.deleteContent(CommonUtils.getUid(), linkId, part, contentId, pageId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.onContentDeleteSuccess();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * super.onDestroy runs first, while the helpers are still set, and then the four injected
     * references are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
