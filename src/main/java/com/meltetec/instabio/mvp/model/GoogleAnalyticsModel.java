/*
 * Activity-scoped model that saves tracking settings for a page. Most methods funnel into the
 * single Api.updateAdvance call, with a fixed type string as the third argument and flag in the
 * slot for that tracker; every other optional slot is null. The Snap pixel alone uses its own
 * addEditSnapPixel endpoint. Each method returns the Retrofit Observable untouched and passes
 * pageId before userId.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.mvp.contract.GoogleAnalyticsContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class GoogleAnalyticsModel extends BaseModel implements GoogleAnalyticsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GoogleAnalyticsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> updateGoogleAnalytics(String pageId, String userId, int position, String flag) {
        // updateAdvance takes 14 arguments; here "gstag" is third, position fourth and flag
        // seventh, while slots five and six stay null.
        return mRepositoryManager.obtainRetrofitService(Api.class).updateAdvance(pageId, userId, "gstag", position, null, null, flag, null, null, null, null, null, null, null);
    }

    @Override
    public Observable<BaseResponse> updateFacebookPixel(String pageId, String userId, int position, String flag) {
        // Same call with type "pixel", but flag moves to the eighth argument.
        return mRepositoryManager.obtainRetrofitService(Api.class).updateAdvance(pageId, userId, "pixel", position, null, null, null, flag, null, null, null, null, null, null);
    }

    @Override
    public Observable<BaseResponse> updateTiktokPixel(String pageId, String userId, int position, String flag) {
        // For "tikpixel" the flag is the tenth argument: position is fourth, followed by nulls in
        // slots five through nine.
        return mRepositoryManager.obtainRetrofitService(Api.class).updateAdvance(pageId, userId, "tikpixel", position, null, null, null, null, null, flag, null, null, null, null);
    }

    @Override
    public Observable<BaseResponse> updateVkPixel(String pageId, String userId, int position, String flag) {
        // "vkpixel" puts flag in the eleventh argument.
        return mRepositoryManager.obtainRetrofitService(Api.class).updateAdvance(pageId, userId, "vkpixel", position, null, null, null, null, null, null, flag, null, null, null);
    }

    @Override
    public Observable<BaseResponse> updateSnapPixel(String pageId, String userId, int position, String flag) {
        // Separate endpoint that takes only pageId, userId, position and flag, so no type string
        // or null padding is needed.
        return mRepositoryManager.obtainRetrofitService(Api.class).addEditSnapPixel(pageId, userId, position, flag);
    }
    
    @Override
    public Observable<BaseResponse> updateGoogleTagManager(String pageId, String userId, int position, String flag) {
        // "gtagm" carries flag as the thirteenth argument.
        return mRepositoryManager.obtainRetrofitService(Api.class).updateAdvance(pageId, userId, "gtagm", position, null, null, null, null, null, null, null, null, flag, null);
    }

    @Override
    public Observable<BaseResponse> updatePinterestTag(String pageId, String userId, int position, String flag) {
        // "pintag" uses the last, fourteenth slot; across this class, slots five, six, nine and
        // twelve are never filled.
        return mRepositoryManager.obtainRetrofitService(Api.class).updateAdvance(pageId, userId, "pintag", position, null, null, null, null, null, null, null, null, null, flag);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
