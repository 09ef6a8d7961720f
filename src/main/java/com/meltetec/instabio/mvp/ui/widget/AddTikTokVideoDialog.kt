/*
 * Shows a centred popup where the user enters a TikTok video link. The link is checked against two
 * patterns, then looked up through the app's Retrofit `Api`, and a response whose `embed_type` is
 * "video" goes to `onSuccess` before the popup closes. The dialog passes itself to
 * `RxUtils.applySchedulers` as the `IView` that supplies loading and message handling. It also
 * implements `FragmentLifecycleable`, exposing `lifecycleSubject`, which is fed events as the
 * popup shows and dismisses. `onCreate` must bind the layout before the click and text listeners
 * are attached, since every listener reads `binding`.
 */
package com.meltetec.instabio.mvp.ui.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import com.blankj.utilcode.util.KeyboardUtils
import com.jess.arms.integration.lifecycle.FragmentLifecycleable
import com.jess.arms.utils.ArmsUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.meltetec.instabio.R
import com.meltetec.instabio.app.IView
import com.meltetec.instabio.app.utils.RegexUtil
import com.meltetec.instabio.app.utils.RxUtils
import com.meltetec.instabio.databinding.DialogAddTiktokVideoBinding
import com.meltetec.instabio.mvp.model.api.service.Api
import com.meltetec.instabio.mvp.model.entity.TiktokResp
import com.trello.rxlifecycle2.android.FragmentEvent
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import retrofit2.HttpException

class AddTikTokVideoDialog(context: Context, private val onSuccess: (TiktokResp) -> Unit) : CenterPopupView(context), IView, FragmentLifecycleable {

    /**
     * Assigned in `onCreate`; any listener or callback reading it before then would throw
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var binding: DialogAddTiktokVideoBinding
    /**
     * Built on the first `showLoading` call and reused by later calls.
     */
    private var loadingDialog: QMUITipDialog? = null
    /**
     * Built on the first end-icon tap with an empty field, then reused, so later taps reshow the
     * same popup instance.
     */
    private var linkHistoryPopup: LinkHistoryPopup? = null
    /**
     * A `BehaviorSubject` replays its latest event, so a subscriber added after the popup is shown
     * still receives RESUME.
     */
    private val lifecycleSubject: BehaviorSubject<FragmentEvent> = BehaviorSubject.create()

    override fun onCreate() {
        super.onCreate()
        // Binds the view inflated from `getImplLayoutId`; this has to happen before the listener
        // setup below it.
        binding = DialogAddTiktokVideoBinding.bind(popupImplView)
        onViewClicked()
        initEvents()
    }

    private fun initEvents() {
        binding.tilVideoUrl.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(text: Editable?) {
                // Done is enabled only while the field has text; emptying the field also clears
                // any earlier "not supported" error and brings back the history icon.
                binding.btnDone.isEnabled = !text.isNullOrEmpty()
                if (text.isNullOrEmpty()) {
                    binding.tilVideoUrl.isErrorEnabled = false
                    binding.tilVideoUrl.setEndIconDrawable(R.drawable.ic_link_history)
                } else {
                    binding.tilVideoUrl.setEndIconDrawable(R.drawable.icon_clear)
                }
            }
        })
    }

    private fun onViewClicked() {
        binding.ivClose.setOnClickListener { dismiss() }
        binding.btnDone.setOnClickListener {
            val videoUrl = binding.tilVideoUrl.editText?.text.toString()
            if (RegexUtil.isMatch("((vm|vt)\\.)?tiktok\\.com/(t/)?.+", videoUrl) || RegexUtil.isMatch("www.tiktok.com/@[a-zA-Z0-9_]+/video/[a-zA-Z0-9_]+", videoUrl)) {
                getTiktokResp(videoUrl)
            } else {
                binding.tilVideoUrl.error = context.getString(R.string.video_url_not_supported)
            }
        }
        // Empty input: show link history; otherwise clear the input
        binding.tilVideoUrl.setEndIconOnClickListener {
            if (binding.tilVideoUrl.editText?.text.isNullOrEmpty()) {
                KeyboardUtils.hideSoftInput(binding.tilVideoUrl.editText!!)

                if (linkHistoryPopup == null) {
                    // Choosing a history entry writes it into the field, which fires
                    // `afterTextChanged`, enabling Done and switching the end icon to clear.
                    linkHistoryPopup = LinkHistoryPopup(context) {
                        binding.tilVideoUrl.editText?.setText(it)
                    }
                }

                XPopup.Builder(context)
                        .asCustom(linkHistoryPopup)
                        .show()
            } else {
                // Clearing fires `afterTextChanged` with empty text, which disables Done and
                // restores the history icon.
                binding.tilVideoUrl.editText?.text?.clear()
            }

        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_add_tiktok_video

    private fun getTiktokResp(videoUrl: String) {
        // Inside `run`, `repositoryManager` and `rxErrorHandler` resolve on the app component,
        // while `this@AddTikTokVideoDialog` names the dialog, which the scheduler transformer
        // receives.
        ArmsUtils.obtainAppComponentFromContext(context)
                .run { repositoryManager().obtainRetrofitService(Api::class.java).getTiktokResp(videoUrl)
                        .compose(RxUtils.applySchedulers(this@AddTikTokVideoDialog))
                        .subscribe(object : ErrorHandleSubscriber<TiktokResp>(rxErrorHandler()) {
                            override fun onNext(resp: TiktokResp) {
                                // Any other `embed_type` leaves the dialog open with the
                                // unsupported-link error.
                                if ("video" == resp.embed_type) {
                                    // The callback runs before `dismiss`, so it sees the response
                                    // while the popup is still showing.
                                    onSuccess.invoke(resp)
                                    dismiss()
                                } else {
                                    binding.tilVideoUrl.error = context.getString(R.string.video_url_not_supported)
                                }
                            }

                            // A link the lookup rejects (4xx) is unsupported; other failures go
                            // to the error handler.
                            override fun onError(t: Throwable) {
                                // For example, a 404 falls in the range and shows the field error;
                                // a 500 or a network failure is passed to `super.onError`.
                                if (t is HttpException && t.code() in 400..499) {
                                    binding.tilVideoUrl.error = context.getString(R.string.video_url_not_supported)
                                } else {
                                    super.onError(t)
                                }
                            }
                        })
                }
    }

    override fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog = QMUITipDialog.Builder(context)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .create()
        }
        // Not null here, because the branch above creates the dialog when it is missing.
        loadingDialog!!.show()
    }

    override fun hideLoading() {
        // Does nothing if `showLoading` has never run.
        loadingDialog?.dismiss()
    }

    override fun showMessage(message: String) {
        // Empty messages are dropped, so no blank snackbar appears.
        if (message.isNotEmpty()) {
            ArmsUtils.snackbarText(message)
        }
    }

    override fun onShow() {
        super.onShow()
        lifecycleSubject.onNext(FragmentEvent.RESUME)
    }

    override fun onDismiss() {
        super.onDismiss()
        // Dismissal emits only PAUSE; no later fragment event follows it from this class.
        lifecycleSubject.onNext(FragmentEvent.PAUSE)
    }

    /**
     * Returns the same subject each call; it emits RESUME on show and PAUSE on dismiss.
     */
    override fun provideLifecycleSubject(): Subject<FragmentEvent> = lifecycleSubject

}
