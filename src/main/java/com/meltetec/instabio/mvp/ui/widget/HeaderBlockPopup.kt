/*
 * Bottom popup where the user enters a header title and submits it through the API as a component.
 * onCreate binds the layout and reads the link id, component ids and position from the supplied
 * bundle. It can also prefill the title, and the Done button stays disabled until the title field
 * has text. Tapping Done sends everything to addEditBioLinkHeaderComponent. A successful response
 * goes to the listener before the popup closes, and a failed one is shown as a toast.
 */
package com.meltetec.instabio.mvp.ui.widget

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import com.blankj.utilcode.util.ToastUtils
import com.jess.arms.integration.lifecycle.FragmentLifecycleable
import com.jess.arms.utils.ArmsUtils
import com.lxj.xpopup.core.BottomPopupView
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.meltetec.instabio.R
import com.meltetec.instabio.app.IView
import com.meltetec.instabio.app.OnComponentAddEditSuccessListener
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.RxUtils
import com.meltetec.instabio.databinding.LayoutBlockCustomizeHeaderBinding
import com.meltetec.instabio.databinding.PopupHeaderBlockBinding
import com.meltetec.instabio.mvp.model.api.service.Api
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ComponentWrapper
import com.trello.rxlifecycle2.android.FragmentEvent

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class HeaderBlockPopup(
    context: Context,
    private val bundle: Bundle,
    private val onComponentAddEditSuccessListener: OnComponentAddEditSuccessListener
) : BottomPopupView(context), IView, FragmentLifecycleable {

    /**
     * Created on the first showLoading and reused afterward; until then it is null, so hideLoading
     * does nothing.
     */
    private var loadingDialog: QMUITipDialog? = null
    private lateinit var binding: PopupHeaderBlockBinding
    private lateinit var headerBinding: LayoutBlockCustomizeHeaderBinding
    private lateinit var mLinkId: String
    private var mCmptId: String? = null
    private var mSelectedCmptId: String? = null
    /**
     * This initial value lasts only until onCreate, which overwrites it with the bundle entry,
     * possibly null.
     */
    private var mPosition: String? = "bottom"

    override fun getImplLayoutId(): Int {
        return R.layout.popup_header_block
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopupHeaderBlockBinding.bind(popupImplView)
        // The header layout is bound on the root of the popup binding, so both bindings use one
        // view tree.
        headerBinding = LayoutBlockCustomizeHeaderBinding.bind(binding.root)
        headerBinding.tvTitle.setText(R.string.content)
        headerBinding.ivDone.apply {
            // Starts disabled so an empty title can't be submitted; the watcher below is what
            // enables it.
            isEnabled = false
            setOnClickListener {
                addEditHeaderComponent()
            }
        }
        binding.etHeaderTitle.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Any non-empty text, even only spaces, enables Done, and clearing the field
                // disables it again.
                headerBinding.ivDone.isEnabled = s.toString().isNotEmpty()
            }

        })

        mLinkId = bundle.getString("linkId").toString()
        mCmptId = bundle.getString("COMPONENT_ID")
        mSelectedCmptId = bundle.getString("BUNDLE_SELECTED_CMPT_ID")
        mPosition = bundle.getString("BUNDLE_POSITION")

        // The watcher is attached before this setText, so a prefilled non-empty title enables Done
        // at once.
        if (bundle.containsKey("header_title")){
            binding.etHeaderTitle.setText(bundle.getString("header_title"))
        }
    }

    /**
     * Reads the title at tap time and sends it with the ids and position taken from the bundle.
     * Request errors go to the app's rxErrorHandler, not to onNext.
     */
    private fun addEditHeaderComponent() {
        ArmsUtils.obtainAppComponentFromContext(context).run {
            repositoryManager()
                .obtainRetrofitService(Api::class.java)
                .addEditBioLinkHeaderComponent(
                    CommonUtils.getUid(), mLinkId, mCmptId, binding.etHeaderTitle.text.toString(), mSelectedCmptId, mPosition
                )
                .compose(RxUtils.applySchedulers(this@HeaderBlockPopup))
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<ComponentWrapper>>(rxErrorHandler()) {
                    override fun onNext(resp: BaseResponse<ComponentWrapper>) {
                        if (resp.isSuccess()) {
                            // The returned component is passed on before the popup dismisses
                            // itself; on failure the popup stays open and shows the server
                            // message.
                            onComponentAddEditSuccessListener.onComponentAddEditSuccessfully(resp.data.cmpt)
                            dismiss()
                        } else {
                            showMessage(resp.msg)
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
        loadingDialog!!.show()
    }

    override fun hideLoading() {
        loadingDialog?.run {
            dismiss()
        }
    }

    override fun showMessage(message: String) {
        ToastUtils.showShort(message)
    }

    /**
     * Creates a new subject on each call, and this class emits no events into it.
     */
    override fun provideLifecycleSubject(): Subject<FragmentEvent> {
        return BehaviorSubject.create()
    }
}
