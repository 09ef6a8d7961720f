/*
 * Drives a music-settings screen through three server calls, each tagged with the user id from
 * CommonUtils.getUid(). checkMusic validates a link and returns its music. fetchMusicInfo runs
 * once per platform with a shared counter, so loading hides only after the last reply.
 * updateButtonSettings saves a button's settings JSON and returns the updated link.
 */
package com.meltetec.instabio.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.RxUtils
import com.meltetec.instabio.mvp.contract.MusicSettingsContract
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ContentWrapper
import com.meltetec.instabio.mvp.model.entity.Music
import com.meltetec.instabio.mvp.model.entity.MusicWrapper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject

@ActivityScope
class MusicSettingsPresenter @Inject constructor(model: MusicSettingsContract.Model, rootView: MusicSettingsContract.View) :
	BasePresenter<MusicSettingsContract.Model, MusicSettingsContract.View>(model, rootView) {
	/**
	 * These lateinit fields are set by injection after construction, so reading them earlier
	 * throws; this handler gets the errors that ErrorHandleSubscriber.onError forwards.
	 */
	@Inject
	lateinit var mErrorHandler: RxErrorHandler
	@Inject
	lateinit var mApplication: Application
	@Inject
	lateinit var mImageLoader: ImageLoader
	@Inject
	lateinit var mAppManager: AppManager

	fun checkMusic(url: String) {
		// Requests run on the io scheduler, callbacks run on the main thread, and delivery stops
		// once the view's lifecycle ends.
		mModel.checkMusic(CommonUtils.getUid(), url)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
			.subscribe(object :
				ErrorHandleSubscriber<BaseResponse<MusicWrapper>>(mErrorHandler) {
				override fun onNext(resp: BaseResponse<MusicWrapper>) {
					if (resp.isSuccess) {
						// Loading is not hidden on this path; the music is null when the response
						// has no data.
						mRootView.onMusicCheckSuccess(resp.data?.music)
					} else {
						mRootView.hideLoading()
						mRootView.showMessage(mApplication.getString(R.string.hint_music_scan_failed))
					}
				}

				override fun onError(t: Throwable) {
					// super passes the throwable to mErrorHandler before the spinner is cleared.
					super.onError(t)
					mRootView.hideLoading()
				}
			})
	}

	/**
	 * count is shared by every fetch in a batch and must start at the batch size; e.g. three
	 * platforms started at 3 go 2, 1, 0, and only the third reply hides loading.
	 */
	fun fetchMusicInfo(platform: String, music: Music, count: AtomicInteger) {
		mModel.fetchMusicInfo(CommonUtils.getUid(), platform, music)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
			.subscribe(object :
				ErrorHandleSubscriber<BaseResponse<MusicWrapper>>(mErrorHandler) {
				override fun onNext(resp: BaseResponse<MusicWrapper>) {
					count.decrementAndGet()
					if (resp.isSuccess) {
						mRootView.onMusicFetchSuccess(resp.data?.music)
					}
					// Hide loading once every pending fetch has finished
					if (count.get() == 0) {
						mRootView.hideLoading()
					}
				}

				// super.onError is not called, so the failure is never passed to mErrorHandler and
				// only counts toward finishing the batch.
				override fun onError(t: Throwable) {
					count.decrementAndGet()
					if (count.get() == 0) {
						mRootView.hideLoading()
					}
				}
			})
	}

	fun updateButtonSettings(
		linkId: String,
		buttonId: String,
		componentId: String,
		type: Int,
		subtype: Int,
		settingsJson: String,
		buttonState: Int
	) {
		mModel.updateButtonSettings(
			CommonUtils.getUid(),
			linkId,
			buttonId,
			componentId,
			type,
			subtype,
			settingsJson,
			buttonState
		)
			.compose(RxUtils.applySchedulers(mRootView))
			.subscribe(object :
				ErrorHandleSubscriber<BaseResponse<ContentWrapper>>(mErrorHandler) {
				override fun onNext(resp: BaseResponse<ContentWrapper>) {
					if (resp.isSuccess) {
						// data is read without a null check, so a successful response must carry
						// content.
						mRootView.onSettingsUpdateSuccess(resp.data.link)
					} else {
						mRootView.showMessage(resp.msg)
					}
				}
			})
	}

}
