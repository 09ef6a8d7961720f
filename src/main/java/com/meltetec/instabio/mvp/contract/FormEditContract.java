/*
 * Pairs a view with a model for editing a form and its buttons. The model creates or updates a
 * form from a RequestBody, loads a template's details, adds a form button to a link or a page,
 * updates button settings and deletes content. Each request returns an RxJava Observable, and the
 * view's callbacks deliver the FormModel, ContentModel or Component produced.
 */
package com.meltetec.instabio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.Component;
import com.meltetec.instabio.mvp.model.entity.ContentModel;
import com.meltetec.instabio.mvp.model.entity.ContentWrapper;
import com.meltetec.instabio.mvp.model.entity.FormModel;
import com.meltetec.instabio.mvp.model.entity.FormsWrapper;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface FormEditContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * Receives a FormModel, while getFormTempDetail emits a FormsWrapper, so the form is taken
         * from the wrapper first.
         */
        void onDetailGetSuccess(FormModel form);

        void onButtonAddSuccess(ContentModel content);

        void onContentDeleteSuccess();

        void onFormUpdateSuccess(Component component);

        /**
         * Receives a ContentModel, while updateButtonSettings emits a ContentWrapper, so the
         * content is unwrapped before this call.
         */
        void onButtonSettingsUpdateSuccess(ContentModel contentModel);
    }

    //必须要继承IModel,提供EventBus
    interface Model extends IModel {

        /**
         * Neither createForm nor updateForm has a matching callback here, and both emit an untyped
         * BaseResponse.
         */
        Observable<BaseResponse> createForm(String pageId, RequestBody body);

        Observable<BaseResponse<FormsWrapper>> getFormTempDetail(String pageId, int id, String source);

        /**
         * Takes the same fourteen parameters in the same order as addPageFormButton. Adjacent
         * String arguments such as bgColor and textColor can be swapped without a compile error,
         * so call sites must follow this order.
         */
        Observable<BaseResponse<ContentModel>> addLinkFormButton(String pageId, String formId, String title,
                                                                 String label, String bgColor, String textColor,
                                                                 String buttonFormat, String padding, String margin,
                                                                 int gradient, int type, String displayTitle,
                                                                 String borderColor, int borderWidth);

        Observable<BaseResponse> deleteContent(String pageId, String source, int type, String contentId, String language);

        Observable<BaseResponse<Component>> updateContentForm(String pageId, String title, int display,
                                                              String logo, String displayTitle, RequestBody body);

        Observable<BaseResponse> updateForm(String pageId, String title, RequestBody body);

        Observable<BaseResponse<ContentModel>> addPageFormButton(String pageId, String formId, String title, String label,
                                                                 String bgColor, String textColor, String buttonFormat,
                                                                 String padding, String margin, int gradient,
                                                                 int type, String displayTitle, String borderColor, int borderWidth);

        Observable<BaseResponse<ContentWrapper>> updateButtonSettings(String pageId, String language, String contentId,
                                                                      String label, int type, int gradient,
                                                                      String borderColor, int borderWidth);
    }
}
