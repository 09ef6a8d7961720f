/*
 * Loads pages of templates for a link type, either all or starred, optionally narrowed to a group
 * or category, and hands them to the fragment-scoped view. All four methods share one shape: read
 * the uid, call the matching model query, apply RxUtils.applySchedulers with the view, and
 * subscribe with an ErrorHandleSubscriber. loadType is never sent to the model; it is echoed back
 * with the themes so the view can tell which request produced them. Server rejections and thrown
 * errors both end in onGetTemplateListFail, even for starred queries.
 */
package com.meltetec.instabio.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.RxUtils
import com.meltetec.instabio.mvp.contract.CommonTemplateListContract
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ThemesWrapper
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class CommonTemplateListPresenter @Inject constructor(model: CommonTemplateListContract.Model, rootView: CommonTemplateListContract.View) : BasePresenter<CommonTemplateListContract.Model, CommonTemplateListContract.View>(model, rootView) {

    /**
     * Field-injected after construction, and every subscriber below passes it to
     * ErrorHandleSubscriber.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Here loadType comes before type, while the three methods below take type before loadType, so
     * positional callers must match each signature.
     */
    fun getTemplateList(linkType: String, group: String, page: Int, loadType: Int, type: Int) {
        val uid = CommonUtils.getUid()
        mModel.getTemplateList(uid, linkType, group, page, type)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<ThemesWrapper>>(mErrorHandler) {
                    override fun onNext(resp: BaseResponse<ThemesWrapper>) {
                        if (resp.isSuccess) {
                            mRootView.onGetTemplateListSuccess(resp.data.themes, loadType)
                        } else {
                            // A rejected response passes the server's msg to the view.
                            mRootView.onGetTemplateListFail(resp.msg)
                        }
                    }

                    // super.onError hands the throwable to mErrorHandler first. The view then gets
                    // a null message, which separates thrown errors from server rejections that
                    // carry msg.
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mRootView.onGetTemplateListFail(null)
                    }
                })
    }


    /**
     * Same flow as getTemplateList with an extra category filter, and success still goes to
     * onGetTemplateListSuccess.
     */
    fun getTemplateListByCategory(linkType: String, group: String, category: String, page: Int, type: Int, loadType: Int) {
        val uid = CommonUtils.getUid()
        mModel.getTemplateListByCategory(uid, linkType, group, category, page, type)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<ThemesWrapper>>(mErrorHandler) {
                    override fun onNext(resp: BaseResponse<ThemesWrapper>) {
                        if (resp.isSuccess) {
                            mRootView.onGetTemplateListSuccess(resp.data.themes, loadType)
                        } else {
                            mRootView.onGetTemplateListFail(resp.msg)
                        }
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mRootView.onGetTemplateListFail(null)
                    }
                })
    }

    /**
     * There is no group argument here, and results go to onGetStarredTemplatesSuccess.
     */
    fun getStarredTemplates(linkType: String, page: Int, type: Int, loadType: Int) {
        val uid = CommonUtils.getUid()
        mModel.getStarredTemplates(uid, linkType, page, type)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<ThemesWrapper>>(mErrorHandler) {
                    override fun onNext(resp: BaseResponse<ThemesWrapper>) {
                        if (resp.isSuccess) {
                            mRootView.onGetStarredTemplatesSuccess(resp.data.themes, loadType)
                        } else {
                            // Failures of starred queries reuse the plain list's fail callback.
                            mRootView.onGetTemplateListFail(resp.msg)
                        }
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mRootView.onGetTemplateListFail(null)
                    }
                })
    }

    /**
     * Starred templates filtered by category; like getStarredTemplates, it takes no group.
     */
    fun getStarredTemplatesByCategory(linkType: String, category: String, page: Int, type: Int, loadType: Int) {
        val uid = CommonUtils.getUid()
        mModel.getStarredTemplatesByCategory(uid, linkType, category, page, type)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<ThemesWrapper>>(mErrorHandler) {
                    override fun onNext(resp: BaseResponse<ThemesWrapper>) {
                        if (resp.isSuccess) {
                            mRootView.onGetStarredTemplatesSuccess(resp.data.themes, loadType)
                        } else {
                            mRootView.onGetTemplateListFail(resp.msg)
                        }
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                        // As above, the error handler runs first and then the view gets a null
                        // failure message.
                        mRootView.onGetTemplateListFail(null)
                    }
                })
    }
}
