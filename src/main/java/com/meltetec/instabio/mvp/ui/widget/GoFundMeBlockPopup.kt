/*
 * Shows a bottom sheet where the user enters a GoFundMe link, checks it as they type, and sends it
 * to the server to add or edit a component. onCreate binds the views, wires the listeners, reads
 * the link and component ids from the bundle and fills in any stored URL. Each text change decides
 * whether the done button is enabled. Pressing done sends the request; on success the link is also
 * saved to the media library, the listener receives the component, and the sheet closes.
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
import com.meltetec.instabio.databinding.PopupGofundmeBlockBinding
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

class GoFundMeBlockPopup(context: Context, private val bundle: Bundle, private val onComponentAddEditSuccessListener: OnComponentAddEditSuccessListener) : BottomPopupView(context),
    IView, FragmentLifecycleable {

    private lateinit var binding: PopupGofundmeBlockBinding
    private lateinit var headerBinding: LayoutBlockCustomizeHeaderBinding
    private var loadingDialog: QMUITipDialog? = null
    private lateinit var mLinkId: String
    private var mPosition: String? = null
    private var mSelectedCmptId: String? = null
    private var mCmptId: String? = null
    private var linkHistoryPopup: LinkHistoryPopup? = null

    override fun getImplLayoutId(): Int = R.layout.popup_gofundme_block

    override fun onCreate() {
        super.onCreate()
        binding = PopupGofundmeBlockBinding.bind(popupImplView)
        // Header views are looked up from the popup's root view. Done starts disabled and is only
        // enabled by the text watcher once it sees a valid URL.
        headerBinding = LayoutBlockCustomizeHeaderBinding.bind(binding.root)
        headerBinding.run {
            tvTitle.setText(R.string.content)
            ivDone.isEnabled = false
        }
        // Listeners are attached before the stored URL is set below, so that setText runs the
        // watcher and enables done when the stored link is valid.
        initEvents()
        // The bundle must contain linkId, or the !! throws. The other three ids may be null and
        // are passed unchanged to the request.
        mLinkId = bundle.getString("linkId")!!
        mCmptId = bundle.getString("COMPONENT_ID")
        mSelectedCmptId = bundle.getString("BUNDLE_SELECTED_CMPT_ID")
        mPosition = bundle.getString("BUNDLE_POSITION")
        if (bundle.containsKey("gofundme_url")) {
            binding.tilGofundmeUrl.editText?.setText(bundle.getString("gofundme_url"))
        }
    }

    private fun initEvents() {
        headerBinding.ivDone.setOnClickListener {
            addEditGofundmeComponent()
        }
        binding.tilGofundmeUrl.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                var url = editable?.toString()
                // An empty field clears the error, disables done and shows the history icon; the
                // end icon click handler relies on the same empty check.
                if (url.isNullOrEmpty()) {
                    binding.tilGofundmeUrl.isErrorEnabled = false
                    headerBinding.ivDone.isEnabled = false
                    binding.tilGofundmeUrl.setEndIconDrawable(R.drawable.ic_link_history)
                } else {
                    // If the text holds a GoFundMe link among other text, the field is replaced
                    // with just the extracted link. That setText runs this watcher again with the
                    // new text. The extractUrl != url check stops that nested pass from setting
                    // the text once more when extraction returns the same string. The outer pass
                    // then validates the extracted value.
                    val extractUrl = CommonUtils.extractGofundmeUrl(url)
                    if (!extractUrl.isNullOrEmpty() && extractUrl != url) {
                        binding.tilGofundmeUrl.editText?.setText(extractUrl)
                        url = extractUrl
                    }
                    binding.tilGofundmeUrl.setEndIconDrawable(R.drawable.icon_clear)
                    if (RegexUtil.isGoFundMeUrl(url)) {
                        binding.tilGofundmeUrl.isErrorEnabled = false
                        headerBinding.ivDone.isEnabled = true
                    } else {
                        binding.tilGofundmeUrl.error = context.getString(R.string.link_field_invalid)
                        headerBinding.ivDone.isEnabled = false
                    }
                }
            }
        })

        // One end icon does two jobs, based on the text: an empty field opens the link history,
        // and a non-empty field is cleared.
        binding.tilGofundmeUrl.setEndIconOnClickListener {
            val inputText = binding.tilGofundmeUrl.editText?.text
            if (inputText.isNullOrEmpty()) {
                KeyboardUtils.hideSoftInput(binding.tilGofundmeUrl.editText!!)
                // The history popup is created once and reused. A picked link is written into the
                // field, which sends it through the watcher's extraction and validation.
                if (linkHistoryPopup == null) {
                    linkHistoryPopup = LinkHistoryPopup(context) {
                        binding.tilGofundmeUrl.editText?.setText(it)
                    }
                }
                XPopup.Builder(context).asCustom(linkHistoryPopup).show()
            } else {
                binding.tilGofundmeUrl.editText?.text?.clear()
            }
        }
    }

    private fun addEditGofundmeComponent() {
        val appComponent = ArmsUtils.obtainAppComponentFromContext(context)
        val mRepositoryManager = appComponent.repositoryManager()
        val mErrorHandler = appComponent.rxErrorHandler()
        val api = mRepositoryManager.obtainRetrofitService(Api::class.java)
        // The field text is sent as it is. Done, the only caller, is enabled only while that text
        // passes isGoFundMeUrl.
        api.addEditGofundmeComponent(CommonUtils.getUid(), mLinkId, mCmptId, binding.tilGofundmeUrl.editText?.text.toString(), mSelectedCmptId, mPosition)
            .compose(RxUtils.applySchedulers(this))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<ComponentWrapper>>(mErrorHandler) {
                override fun onNext(baseResponse: BaseResponse<ComponentWrapper>) {
                    // On success, the media library call is started on its own and not awaited.
                    // The listener then gets the returned component before the sheet is dismissed.
                    if (baseResponse.isSuccess) {
                        addLink2MediaLib()
                        onComponentAddEditSuccessListener.onComponentAddEditSuccessfully(baseResponse.data.cmpt)
                        dismiss()
                    } else {
                        showMessage(baseResponse.msg)
                    }
                }
            })
    }

    /**
     * This call is not bound to the popup's lifecycle. Errors go to the shared error handler, and
     * a failure response only shows its message; it does not undo the component change.
     */
    private fun addLink2MediaLib() {
        val appComponent = ArmsUtils.obtainAppComponentFromContext(context)
        val mRepositoryManager = appComponent.repositoryManager()
        val mErrorHandler = appComponent.rxErrorHandler()
        val api = mRepositoryManager.obtainRetrofitService(Api::class.java)
        api.addLink2MediaLib(CommonUtils.getUid(), binding.tilGofundmeUrl.editText?.text.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<*>>(mErrorHandler) {
                override fun onNext(baseResponse: BaseResponse<*>) {
                    if (baseResponse.isSuccess) {
                        Timber.d("链接添加成功")
                    } else {
                        showMessage(baseResponse.msg)
                    }
                }
            })
    }

    override fun showLoading() {
        // The loading dialog is built on first use and reused for later calls.
        if (loadingDialog == null) {
            loadingDialog = QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).create()
        }
        loadingDialog!!.show()
    }

    override fun hideLoading() {
        loadingDialog?.apply {
            dismiss()
        }
    }

    override fun showMessage(message: String) {
        // Empty messages are skipped, so a failure response with an empty msg shows nothing.
        if (message.isNotEmpty()) {
            ToastUtils.showShort(message)
        }
    }

    override fun provideLifecycleSubject(): Subject<FragmentEvent> {
        return BehaviorSubject.create()
    }
}
