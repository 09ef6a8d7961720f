/*
 * A bottom sheet where the user enters a podcast link, sees it checked as they type, and saves it
 * as a page component. onCreate binds the views and wires listeners through initEvents. It then
 * reads the link, component, selection and position values from the bundle. The done button calls
 * addEditPodcastComponent. On success, that adds the same link to the media library, hands the
 * returned component to the listener and dismisses. lifecycleSubject gets CREATE_VIEW on create
 * and show and DESTROY_VIEW on dismiss, and is exposed through provideLifecycleSubject.
 */
package com.meltetec.instabio.mvp.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import androidx.core.widget.doAfterTextChanged
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.jess.arms.integration.lifecycle.FragmentLifecycleable
import com.jess.arms.utils.ArmsUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.meltetec.instabio.R
import com.meltetec.instabio.app.IView
import com.meltetec.instabio.app.OnComponentAddEditSuccessListener
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.RegexUtil
import com.meltetec.instabio.app.utils.RxUtils
import com.meltetec.instabio.databinding.LayoutBlockCustomizeHeaderBinding
import com.meltetec.instabio.databinding.PopupPodcastBlockBinding
import com.meltetec.instabio.mvp.model.api.service.Api
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ComponentWrapper
import com.trello.rxlifecycle2.android.FragmentEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import timber.log.Timber

@SuppressLint("ViewConstructor")
class PodcastBlockPopup(
    context: Context,
    private val bundle: Bundle,
    private val onComponentAddEditSuccessListener: OnComponentAddEditSuccessListener,
) : BottomPopupView(context), IView, FragmentLifecycleable {

    private var mCmptId: String? = null
    private lateinit var mLinkId: String
    private var mSelectedCmptId: String? = null
    private var mPosition: String? = null
    private lateinit var binding: PopupPodcastBlockBinding
    private lateinit var headerBinding: LayoutBlockCustomizeHeaderBinding
    private var path: String? = null

    override fun onCreate() {
        super.onCreate()
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW)
        binding = PopupPodcastBlockBinding.bind(popupImplView)
        headerBinding = LayoutBlockCustomizeHeaderBinding.bind(binding.root)
        headerBinding.apply {
            tvTitle.setText(R.string.content)
            // Done stays disabled until the text watcher sees a valid podcast URL.
            ivDone.isEnabled = false
        }
        // Listeners are wired before the prefill below, so setting podcast_url runs the watcher
        // and enables done if the saved link is valid.
        initEvents()

        // linkId is required: a missing key throws NullPointerException here.
        mLinkId = bundle.getString("linkId")!!
        mCmptId = bundle.getString("COMPONENT_ID")
        mSelectedCmptId = bundle.getString("BUNDLE_SELECTED_CMPT_ID")
        mPosition = bundle.getString("BUNDLE_POSITION")

        if (bundle.containsKey("podcast_url")) {
            binding.tilPodcastUrl.editText?.setText(bundle.getString("podcast_url"))
        }

        path = bundle.getString("path")
    }

    private fun initEvents() {

        headerBinding.ivDone.setOnClickListener {
            addEditPodcastComponent()
        }

        binding.tilPodcastUrl.editText?.doAfterTextChanged {
            val text = it?.toString()
            // Empty input clears the error, disables done and shows the history icon, which
            // switches the end icon to opening link history.
            if (text.isNullOrEmpty()) {
                binding.tilPodcastUrl.isErrorEnabled = false
                headerBinding.ivDone.isEnabled = false
                binding.tilPodcastUrl.setEndIconDrawable(R.drawable.ic_link_history)
                return@doAfterTextChanged
            }
            // not empty
            var finalText = text
            // an iframe embed code is replaced by its src url
            if (CommonUtils.isIframeEmbedCode(text)) {
                val extractIframeSrc = CommonUtils.extractIframeSrc(text)
                if (!extractIframeSrc.isNullOrEmpty()) {
                    // Setting the text here fires this listener again with the extracted URL,
                    // while the current pass goes on with finalText.
                    binding.tilPodcastUrl.editText?.setText(extractIframeSrc)
                    finalText = extractIframeSrc
                }
            }
            // Any non-empty text shows the clear icon, matching the clear branch of the end icon
            // click.
            binding.tilPodcastUrl.setEndIconDrawable(R.drawable.icon_clear)
            if (RegexUtil.isPodcastUrl(finalText)) {
                binding.tilPodcastUrl.isErrorEnabled = false
                headerBinding.ivDone.isEnabled = true
            } else {
                // Setting an error message shows it under the field.
                binding.tilPodcastUrl.error = context.getString(R.string.link_unavailable)
                headerBinding.ivDone.isEnabled = false
            }
        }

        binding.tilPodcastUrl.setEndIconOnClickListener {
            val editText = binding.tilPodcastUrl.editText
            // The end icon has two roles chosen by the current text: history when empty, clear
            // otherwise.
            if (editText?.text.isNullOrEmpty()) { // no text: show the link history
                KeyboardUtils.hideSoftInput(editText!!)
                // The history popup is built once and reused. Picking an entry sets the text,
                // which runs the validator.
                if (linkHistoryPopup == null) {
                    linkHistoryPopup =
                        LinkHistoryPopup(context) { binding.tilPodcastUrl.editText?.setText(it) }
                }
                XPopup.Builder(context).asCustom(linkHistoryPopup).show()
            } else {
                binding.tilPodcastUrl.editText?.text?.clear()
            }
        }
    }

    /**
     * Sends the field text as it is now, without checking it again here. Done is only enabled
     * after the watcher accepted it.
     */
    private fun addEditPodcastComponent() {
        val appComponent = ArmsUtils.obtainAppComponentFromContext(context)
        appComponent.repositoryManager().obtainRetrofitService(Api::class.java)
            .addEditPodcastComponent(
                CommonUtils.getUid(),
                mLinkId,
                mCmptId,
                binding.tilPodcastUrl.editText?.text.toString(),
                path,
                mSelectedCmptId,
                mPosition
            )
            .compose(RxUtils.applySchedulers(this))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<ComponentWrapper>>(appComponent.rxErrorHandler()) {
                override fun onNext(resp: BaseResponse<ComponentWrapper>) {
                    // On success the media library request starts first and is not awaited. Then
                    // the listener gets the component, which throws if cmpt is null, and the popup
                    // dismisses.
                    if (resp.isSuccess()) {
                        addLink2MediaLib()
                        onComponentAddEditSuccessListener.onComponentAddEditSuccessfully(resp.data.cmpt!!)
                        dismiss()
                    } else {
                        // On failure the popup stays open so the user can edit and retry.
                        showMessage(resp.msg)
                    }
                }
            })
    }

    /**
     * 每当保存一个链接，都将其添加到媒体库中
     */
    private fun addLink2MediaLib() {
        val appComponent = ArmsUtils.obtainAppComponentFromContext(context)
        // This chain sets its own threads and does not pass the popup to RxUtils, unlike the save
        // request.
        appComponent.repositoryManager().obtainRetrofitService(Api::class.java)
            .addLink2MediaLib(CommonUtils.getUid(), binding.tilPodcastUrl.editText?.text.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<*>>(appComponent.rxErrorHandler()) {
                override fun onNext(resp: BaseResponse<*>) {
                    if (resp.isSuccess()) {
                        // Success is only logged, and failures are shown as a toast.
                        Timber.d("链接添加成功")
                    } else {
                        showMessage(resp.msg)
                    }
                }
            })
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_podcast_block
    }

    /**
     * Lazily created by the end icon click and kept for later opens.
     */
    private var linkHistoryPopup: LinkHistoryPopup? = null
    private var loadingDialog: QMUITipDialog? = null

    override fun showLoading() {
        // The loading dialog is built on first use and reused after that.
        if (loadingDialog == null) {
            loadingDialog = QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create()
        }
        loadingDialog?.show()
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    override fun showMessage(message: String) {
        // Empty messages are dropped, so no blank toast appears.
        if (message.isNotEmpty()) {
            ToastUtils.showShort(message)
        }
    }

    /**
     * A BehaviorSubject replays its latest event to each new subscriber.
     */
    private val lifecycleSubject: BehaviorSubject<FragmentEvent> = BehaviorSubject.create()

    override fun onShow() {
        super.onShow()
        // CREATE_VIEW is emitted again on each show, since dismiss emits DESTROY_VIEW.
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW)
    }

    override fun onDismiss() {
        // DESTROY_VIEW is emitted before the superclass dismiss runs.
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW)
        super.onDismiss()
    }

    override fun provideLifecycleSubject(): Subject<FragmentEvent> {
        return lifecycleSubject
    }
}
