/*
 * Supplies the network calls for a form editing screen as RxJava Observables. Each method obtains
 * the Retrofit Api service from the repository manager and passes its arguments through, so no
 * request is sent until a caller subscribes. Two methods create form buttons through the general
 * button endpoints and fill the slots they do not use with null. The rest create, update or delete
 * forms and content by passing identifiers or a caller-built request body straight through. Gson
 * and Application are injected after construction and cleared again in onDestroy.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.FormEditContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.Component;
import com.meltetec.instabio.mvp.model.entity.ContentModel;
import com.meltetec.instabio.mvp.model.entity.ContentWrapper;
import com.meltetec.instabio.mvp.model.entity.FormsWrapper;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class FormEditModel extends BaseModel implements FormEditContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FormEditModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Reuses the bio link button endpoint: linkFormId goes into the link form slot and null goes
     * into each slot a form button does not set. The nulls are positional, so the order here must
     * match the Api signature exactly.
     */
    @Override
    public Observable<BaseResponse<ContentModel>> addLinkFormButton(String authorization, String pageId, String groupId, String type, String title, String icon, String btnColor, String btnTextColor, String borderColor, int sortOrder, int state, String ext, String linkFormId, int themeId) {
        return mRepositoryManager.obtainRetrofitService(Api.class).addEditBioLinkButton(authorization, pageId, groupId, type, null, title, icon, btnColor,
                null, btnTextColor, borderColor, sortOrder, state, ext, null, linkFormId, null, themeId, null, null, null);
    }

    /**
     * Follows the same pattern on the buy page button endpoint, with formId placed just before
     * themeId. Null fills the price-like and trailing slots, so a change to that signature means
     * recounting these positions.
     */
    @Override
    public Observable<BaseResponse<ContentModel>> addPageFormButton(String authorization, String pageId, String groupId, String type, String title, String icon, String btnColor, String btnTextColor, String borderColor, int sortOrder, int state, String ext, String formId, int themeId) {
        return mRepositoryManager.obtainRetrofitService(Api.class).addOrUpdateBuyPageButton(authorization, pageId, groupId, type, null, title, icon, btnColor, null, null, btnTextColor, borderColor, sortOrder, state, ext, null, formId, themeId, null, null, null);
    }

    /**
     * The caller builds the body, and this layer adds no serialization, so the content type and
     * JSON shape depend on whoever creates the RequestBody.
     */
    @Override
    public Observable<BaseResponse> createForm(String authorization, RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(Api.class).createForm(authorization, body);
    }

    @Override
    public Observable<BaseResponse> updateForm(String authorization, String formId, RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(Api.class).updateForm(authorization, formId, body);
    }

    /**
     * pageId, type, groupId and contentId together locate the item to update, and the reply
     * decodes as a Component.
     */
    @Override
    public Observable<BaseResponse<Component>> updateContentForm(String authorization, String pageId, int type, String groupId, String contentId, RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(Api.class).updateContentForm(authorization, pageId, type, groupId, contentId, body);
    }

    @Override
    public Observable<BaseResponse<ContentWrapper>> updateButtonSettings(String authorization, String pageId, String buttonId, String field, int headSize, int titleSize, String content, int type) {
        return mRepositoryManager.obtainRetrofitService(Api.class).updateButtonSettings(authorization, pageId, buttonId, field, headSize, titleSize, content, type);
    }

    /**
     * Fetches one form template by numeric id, with lang passed through unchanged.
     */
    @Override
    public Observable<BaseResponse<FormsWrapper>> getFormTempDetail(String authorization, int id, String lang) {
        return mRepositoryManager.obtainRetrofitService(Api.class).getFormTempDetail(authorization, id, lang);
    }

    @Override
    public Observable<BaseResponse> deleteContent(String authorization, String pageId, int type, String groupId, String contentId) {
        return mRepositoryManager.obtainRetrofitService(Api.class).deleteContent(authorization, pageId, type, groupId, contentId);
    }

    /**
     * Runs the base teardown first, then drops the injected references so the destroyed model no
     * longer holds the Gson or Application instance.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
