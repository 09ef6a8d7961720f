/*
 * Shows a bottom-sheet popup where the user enters a Provecho link and saves it as a component of
 * the link identified in the bundle. onCreate binds the views, attaches the listeners and then
 * loads the ids and any prefilled URL from the bundle. A TextWatcher checks every edit with
 * RegexUtil.isSupportProvechoEmbed and enables the done icon only for a supported URL. Tapping
 * done sends the add/edit request. On success it also saves the URL to the media library, passes
 * the returned component to the listener and dismisses the popup.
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
import com.meltetec.instabio.databinding.PopupProvechoBlockBinding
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
 * Acts as its own IView and FragmentLifecycleable, so the save request can be composed with
 * RxUtils.applySchedulers(this).
 */
class ProvechoBlockPopup(
    context: Context, private val bundle: Bundle, private val onComponentAddEditSuccessListener: OnComponentAddEditSuccessListener
) : BottomPopupView(context), IView, FragmentLifecycleable {

    private lateinit var binding: PopupProvechoBlockBinding
    private lateinit var headerBinding: LayoutBlockCustomizeHeaderBinding

    private lateinit var mLinkId: String
    private var mCmptId: String? = null

    private var mSelectedCmptId: String? = null
    private var mPosition: String? = null

    private var linkHistoryPopup: LinkHistoryPopup? = null

    private var loadingDialog: QMUITipDialog? = null

    override fun onCreate() {
        super.onCreate()
        binding = PopupProvechoBlockBinding.bind(popupImplView)
        headerBinding = LayoutBlockCustomizeHeaderBinding.bind(binding.root)
        headerBinding.tvTitle.setText(R.string.content)
        // Done starts disabled and is enabled only by the text watcher, so an empty or unsupported
        // URL can never be submitted.
        headerBinding.ivDone.isEnabled = false
        // Listeners are attached before the bundle is read so that the setText below runs through
        // the watcher. A prefilled valid URL therefore enables done and gets the clear icon.
        initEvents()

        // linkId is required: the !! throws if the bundle lacks it, while the other ids may stay
        // null.
        mLinkId = bundle.getString("linkId")!!
        mCmptId = bundle.getString("COMPONENT_ID")
        mSelectedCmptId = bundle.getString("BUNDLE_SELECTED_CMPT_ID")
        mPosition = bundle.getString("BUNDLE_POSITION")

        if (bundle.containsKey("provecho_url")) {
            binding.tilProvechoUrl.editText?.setText(bundle.getString("provecho_url"))
        }
    }

    private fun initEvents() {
        headerBinding.ivDone.setOnClickListener {
            addEditProvechoComponent()
        }

        binding.tilProvechoUrl.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val url = s?.toString()
                if (url.isNullOrEmpty()) {
                    binding.tilProvechoUrl.isErrorEnabled = false
                    headerBinding.ivDone.isEnabled = false
                    // The end icon is swapped here to match the end-icon click handler: history
                    // when empty, clear otherwise.
                    binding.tilProvechoUrl.setEndIconDrawable(R.drawable.ic_link_history)
                } else {
                    binding.tilProvechoUrl.setEndIconDrawable(R.drawable.icon_clear)
                    if (RegexUtil.isSupportProvechoEmbed(url)) {
                        binding.tilProvechoUrl.isErrorEnabled = false
                        headerBinding.ivDone.isEnabled = true
                    } else {
                        // Setting an error message turns the error display on, and the branches
                        // above turn it off again.
                        binding.tilProvechoUrl.error = context.getString(R.string.link_field_invalid)
                        headerBinding.ivDone.isEnabled = false
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // With an empty field the end icon opens the link history, otherwise it clears the field
        binding.tilProvechoUrl.setEndIconOnClickListener {
            val url = binding.tilProvechoUrl.editText?.text
            if (url.isNullOrEmpty()) {
                KeyboardUtils.hideSoftInput(binding.tilProvechoUrl.editText!!)
                // The history popup is created once and reused. Its callback writes the chosen
                // link into the field, which re-runs validation.
                if (linkHistoryPopup == null) {
                    linkHistoryPopup = LinkHistoryPopup(context) {
                        binding.tilProvechoUrl.editText?.setText(it)
                    }
                }
                XPopup.Builder(context).asCustom(linkHistoryPopup).show()
            } else {
                binding.tilProvechoUrl.editText?.text?.clear()
            }
        }
    }

    private fun addEditProvechoComponent() {
        val appComponent = ArmsUtils.obtainAppComponentFromContext(context)
        val mService = appComponent.repositoryManager().obtainRetrofitService(Api::class.java)
        // The URL is read from the field at tap time, together with the ids from the bundle;
        // mSelectedCmptId and mPosition are passed unchanged.
        mService.addEditProvechoComponent(CommonUtils.getUid(), mLinkId, mCmptId, binding.tilProvechoUrl.editText?.text.toString(), mSelectedCmptId, mPosition).compose(RxUtils.applySchedulers(this))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<ComponentWrapper>>(appComponent.rxErrorHandler()) {
                override fun onNext(resp: BaseResponse<ComponentWrapper>) {
                    if (resp.isSuccess) {
                        // Runs before dismiss() so it still reads the current field text. Its
                        // request is not tied to this view's lifecycle, and its failure does not
                        // affect the component result.
                        addLink2MediaLib()
                        onComponentAddEditSuccessListener.onComponentAddEditSuccessfully(resp.data.cmpt)
                        dismiss()
                    } else {
                        showMessage(resp.msg)
                    }
                }
            })
    }

    private fun addLink2MediaLib() {
        val appComponent = ArmsUtils.obtainAppComponentFromContext(context)
        val mService = appComponent.repositoryManager().obtainRetrofitService(Api::class.java)
        // Uses its own io/main-thread schedulers instead of applySchedulers(this), so it does not
        // go through this view's loading hooks.
        mService.addLink2MediaLib(CommonUtils.getUid(), binding.tilProvechoUrl.editText?.text.toString()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : ErrorHandleSubscriber<BaseResponse<*>>(appComponent.rxErrorHandler()) {
            override fun onNext(resp: BaseResponse<*>) {
                if (resp.isSuccess) {
                    Timber.d("链接添加成功")
                } else {
                    showMessage(resp.msg)
                }
            }
        })
    }

    override fun showLoading() {
        // The loading dialog is built on first use and the same instance is reused afterwards.
        loadingDialog = if (loadingDialog == null) QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).create() else loadingDialog
        loadingDialog!!.show()
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    override fun showMessage(message: String) {
        // Empty server messages are dropped, so a failed response without text shows no toast.
        if (message.isNotEmpty()) {
            ToastUtils.showShort(message)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_provecho_block
    }

    override fun provideLifecycleSubject(): Subject<FragmentEvent> {
        return BehaviorSubject.create()
    }

}
