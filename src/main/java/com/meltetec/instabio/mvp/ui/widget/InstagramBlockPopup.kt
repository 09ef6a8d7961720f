/*
 * Bottom popup where the user enters an Instagram profile or post link and submits it to add or
 * edit a component. onCreate binds the layout and wires the listeners, then reads the identifiers
 * from the bundle. The done button stays disabled until the text watcher finds a link that matches
 * one of the two patterns. A tap on done calls addEditInstagramComponent. On success it also
 * records the link through addLink2MediaLib, passes the returned component to the listener and
 * dismisses. The field's end icon opens link history while the field is empty and clears the text
 * otherwise.
 */
package com.meltetec.instabio.mvp.ui.widget

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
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
import com.meltetec.instabio.databinding.PopupInstagramBlockBinding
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

class InstagramBlockPopup(context: Context,
                          private val bundle: Bundle,
                          private val onComponentAddEditSuccessListener: OnComponentAddEditSuccessListener) : BottomPopupView(context), IView, FragmentLifecycleable {
    private lateinit var binding: PopupInstagramBlockBinding
    private var loadingDialog: QMUITipDialog? = null
    private lateinit var headerBinding: LayoutBlockCustomizeHeaderBinding
    /**
     * Required: onCreate reads it with !!, so a bundle without "linkId" throws before the popup is
     * usable.
     */
    private lateinit var linkId: String
    /**
     * cmptId, selectedCmptId and position may be null and are passed unchanged to the add/edit
     * request.
     */
    private var cmptId: String? = null
    private var selectedCmptId: String? = null
    private var position: String? = null
    /**
     * Built on the first end-icon tap while the field is empty, then reused for later taps.
     */
    private var linkHistoryPopup: LinkHistoryPopup? = null

    override fun getImplLayoutId(): Int = R.layout.popup_instagram_block

    override fun onCreate() {
        super.onCreate()
        binding = PopupInstagramBlockBinding.bind(popupImplView)
        headerBinding = LayoutBlockCustomizeHeaderBinding.bind(binding.root)
        headerBinding.tvTitle.setText(R.string.content)
        // Starts disabled so an empty field can't be submitted; only the text watcher enables it.
        headerBinding.ivDone.isEnabled = false
        // Listeners are attached before the prefill below, so setting instagram_url runs the
        // watcher and validates the prefilled link, which can enable done.
        initEvents()
        linkId = bundle.getString("linkId")!!
        cmptId = bundle.getString("COMPONENT_ID")
        selectedCmptId = bundle.getString("BUNDLE_SELECTED_CMPT_ID")
        position = bundle.getString("BUNDLE_POSITION")
        // Without this key the field stays empty and done stays disabled.
        if (bundle.containsKey("instagram_url")) {
            binding.tilInstagramUrl.editText?.setText(bundle.getString("instagram_url"))
        }
    }

    private fun initEvents() {
        headerBinding.ivDone.setOnClickListener {
            addEditInstagramComponent()
        }
        binding.tilInstagramUrl.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Declared var because a blockquote embed code is replaced by its extracted
                // permalink before validation.
                var text = s?.toString()
                when {
                    // Empty input clears any error, disables done and switches the end icon to
                    // link history.
                    text.isNullOrEmpty() -> {
                        binding.tilInstagramUrl.isErrorEnabled = false
                        headerBinding.ivDone.isEnabled = false
                        binding.tilInstagramUrl.setEndIconDrawable(R.drawable.ic_link_history)
                    }
                    else -> {
                        // support blockquote
                        if (CommonUtils.isBlockquoteEmbedCode(text)) {
                            // Pulls the data-instgrm-permalink attribute out of the pasted embed
                            // markup; if nothing is found, the raw text is validated as is and
                            // will usually fail.
                            val permalink = CommonUtils.extractBlockquote("data-instgrm-permalink", text)
                            if (!permalink.isNullOrEmpty()) {
                                // fill extracted text back to editText
                                binding.tilInstagramUrl.editText?.setText(permalink)
                                text = permalink
                            }
                        }

                        // Any non-empty text turns the end icon into a clear button, matching the
                        // click handler below.
                        binding.tilInstagramUrl.setEndIconDrawable(R.drawable.icon_clear)
                        when {
                            // Either a profile link or a post link is accepted.
                            RegexUtil.isInstagramProfile(text) || RegexUtil.isInstagramPost(text) -> {
                                binding.tilInstagramUrl.isErrorEnabled = false
                                headerBinding.ivDone.isEnabled = true
                            }
                            else -> {
                                // Assigning an error message also shows the error state; done is
                                // disabled until the text becomes valid.
                                binding.tilInstagramUrl.error = context.getString(R.string.link_field_invalid)
                                headerBinding.ivDone.isEnabled = false
                            }
                        }
                    }
                }
            }
        })
        binding.tilInstagramUrl.setEndIconOnClickListener {
            var linkUrl = binding.tilInstagramUrl.editText?.text
            // The icon's action is chosen from the current text, the same condition the watcher
            // uses to pick its drawable.
            when {
                linkUrl.isNullOrEmpty() -> {
                    // The keyboard is hidden before the history popup opens; the !! assumes the
                    // input layout has an EditText.
                    KeyboardUtils.hideSoftInput(binding.tilInstagramUrl.editText!!)

                    if (linkHistoryPopup == null) {
                        // Picking a history entry writes it into the field, which runs the watcher
                        // and validates it like typed text.
                        linkHistoryPopup = LinkHistoryPopup(context) { text ->
                            binding.tilInstagramUrl.editText?.setText(text)
                        }
                    }
                    XPopup.Builder(context)
                        .asCustom(linkHistoryPopup)
                        .show()
                }
                else -> {
                    // Clearing the text runs the watcher's empty branch, which restores the
                    // history icon and disables done.
                    linkUrl.clear()
                }
            }
        }
    }

    private fun addEditInstagramComponent() {
        val appComponent = ArmsUtils.obtainAppComponentFromContext(context)
        val repositoryManager = appComponent.repositoryManager()
        val api = repositoryManager.obtainRetrofitService(Api::class.java)
        val uid = CommonUtils.getUid()

        // Sends the field's current text, which the watcher has already checked, since done is
        // only enabled for a valid link.
        api.addEditInstagramComponent(uid, linkId, cmptId,
                binding.tilInstagramUrl.editText?.text.toString(),
                selectedCmptId, position)
            .compose(RxUtils.applySchedulers(this))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<ComponentWrapper>>(appComponent.rxErrorHandler()) {
                override fun onNext(response: BaseResponse<ComponentWrapper>) {
                    when {
                        // Success fires the media-library request before dismissing; that request
                        // reads the field text at call time, so it must be started first.
                        response.isSuccess -> {
                            addLink2MediaLib()
                            onComponentAddEditSuccessListener.onComponentAddEditSuccessfully(response.data.cmpt)
                            dismiss()
                        }

                        else -> showMessage(response.msg)
                    }
                }
            })
    }

    private fun addLink2MediaLib() {
        val appComponent = ArmsUtils.obtainAppComponentFromContext(context)
        val repositoryManager = appComponent.repositoryManager()
        val api = repositoryManager.obtainRetrofitService(Api::class.java)
        val uid = CommonUtils.getUid()

        // Runs on the io scheduler and delivers on the main thread; unlike the add/edit request it
        // is not composed with RxUtils.applySchedulers(this).
        api.addLink2MediaLib(uid, binding.tilInstagramUrl.editText?.text.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<*>>(appComponent.rxErrorHandler()) {
                override fun onNext(response: BaseResponse<*>) {
                    when {
                        // Success only writes a debug log; failures surface the server message as
                        // a toast.
                        response.isSuccess -> {
                            Timber.d("链接添加成功")
                        }
                        else -> showMessage(response.msg)
                    }
                }
            })
    }

    override fun showLoading() {
        // The dialog is created once and reused on later showLoading calls.
        if (null == loadingDialog) {
            loadingDialog = QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create()
        }
        loadingDialog!!.show()
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    override fun showMessage(message: String) {
        // Empty messages are skipped, so responses without msg text show no toast.
        if (message.isNotEmpty()) ToastUtils.showShort(message)
    }

    override fun provideLifecycleSubject(): Subject<FragmentEvent> {
        // Each call returns a new BehaviorSubject, and nothing in this class emits FragmentEvent
        // values into it.
        return BehaviorSubject.create()
    }
}
