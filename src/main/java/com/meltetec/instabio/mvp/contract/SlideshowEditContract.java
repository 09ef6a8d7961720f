/*
 * Edits or deletes one slide and supports it with AWS credentials, Vimeo data and Twitch
 * thumbnails and credentials. getVimeoResp, getTwitchThumbnail and getTwitchCredentials emit bare
 * models, not BaseResponse. The View has no callback taking TwitchCredentials. The Twitch
 * thumbnail callback also receives the video id.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.AWSCredentials;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ContentModel;
import com.meltetec.instabio.mvp.model.entity.TwitchCredentials;
import com.meltetec.instabio.mvp.model.entity.TwitchResp;
import com.meltetec.instabio.mvp.model.entity.VimeoModel;

import io.reactivex.Observable;

public interface SlideshowEditContract {

    interface View extends IView {

        void onSlideUpdateSuccess(ContentModel content);

        void onSlideDeleteSuccess();

        void onCredentialsGetSuccess(AWSCredentials credentials);

        void onVimeoRespGetSuccess(VimeoModel vimeoModel);

        void onTwitchThumbnailGetSuccess(TwitchResp twitchResp, String twitchVideoId);
    }

    interface Model extends IModel {

        /**
         * Sends the slide's offset in seconds as an int, with its title, description and thumbnail
         * URL, and emits the updated ContentModel.
         */
        Observable<BaseResponse<ContentModel>> updateContentSlide(String token, String deviceId, int platform, String componentId, String contentId, int offsetSec, String videoTitle, String videoDescription, String thumbUrl);

        Observable<BaseResponse> deleteSlide(String token, String deviceId, int platform, String componentId, String contentId);

        Observable<BaseResponse<AWSCredentials>> getAWSCredentials();

        Observable<VimeoModel> getVimeoResp(String vimeoVideoId);

        /**
         * Needs a token, app id, client id and client secret as well as the video id.
         */
        Observable<TwitchResp> getTwitchThumbnail(String token, String appId, String clientId, String clientSecret, String twitchVideoId);

        /**
         * Takes the same token, app id and client id as getTwitchThumbnail, but no client secret.
         */
        Observable<TwitchCredentials> getTwitchCredentials(String token, String appId, String clientId);
    }
}
