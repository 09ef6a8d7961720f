/*
 * Bottom popup where the user enters an OpenSea URL to add or edit a page component. onCreate
 * binds the views, wires the listeners, reads the link, component, selection and position ids from
 * the bundle and may prefill the URL. Each text change is checked against OPEN_SEA_REGEX, and the
 * done icon is enabled only on a match. Tapping done sends the add/edit request; on success it
 * also sends the URL to the media library, hands the returned component to the listener and
 * dismisses. The popup serves as its own IView for the loading dialog and toast messages.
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
import com.meltetec.instabio.databinding.PopupOpenSeaBlockBinding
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

/**
 * #Address-Based
 * OpenSea.io/assets/:chain/:nftAddress/:nftId
 * OpenSea.io/collection/:nftName
 */
class OpenSeaBlockPopup(
    context: Context,
    private val bundle: Bundle,
    private val onComponentAddEditSuccessListener: OnComponentAddEditSuccessListener
) : BottomPopupView(context), IView, FragmentLifecycleable {

    private var loadingDialog: QMUITipDialog? = null
    private lateinit var binding: PopupOpenSeaBlockBinding
    private var linkHistoryPopup: LinkHistoryPopup? = null
    private lateinit var headerBinding: LayoutBlockCustomizeHeaderBinding

    private lateinit var mLinkId: String
    private var mCmptId: String? = null
    private var mSelectedCmptId: String? = null
    private var mPosition: String? = null

    companion object {
        /**
         * Example: "opensea.io/assets/ethereum/0xabc123/42" matches the asset alternative, since
         * the chain is one of the listed names, the address starts with 0x, and the id follows a
         * slash. The second alternative matches a collection path.
         */
        const val OPEN_SEA_REGEX = "(opensea\\.io/assets/(arbitrum|avalanche|ethereum|klaytn|matic|optimism)/0x[a-z0-9]+/[a-z0-9]+)|(opensea\\.io/collection/[a-zA-z._\\-0-9])"
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopupOpenSeaBlockBinding.bind(popupImplView)
        headerBinding = LayoutBlockCustomizeHeaderBinding.bind(binding.root)

        headerBinding.tvTitle.setText(R.string.content)
        // Done starts disabled and is enabled only by the text watcher once the input matches.
        headerBinding.ivDone.isEnabled = false

        // Listeners are attached before the prefill below, so a prefilled URL passes through the
        // watcher and can enable done right away.
        initEvents()

        // linkId is required; a missing key throws here. The component, selection and position ids
        // may be null and are passed to the request unchanged.
        mLinkId = bundle.getString("linkId")!!
        mCmptId = bundle.getString("COMPONENT_ID")

        mSelectedCmptId = bundle.getString("BUNDLE_SELECTED_CMPT_ID")
        mPosition = bundle.getString("BUNDLE_POSITION")

        if (bundle.containsKey("open_sea_url")) {
            binding.tilOpenSeaUrl.editText?.setText(bundle.getString("open_sea_url"))
        }

    }

    private fun initEvents() {
        headerBinding.ivDone.setOnClickListener {
            addEditOpenSeaComponent()
        }

        binding.tilOpenSeaUrl.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val input = s?.toString()
                // An empty field clears any error, disables done and shows the history icon. The
                // end icon's click handler tests the same emptiness to choose between history and
                // clear.
                if (input.isNullOrEmpty()) {
                    binding.tilOpenSeaUrl.isErrorEnabled = false
                    headerBinding.ivDone.isEnabled = false
                    binding.tilOpenSeaUrl.setEndIconDrawable(R.drawable.ic_link_history)
                } else {
                    binding.tilOpenSeaUrl.setEndIconDrawable(R.drawable.icon_clear)
                    if (RegexUtil.isMatch(OPEN_SEA_REGEX, input)) {
                        binding.tilOpenSeaUrl.isErrorEnabled = false
                        headerBinding.ivDone.isEnabled = true
                    } else {
                        // Setting error text shows the error line; the branches above hide it by
                        // turning isErrorEnabled off.
                        binding.tilOpenSeaUrl.error = context.getString(R.string.link_field_invalid)
                        headerBinding.ivDone.isEnabled = false
                    }
                }
            }
        })

        binding.tilOpenSeaUrl.setEndIconOnClickListener {
            val editText = binding.tilOpenSeaUrl.editText
            if (editText?.text.isNullOrEmpty()) {
                KeyboardUtils.hideSoftInput(editText!!)
                // The history popup is created on first use and reused afterwards. A picked link
                // is written into the field, which runs the watcher's validation.
                linkHistoryPopup ?: LinkHistoryPopup(context) {
                    binding.tilOpenSeaUrl.editText?.setText(it)
                }.also { linkHistoryPopup = it }
                XPopup.Builder(context).asCustom(linkHistoryPopup).show()
            } else {
                // With text present, the end icon acts as a clear button, and the watcher then
                // switches back to the history icon.
                editText?.text?.clear()
            }
        }
    }

    private fun addEditOpenSeaComponent() {
        ArmsUtils.obtainAppComponentFromContext(context).apply {
            repositoryManager().obtainRetrofitService(Api::class.java)
                .addEditOpenSeaComponent(
                    CommonUtils.getUid(),
                    mLinkId,
                    mCmptId,
                    binding.tilOpenSeaUrl.editText?.text.toString(),
                    mSelectedCmptId,
                    mPosition,
                )
                .compose(RxUtils.applySchedulers(this@OpenSeaBlockPopup))
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<ComponentWrapper>>(rxErrorHandler()) {
                    override fun onNext(resp: BaseResponse<ComponentWrapper>) {
                        if (resp.isSuccess) {
                            // The media library call is separate from the listener and dismiss
                            // calls that follow, so its failure does not block them. It reads the
                            // field text before the popup is dismissed.
                            addLink2MediaLib()
                            onComponentAddEditSuccessListener.onComponentAddEditSuccessfully(resp.data.cmpt)
                            dismiss()
                        } else {
                            // A server-side failure keeps the popup open with the message shown.
                            showMessage(resp.msg)
                        }
                    }
                })
        }
    }

    private fun addLink2MediaLib() {
        ArmsUtils.obtainAppComponentFromContext(context).apply {
            repositoryManager().obtainRetrofitService(Api::class.java)
                .addLink2MediaLib(
                    CommonUtils.getUid(),
                    binding.tilOpenSeaUrl.editText?.text.toString()
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<*>>(rxErrorHandler()){

                    override fun onNext(resp: BaseResponse<*>) {
                        if (resp.isSuccess) {
                            Timber.d("链接添加成功")
                        } else {
                            showMessage(resp.msg)
                        }
                    }
                })
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_open_sea_block
    }

    override fun showLoading() {
        // The loading dialog is created once and reused on each showLoading.
        if (loadingDialog == null) {
            loadingDialog = QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).create()
        }
        loadingDialog!!.show()
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    override fun showMessage(message: String) {
        // Empty messages are dropped, so a blank server msg shows no toast.
        if (message.isNotEmpty()) ToastUtils.showShort(message)
    }

    override fun provideLifecycleSubject(): Subject<FragmentEvent> {
        // Creates a new BehaviorSubject on each call.
        return BehaviorSubject.create()
    }

}
