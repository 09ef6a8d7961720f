/*
 * Loads paged theme templates for a list view, which receives the templates together with the page
 * number they belong to.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.Template;
import com.meltetec.instabio.mvp.model.entity.ThemesWrapper;

import io.reactivex.Observable;

import java.util.List;

public interface CommonThemeListContract {
    //For mvp
    interface View extends IView {
        void onThemeListLoadSuccess(List<Template> themes, int page);
    }

    interface Model extends IModel {
        /**
         * categoryId is a boxed Integer and may be null. page and colorScheme are primitive ints
         * that always carry a value.
         */
        Observable<BaseResponse<ThemesWrapper>> getThemeList(String type,int page, Integer categoryId, int colorScheme);
    }
}
