/*
 * Declares the buy channel history contract. The Model loads every channel for a token and deletes
 * one by int id. The View receives the channel list or the deleted channel id.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.BuyChannelModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface BuyButtonHistoryContract {
    interface View extends IView {
        void onChannelsLoadSuccess(List<BuyChannelModel> buyChannels);

        void onChannelDeleteSuccess(int channelId);
    }

    interface Model extends IModel {
        /**
         * Channels arrive grouped by String key as lists, while the View callback takes a single
         * flat list.
         */
        Observable<BaseResponse<Map<String, List<BuyChannelModel>>>> getBuyChannels(String token);

        Observable<BaseResponse> deleteBuyChannel(String token, int channelId);
    }
}
