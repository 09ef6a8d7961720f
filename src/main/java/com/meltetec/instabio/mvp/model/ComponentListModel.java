/*
 * Activity-scoped model that forwards component requests to the Retrofit Api service obtained from
 * the repository manager. It creates a component on a link setting, adds a chat button widget at a
 * position, and logs that a feature was added. Each Observable is returned unsubscribed, so
 * requests run only when a caller subscribes, and errors reach that subscriber.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.mvp.contract.ComponentListContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ChatButtonWidgetWrapper;
import com.meltetec.instabio.mvp.model.entity.Component;
import com.meltetec.instabio.mvp.model.entity.ComponentRequestBody;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ComponentListModel extends BaseModel implements ComponentListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ComponentListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references after the base cleanup; no method in this class reads
        // them.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<Component>> createComponent(String pageId, String linkSettingId, int componentType, String title, String content, ComponentRequestBody componentRequestBody) {
        return mRepositoryManager.obtainRetrofitService(Api.class).createComponent(pageId, linkSettingId, componentType, title, content, componentRequestBody);
    }

    @Override
    public Observable<BaseResponse<ChatButtonWidgetWrapper>> addChatButtonWidget(String pageId, String linkSettingId, int position) {
        // Always passes null as the fourth argument and a request body built from the JSON text
        // "{}". Callers therefore supply only the page, the link setting and the position.
        return mRepositoryManager.obtainRetrofitService(Api.class).addEditChatButtonWidget(pageId, linkSettingId, position, null, CommonUtils.createRequestBody("{}"));
    }

    @Override
    public Observable<BaseResponse> logFeatureAdd(String userId, String linkSettingId, int componentType, String componentTitle, String componentContent) {
        return mRepositoryManager.obtainRetrofitService(Api.class).logFeatureAdd(userId, linkSettingId, componentType, componentTitle, componentContent);
    }
}
