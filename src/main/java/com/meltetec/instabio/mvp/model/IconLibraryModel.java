/*
 * Activity-scoped data layer for an icon library: it lists, uploads and searches thumbnails
 * through the Api Retrofit service from the repository manager. getIconList adds a country code
 * parsed from a JSON location string cached in Hawk under "ipgeo"; the other two calls forward
 * their arguments. Every method returns an Observable without subscribing to it. Gson and
 * Application are field-injected and cleared in onDestroy.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.orhanobut.hawk.Hawk;
import com.meltetec.instabio.mvp.contract.IconLibraryContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.IconListWrapper;
import com.meltetec.instabio.mvp.model.entity.ImageMediaWrapper;
import com.meltetec.instabio.mvp.model.entity.LocationInfo;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class IconLibraryModel extends BaseModel implements IconLibraryContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public IconLibraryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;

    }

    @Override
    public Observable<BaseResponse<IconListWrapper>> getIconList(String uid, String pageId, int page) {
        /*
         * country code from the cached location info, if any
         */
        String ipgeo = Hawk.get("ipgeo");
        // Assigned inside the if condition so parsing happens only when there is a cached string.
        LocationInfo info;
        // Stays null if the cache gives null or an empty string, or if parsing yields null; the
        // request then carries a null country code.
        String countryCode = null;

        // The && short-circuits, so GsonUtils.fromJson never receives an empty or null string.
        if (!TextUtils.isEmpty(ipgeo) && (info = GsonUtils.fromJson(ipgeo, LocationInfo.class)) != null) {
            countryCode = info.getCountryCode();
        }

        // Fetches pages of 20 items each, always in mode "list" and with null as the fourth
        // argument.
        return mRepositoryManager.obtainRetrofitService(Api.class).getThumbnailList(uid, "list", pageId, null, page, 20, countryCode);
    }

    @Override
    public Observable<BaseResponse<ImageMediaWrapper>> uploadIcon(String uid, String type, String imgUrl, String isNetwork) {
        // isNetwork is a String, not a boolean, and is passed through as given.
        return mRepositoryManager.obtainRetrofitService(Api.class).addThumbnail2MediaLib(uid, type, imgUrl, isNetwork);
    }

    @Override
    public Observable<BaseResponse<IconListWrapper>> searchIcon(String uid, String keyword, int page) {
        // Searches use pages of 60 items, three times getIconList's 20, and send no country code.
        return mRepositoryManager.obtainRetrofitService(Api.class).searchThumbnail(uid, keyword, page, 60);
    }
}
