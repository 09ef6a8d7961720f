/*
 * Declares a model call that fetches per-source counts for a page over a range as a
 * string-to-integer map, plus view callbacks for that map or for a failure description.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

public interface SourceContract {
    interface Model extends IModel {
        Observable<BaseResponse<Map<String, Integer>>> getSourceStats(String token, String pageId, String range);
    }

    interface View extends IView {
        void onLoadSuccess(Map<String, Integer> source);

        void onRequestFailed(String responseDesc);
    }
}
