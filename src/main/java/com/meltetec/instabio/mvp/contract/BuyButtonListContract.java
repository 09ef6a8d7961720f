package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.AWSCredentials;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.BuyChannelModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Declares the buy button list contract. The Model updates or deletes buy channels and fetches AWS
 * credentials. Updates return channels grouped by String key, while the View callback takes one
 * flat list.
 */
public interface BuyButtonListContract {
    interface View extends IView {
        void onChannelUpdateSuccess(List<BuyChannelModel> buyChannels);

        void onChannelDeleteSuccess(int channelId);

        void onCredentialsGetSuccess(AWSCredentials credentials);
    }

    interface Model extends IModel {
        /**
         * The action string, the int id and the title go with a separate request body.
         */
        Observable<BaseResponse<Map<String, List<BuyChannelModel>>>> updateBuyChannel(
                String token,
                String action,
                int id,
                String title,
                RequestBody requestBody);

        /**
         * Takes both an int id and a channelId, plus a handle and an action. The View is told only
         * channelId.
         */
        Observable<BaseResponse> deleteBuyChannel(String token, String handle, int id, int channelId, String action);

        Observable<BaseResponse<AWSCredentials>> getAWSCredentials();
    }
}
