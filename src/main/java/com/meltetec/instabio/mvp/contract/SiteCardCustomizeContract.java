/*
 * Covers the site card customizer: an upload token, the site's page detail, content ordering, page
 * title and link cover updates, and page deletion, with View success callbacks alongside. Model
 * calls return RxJava Observables of BaseResponse, typed where a payload comes back.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.PageModel;
import com.meltetec.instabio.mvp.model.entity.QiNiuEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface SiteCardCustomizeContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void onTokenGetSuccess(QiNiuEntity entity, String key, String domain);
        void onWebDetailRetrieveSuccess(Map<String, List<PageModel>> page);
        void onContentsOrderSuccess(String blockName, String blockTitle);
        void onPageTitleUpdateSuccess(String title);
        void onPageDetailRetrieveSuccess(PageModel pageModel);
        void onPageDeleteSuccess(int pageId);
        void onPublishSuccess();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<QiNiuEntity>> getQiNiuToken();
        /**
         * The web detail comes back as a map from String keys to lists of PageModel, the same type
         * onWebDetailRetrieveSuccess accepts.
         */
        Observable<BaseResponse<Map<String, List<PageModel>>>> getWebDetail(String auth, String userId, int webId);
        Observable<BaseResponse> orderContents(String auth, String userId, int webId, String type, RequestBody body);
        /**
         * Here webId is a String, while the other calls in this Model take it as an int.
         */
        Observable<BaseResponse> updatePageTitle(String auth, String userId, String webId, String webIntro, String webName);
        Observable<BaseResponse<PageModel>> getPageDetail(String auth, String userId, int pageId, String redraw);
        Observable<BaseResponse> deletePage(String auth, String userId, String pageId);
        /**
         * Takes webId as an int, and adds an index and an extra string alongside the cover.
         */
        Observable<BaseResponse> updateLinkCover(String auth, String userId, int webId, String linkId, String type, String cover, int index, String extra);
    }
}
