/*
 * Forwards an image component's server calls to the Retrofit Api service from the repository
 * manager: creating a content entry, updating its image fields, getting a QiNiu token and deleting
 * the content. Each method fetches the service again and passes its arguments through in the same
 * order. It returns the Observable for the caller to subscribe to. The injected Gson and
 * Application are not used by these calls and are cleared in onDestroy.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.ImageComponentEditContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ContentModel;
import com.meltetec.instabio.mvp.model.entity.ContentTypeModel;
import com.meltetec.instabio.mvp.model.entity.QiNiuEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ImageComponentEditModel extends BaseModel implements ImageComponentEditContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ImageComponentEditModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<ContentTypeModel>> createContent(String uid, String linkId, int part, String contentId, String pageId, int type, String subtype) {
        return mRepositoryManager.obtainRetrofitService(Api.class).
                createContent(uid, linkId, part, contentId, pageId, type, subtype);
    }

    /**
     * Nine of the arguments are Strings in a row. Swapping any two of them still compiles but
     * sends the wrong values, so the order must match the Api method exactly.
     */
    @Override
    public Observable<BaseResponse<ContentModel>> updateContentImage(String uid, String linkId, int part, String imgId, String contentId, String title, String desc, String image, String btnText, String link, String align) {
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .updateContentImage(uid, linkId, part, imgId, contentId, title, desc, image, btnText, link, align);
    }

    @Override
    public Observable<BaseResponse<QiNiuEntity>> getQiNiuToken() {
        return mRepositoryManager.obtainRetrofitService(Api.class).getQiNiuToken();
    }

    /**
     * Takes pageId as well as contentId. The four-argument deleteContent in LiteSiteHomePageModel
     * instead takes a field name and a content id.
     */
    @Override
    public Observable<BaseResponse> deleteContent(String uid, String linkId, int part, String contentId, String pageId) {
        return mRepositoryManager.obtainRetrofitService(Api.class).deleteContent(uid, linkId, part, contentId, pageId);
    }
}
