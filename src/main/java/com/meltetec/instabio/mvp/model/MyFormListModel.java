/*
 * Model for the user's form list, offering three requests through the Retrofit Api service from
 * the repository manager: a page of past forms, adding a form as a button, and deleting a form.
 * Each returns the service's Observable unchanged; Gson and Application are field-injected and
 * cleared in onDestroy.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.MyFormListContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ContentModel;
import com.meltetec.instabio.mvp.model.entity.FormListWrapper;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MyFormListModel extends BaseModel implements MyFormListContract.Model {
    /**
     * Filled by field injection after construction and set to null in onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyFormListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<FormListWrapper>> getHistoryForms(String token, int page) {
        // The page number goes to the request as given, with no bounds check here.
        return mRepositoryManager.obtainRetrofitService(Api.class).getHistoryForms(token, page);
    }

    @Override
    public Observable<BaseResponse<ContentModel>> addFormButton(String token, String buttonTitle, String buttonUrl, String iconPicture, String thumbnailPicture, String navbarBackgroundColor, String shadowColor, String iconShape, int iconStyle, int contentTextureColor, String contentBackgroundColor, String buttonIconColor, int isActive) {
        // Reuses the bio-link button endpoint with 21 positional arguments, filling the slots this
        // method has no parameter for with an empty string or null; because arguments are matched
        // by position, changing the service signature shifts every later value.
        return mRepositoryManager
                .obtainRetrofitService(Api.class)
                .addEditBioLinkButton(token, buttonTitle, buttonUrl, "", null,
                        iconPicture, thumbnailPicture, navbarBackgroundColor, null, shadowColor,
                        iconShape, iconStyle, contentTextureColor, contentBackgroundColor, null,
                        buttonIconColor, null, isActive, null,
                        null, null
                );
    }

    @Override
    public Observable<BaseResponse> deleteForm(String token, String formId) {
        // Unlike the int ids in the other delete calls, the form id here is a String.
        return mRepositoryManager.obtainRetrofitService(Api.class).deleteForm(token, formId);
    }
}
