/*
 * Defines the View callbacks and Model requests for editing a page of components. Requests add,
 * delete and order components, publish, load page and site detail, refresh user state, fetch AWS
 * credentials, check accounts and log feature use. Each Model method returns an RxJava Observable
 * of BaseResponse, typed with a payload when one is expected and raw when only success matters.
 * Several callbacks receive identifiers such as section name, position or component id alongside
 * the result.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.AWSCredentials;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.Component;
import com.meltetec.instabio.mvp.model.entity.ComponentWrapper;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.PageModel;
import com.meltetec.instabio.mvp.model.entity.User;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface LinkCustomizeContract {
    interface View extends IView {

        /**
         * Of these values, only the section name is also a parameter of addComponentWithDefault;
         * the widget id, position and ref are not part of that request.
         */
        void onComponentAddSuccess(Component widget, String sectionName, String widgetId, int position, String ref);

        void onWidgetDeleteSuccess(int position);

        void onBioLinkComponentDeleteSuccess(String componentId);

        void onPublishSuccess();

        void onPageDetailRetrieveSuccess(PageModel detail);

        void onUserStateRefreshSuccess(User user);

        void onWebDetailRetrieveSuccess(Map<String, List<PageModel>> pages);

        /**
         * Unlike onBioLinkComponentDeleteSuccess, which gets only the component id, this callback
         * also gets the section name, position and component type.
         */
        void onComponentDeleteSuccess(String componentId, String sectionName, int position, String componentType);

        /**
         * The credentials arrive with a key and a flag string, although getAWSCredentials takes no
         * parameters, so these two values are not part of that request.
         */
        void onCredentialsGetSuccess(AWSCredentials credentials, String key, String flag);

        void onAccountBlockSucceed();

        void onContentsOrderSuccess(String id, String sectionName);

        void onEmailSentSuccessfully();

        void onRequestAddEditSuccess(Component component, String linkId, String type, String linkType);
    }

    interface Model extends IModel {

        Observable<BaseResponse<ComponentWrapper>> addComponentWithDefault(String path, String sectionName, RequestBody body);

        Observable<BaseResponse> deleteComponent(String path, String id, int userId, String linkId, String componentId);

        /**
         * review_status is an int, while cta, openTime and closeTime are strings. The raw
         * BaseResponse carries no payload, which matches the argument-less onPublishSuccess.
         */
        Observable<BaseResponse> publishLink(String path, String id, int userId, String title, String layout, String socialAccounts, int review_status, String cta, String openTime, String closeTime);

        Observable<BaseResponse<PageModel>> getPageDetail(String path, String id, int userId, String type);

        Observable<BaseResponse<User>> refreshUserState(String path);

        /**
         * Pages come back as a map from string keys to lists of PageModel, the same shape that
         * onWebDetailRetrieveSuccess takes.
         */
        Observable<BaseResponse<Map<String, List<PageModel>>>> getWebDetail(String path, String id, int userId);

        Observable<BaseResponse<LinkDetail>> getLinkDetail(String path, String linkId, int userId);

        Observable<BaseResponse> deleteBioLinkComponent(String path, String linkId, String componentId);

        /**
         * This is the only request in this Model that takes no arguments; every other one takes a
         * path string first.
         */
        Observable<BaseResponse<AWSCredentials>> getAWSCredentials();

        Observable<BaseResponse> deleteChatButtonWidget(String path, String linkId, int userId, String widgetId);

        Observable<BaseResponse> checkAccount(String path, String linkId, String account, String source, int status, int groupId);

        /**
         * The new order travels in the RequestBody, and the matching callback gets back only an id
         * and a section name.
         */
        Observable<BaseResponse> orderContents(String path, String id, int userId, String sectionName, RequestBody body);

        Observable<BaseResponse<ComponentWrapper>> addDividerComponent(String path, String linkId, String userId, String contentType);

        Observable<BaseResponse> sendVerificationEmail(String path);

        Observable<BaseResponse<ComponentWrapper>> addFaqsComponentWithDefault(String path, String linkId, String userId, String contentType, String componentType);

        /**
         * Feature logging takes linkId as an int, while every other request here that takes a link
         * id passes it as a String.
         */
        Observable<BaseResponse> logFeatureAdd(String path, String userId, int linkId, String widgetId, String linkType);

        Observable<BaseResponse> logFeatureDelete(String path, String userId, String widgetId);

        /**
         * product is an int, while its image, link, title and description are strings. The result
         * is a ComponentWrapper, like the other add requests.
         */
        Observable<BaseResponse<ComponentWrapper>> addEditRequestBlock(String path, String linkId, String userId, int product, String productImage, String productLink, String productTitle, String description);

    }
}
