/*
 * Forwards each operation unchanged to the Retrofit Api service taken from the inherited
 * repository manager. The operations cover page detail, content ordering, component add and
 * delete, link publishing, feature logging and user refresh. Two calls differ from plain
 * forwarding: checkAccount supplies a device id itself, and sendVerificationEmail takes its uid
 * from CommonUtils instead of from the caller. One instance exists per activity scope; Gson and
 * Application are injected after construction and cleared in onDestroy.
 */
package com.meltetec.instabio.mvp.model;

import android.app.Application;

import com.blankj.utilcode.util.DeviceUtils;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.mvp.contract.LinkCustomizeContract;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.AWSCredentials;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ComponentWrapper;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.PageModel;
import com.meltetec.instabio.mvp.model.entity.User;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class LinkCustomizeModel extends BaseModel implements LinkCustomizeContract.Model {
    /**
     * Package-visible so the injector in the same package can assign it; null after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LinkCustomizeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> orderContents(String token, String uid, int isBio, String bioLinkId, RequestBody body) {
        // isBio and bioLinkId are forwarded as given, and the RequestBody is sent exactly as the
        // caller built it.
        return mRepositoryManager.obtainRetrofitService(Api.class).orderContents(token, uid, isBio, bioLinkId, body);
    }

    @Override
    public Observable<BaseResponse<Map<String, List<PageModel>>>> getWebDetail(String token, String uid, int userId) {
        // The payload is a map from string keys to lists of PageModel, returned as the Api service
        // produces it with no reshaping here.
        return mRepositoryManager.obtainRetrofitService(Api.class).getWebDetail(token, uid, userId);
    }

    @Override
    public Observable<BaseResponse<PageModel>> getPageDetail(String token, String uid, int userId, String bioLinkId) {
        return mRepositoryManager.obtainRetrofitService(Api.class).getPageDetail(token, uid, userId, bioLinkId);
    }

    @Override
    public Observable<BaseResponse<AWSCredentials>> getAWSCredentials() {
        // Takes no token or uid, unlike most calls in this class, so it goes out without the
        // caller's credentials.
        return mRepositoryManager.obtainRetrofitService(Api.class).getAWSCredentials();
    }

    @Override
    public Observable<BaseResponse> checkAccount(String token, String uid, String url, String content, int platform, int isBio) {
        // Appends DeviceUtils.getUniqueDeviceId() as a seventh argument that callers never pass,
        // so every account check carries this device's id alongside the six caller values.
        return mRepositoryManager.obtainRetrofitService(Api.class).checkAccount(token, uid, url, content, platform, isBio, DeviceUtils.getUniqueDeviceId());
    }

    @Override
    public Observable<BaseResponse> deleteComponent(String token, String uid, int isBio, String bioLinkId, String bioLinkType) {
        // Despite the method name, this forwards to the Api's deleteContent.
        return mRepositoryManager.obtainRetrofitService(Api.class).deleteContent(token, uid, isBio, bioLinkId, bioLinkType);
    }

    @Override
    public Observable<BaseResponse<ComponentWrapper>> addComponentWithDefault(String token, String uid, RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(Api.class).addComponentWithDefault(token, uid, body);
    }

    @Override
    public Observable<BaseResponse<ComponentWrapper>> addFaqsComponentWithDefault(String token, String uid, String url, String cId, String bioLinkType) {
        // Unlike addComponentWithDefault, this sends individual string fields rather than a
        // prepared RequestBody.
        return mRepositoryManager.obtainRetrofitService(Api.class).addFaqsComponentWithDefault(token, uid, url, cId, bioLinkType);
    }

    @Override
    public Observable<BaseResponse> deleteBioLinkComponent(String token, String uid, String bioLinkId) {
        return mRepositoryManager.obtainRetrofitService(Api.class).deleteBioLinkComponent(token, uid, bioLinkId);
    }

    @Override
    public Observable<BaseResponse<ComponentWrapper>> addDividerComponent(String token, String uid, String bioLinkType, String style) {
        return mRepositoryManager.obtainRetrofitService(Api.class).addDividerComponent(token, uid, bioLinkType, style);
    }

    @Override
    public Observable<BaseResponse> sendVerificationEmail(String email) {
        // Only the email comes from the caller; the uid is read from CommonUtils.getUid() at call
        // time, so it reflects whatever that method returns then.
        return mRepositoryManager.obtainRetrofitService(Api.class).sendVerificationEmail(CommonUtils.getUid(), email);
    }

    @Override
    public Observable<BaseResponse> deleteChatButtonWidget(String token, String uid, int buttonId, String faqReplyType) {
        // buttonId is an int here, while the button ids in the other models are Strings.
        return mRepositoryManager.obtainRetrofitService(Api.class).deleteChatButtonWidget(token, uid, buttonId, faqReplyType);
    }

    @Override
    public Observable<BaseResponse<LinkDetail>> getLinkDetail(String token, String uid, int linkId) {
        return mRepositoryManager.obtainRetrofitService(Api.class).getLinkDetail(token, uid, linkId);
    }

    @Override
    public Observable<BaseResponse> publishLink(String token, String uid, int linkId, String linkName, String category, String platformId, int openInApp, String mediaId, String categoryBrand, String irUrl) {
        // All ten arguments pass through in the same order. Several neighbouring ones, such as
        // category, platformId and categoryBrand, are all Strings, so a swap at a call site would
        // not be caught by the compiler.
        return mRepositoryManager.obtainRetrofitService(Api.class).publishLink(token, uid, linkId, linkName, category, platformId, openInApp, mediaId, categoryBrand, irUrl);
    }

    @Override
    public Observable<BaseResponse> logFeatureAdd(String token, String uid, int isBio, String featureType, String featureTypeDop) {
        return mRepositoryManager.obtainRetrofitService(Api.class).logFeatureAdd(token, uid, isBio, featureType, featureTypeDop);
    }

    @Override
    public Observable<BaseResponse> logFeatureDelete(String token, String uid, String featureType) {
        return mRepositoryManager.obtainRetrofitService(Api.class).logFeatureDelete(token, uid, featureType);
    }

    @Override
    public Observable<BaseResponse<ComponentWrapper>> addEditRequestBlock(String token, String uid, String gridPositions, int isbio, String bioLinkType, String gridBlocks, String tiktokUsername, String twitchUrl) {
        // gridPositions, bioLinkType, gridBlocks, tiktokUsername and twitchUrl are all Strings
        // forwarded in this exact order, so any argument reordering must match the Api method's
        // parameter list.
        return mRepositoryManager.obtainRetrofitService(Api.class).addEditRequestBlock(token, uid, gridPositions, isbio, bioLinkType, gridBlocks, tiktokUsername, twitchUrl);
    }

    @Override
    public Observable<BaseResponse<User>> refreshUserState(String uid) {
        // Takes only the uid, with no token, and returns the refreshed User wrapped in
        // BaseResponse.
        return mRepositoryManager.obtainRetrofitService(Api.class).refreshUserState(uid);
    }

    /**
     * Runs the base cleanup, then drops the injected references; calls that need mGson or
     * mApplication must not follow.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
