package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.FormTemplate;
import com.meltetec.instabio.mvp.model.entity.FormTemplateListWrapper;

import io.reactivex.Observable;

import java.util.List;

public interface FormTemplateListContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void onTemplatesGetSuccess(List<FormTemplate> formTemplates, int page);

        /**
         * Failure also carries the page, so a failed later page can be told apart from a failed
         * first load.
         */
        void onTemplatesGetFailed(String errMsg, int page);
    }

    //必须要继承IModel,提供EventBus
    interface Model extends IModel {

        /**
         * page and pageSize are adjacent ints.
         */
        Observable<BaseResponse<FormTemplateListWrapper>> getFormTemplateList(String pageId, int page, int pageSize);
    }
}
