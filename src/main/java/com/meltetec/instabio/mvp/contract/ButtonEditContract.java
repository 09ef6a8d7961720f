/*
 * Declares the main button edit contract. Basic edits return a raw ResponseBody, while the View
 * receives a JSONObject. The Model also deletes buttons, fetches AWS credentials with a token,
 * updates settings, looks up a TikTok profile by handle and logs feature use. Typed responses
 * reach the View as ContentModel or TikTokProfile, not as their wrappers.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.AWSCredentials;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ContentModel;
import com.meltetec.instabio.mvp.model.entity.ContentWrapper;
import com.meltetec.instabio.mvp.model.entity.TikTokProfile;
import com.meltetec.instabio.mvp.model.entity.TikTokProfileWrapper;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public interface ButtonEditContract {
    interface View extends IView {
        /**
         * Receives a JSONObject, while editBiolinkButtonBasic emits a raw ResponseBody rather than
         * a typed BaseResponse.
         */
        void onButtonBasicEditSuccess(JSONObject result);

        void onCredentialsGetSuccess(AWSCredentials credentials);

        void onButtonSettingsUpdateSuccess(ContentModel contentModel);

        void onTikTokProfileGetSuccess(TikTokProfile profile);
    }

    interface Model extends IModel {
        /**
         * Takes eighteen parameters, many of them adjacent Strings, so a swapped argument still
         * compiles, and callers must follow this exact order. isPinned is a boxed Integer, so
         * unlike the int fields it can be passed as null.
         */
        Observable<ResponseBody> editBiolinkButtonBasic(String token,
                                                        String userId,
                                                        String pageId,
                                                        String buttonId,
                                                        String action,
                                                        String title,
                                                        String url,
                                                        String color,
                                                        String textColor,
                                                        int type,
                                                        int isVisible,
                                                        int position,
                                                        String query,
                                                        String buttonType,
                                                        String appOpenType,
                                                        Integer isPinned,
                                                        String icon,
                                                        String shopHandle);

        Observable<BaseResponse> deleteBiolinkButton(String token, String userId, String pageId, String id);

        Observable<BaseResponse<AWSCredentials>> getAWSCredentials(String token);

        /**
         * scheduling is passed as a String, while archived, type and icon are ints. The result is
         * a ContentWrapper, which the View receives as a ContentModel.
         */
        Observable<BaseResponse<ContentWrapper>> updateButtonSettings(String token, String id, String title, String url, int archived, int type, String scheduling, int icon);

        /**
         * The profile arrives inside TikTokProfileWrapper, while onTikTokProfileGetSuccess takes
         * the TikTokProfile itself.
         */
        Observable<BaseResponse<TikTokProfileWrapper>> getTikTokProfile(String token, String handle);

        /**
         * Carries a handle, an int type and two action strings, and returns an untyped
         * BaseResponse.
         */
        Observable<BaseResponse> logFeatureAdd(String token, String handle, int type, String action, String action2);
    }
}
