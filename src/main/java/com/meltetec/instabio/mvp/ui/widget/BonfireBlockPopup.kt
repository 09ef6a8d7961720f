/*
 * A bottom sheet where the user enters a Bonfire link, which is checked as it is typed and then
 * sent to create or edit a component. onCreate binds the views and attaches the listeners. It then
 * reads the link, component, selection and position ids from the bundle and prefills the field.
 * The done icon sends the add/edit request. On success it also sends the link to the media
 * library, hands the returned component to the listener and closes the popup. The popup is its own
 * lifecycle source: a BehaviorSubject emits CREATE_VIEW on show and DESTROY_VIEW on dismiss.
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
import com.meltetec.instabio.databinding.PopupBonfireBlockBinding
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
 * The bundle must hold a non-null "linkId" string, or onCreate throws. The other bundle keys may
 * be absent and then stay null.
 */
class BonfireBlockPopup(
    context: Context,
    private val bundle: Bundle,
    private val onComponentAddEditSuccessListener: OnComponentAddEditSuccessListener
) : BottomPopupView(context), IView, FragmentLifecycleable {

    private lateinit var binding: PopupBonfireBlockBinding
    private var loadingDialog: QMUITipDialog? = null
    private var linkHistoryPopup: LinkHistoryPopup? = null
    private lateinit var headerBinding: LayoutBlockCustomizeHeaderBinding
    private var mCmptId: String? = null //组件ID
    /**
     * Set only in onCreate from the bundle. It is read when the add/edit request is built.
     */
    private lateinit var mLinkId: String
    /**
     * Passed to the add/edit request as is; null when the bundle lacks the key, like mPosition.
     */
    private var mSelectedCmptId: String? = null
    private var mPosition: String? = null
    /**
     * Starts at CREATE_VIEW, so anything that subscribes before onShow still gets a current event.
     */
    private val lifecycleSubject: BehaviorSubject<FragmentEvent> =
        BehaviorSubject.createDefault(FragmentEvent.CREATE_VIEW)

    override fun getImplLayoutId(): Int {
        return R.layout.popup_bonfire_block
    }

    override fun onCreate() {
        super.onCreate()

        binding = PopupBonfireBlockBinding.bind(popupImplView)
        // The header views are looked up inside the popup's root view, so the header layout must
        // be part of popup_bonfire_block.
        headerBinding = LayoutBlockCustomizeHeaderBinding.bind(binding.root)
        headerBinding.apply {
            tvTitle.setText(R.string.content)
            ivDone.isEnabled = false //默认无效

            // Listeners are attached before the prefill below. So setText on a "bonfire_url" value
            // runs afterTextChanged, which checks the prefilled link and enables the done icon
            // only if it matches.
            initEvents()

            // The !! throws NullPointerException when "linkId" is missing.
            mLinkId = bundle.getString("linkId")!!
            mCmptId = bundle.getString("COMPONENT_ID")
            mSelectedCmptId = bundle.getString("BUNDLE_SELECTED_CMPT_ID")
            mPosition = bundle.getString("BUNDLE_POSITION")
            if (bundle.containsKey("bonfire_url")) {
                binding.tilBonfireUrl.editText?.setText(bundle.getString("bonfire_url"))
            }
        }
    }

    private fun initEvents() {
        headerBinding.ivDone.setOnClickListener {
            addEditBonfireComponent()
        }


        binding.tilBonfireUrl.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Three states. Empty text disables done, clears the error and shows the history icon.
            // Non-empty text that passes isBonfireUrl clears the error and enables done. Any other
            // text shows the invalid-link error and disables done. Non-empty text always gets the
            // clear icon.
            override fun afterTextChanged(s: Editable?) {
                val url = s?.toString()
                if (url.isNullOrEmpty()) {
                    //为空时，取消完成按钮的可用
                    headerBinding.ivDone.isEnabled = false
                    binding.tilBonfireUrl.isErrorEnabled = false
                    binding.tilBonfireUrl.setEndIconDrawable(R.drawable.ic_link_history)
                } else {
                    binding.tilBonfireUrl.setEndIconDrawable(R.drawable.icon_clear)

                    if (RegexUtil.isBonfireUrl(url)) {
                        binding.tilBonfireUrl.isErrorEnabled = false
                        headerBinding.ivDone.isEnabled = true
                    } else {
                        binding.tilBonfireUrl.error = context.getString(R.string.link_field_invalid)
                        headerBinding.ivDone.isEnabled = false
                    }
                }
            }
        })

        // The end icon's role follows the same emptiness test that picked its drawable: history
        // picker when empty, clear button otherwise.
        binding.tilBonfireUrl.setEndIconOnClickListener {
            //判断是否为history按钮点击
            if (binding.tilBonfireUrl.editText?.text.isNullOrEmpty()) {
                KeyboardUtils.hideSoftInput(binding.tilBonfireUrl.editText!!)
                // Built once and reused on later clicks. Its callback writes the picked link into
                // the field, which runs the text check again.
                if (linkHistoryPopup == null) {
                    linkHistoryPopup = LinkHistoryPopup(context) {
                        binding.tilBonfireUrl.editText?.setText(it)
                    }
                }
                XPopup.Builder(context)
                    .asCustom(linkHistoryPopup)
                    .show()
            } else {
                //清空
                binding.tilBonfireUrl.editText?.text?.clear()
            }
        }

    }

    /**
     * 添加/编辑 bonfire组件
     */
    private fun addEditBonfireComponent() {
        // Sends the current field text with the ids read in onCreate. mCmptId being null or set is
        // what separates add from edit on the server side.
        val appComponent = ArmsUtils.obtainAppComponentFromContext(context)
        appComponent.repositoryManager().obtainRetrofitService(Api::class.java)
            .addEditBonfireComponent(
                CommonUtils.getUid(), mLinkId,
                mCmptId, binding.tilBonfireUrl.editText?.text.toString(), mSelectedCmptId, mPosition
            )
            .compose(RxUtils.applySchedulers(this))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<ComponentWrapper>>(appComponent.rxErrorHandler()) {
                override fun onNext(t: BaseResponse<ComponentWrapper>) {
                    if (t.isSuccess) {
                        //链接加入素材库
                        addLink2MediaLib()
                        onComponentAddEditSuccessListener.onComponentAddEditSuccessfully(t.getData().cmpt)
                        dismiss()
                    } else {
                        // A failure message shows as a toast, unless it is empty.
                        showMessage(t.msg)
                    }
                }
            })
    }

    /**
     * 添加链接到素材库
     */
    private fun addLink2MediaLib() {
        val appComponent = ArmsUtils.obtainAppComponentFromContext(context)
        // The threads are set directly here: the request runs on io and the result is handled on
        // the main thread.
        appComponent.repositoryManager().obtainRetrofitService(Api::class.java)
            .addLink2MediaLib(CommonUtils.getUid(), binding.tilBonfireUrl.editText?.text.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<*>>(appComponent.rxErrorHandler()) {
                override fun onNext(t: BaseResponse<*>) {
                    if (t.isSuccess) {
                        Timber.d("链接添加成功")
                    } else {
                        showMessage(t.msg)
                    }
                }
            })
    }

    override fun showLoading() {
        // The loading dialog is created on first use and reused for every later call.
        if (loadingDialog == null) {
            loadingDialog = QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).create()
        }
        loadingDialog!!.show()
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    override fun showMessage(message: String) {
        // Empty messages are dropped, so a failed response with a blank msg shows nothing.
        if (message.isNotEmpty()) {
            ToastUtils.showShort(message)
        }
    }

    override fun onShow() {
        super.onShow()
        // Emitted again on each show, so the subject reports CREATE_VIEW after a dismiss-and-show
        // cycle.
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW)
    }

    override fun onDismiss() {
        // DESTROY_VIEW is emitted before super.onDismiss runs.
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW)
        super.onDismiss()
    }

    /**
     * Exposes the subject that onShow and onDismiss drive, for code that takes this popup as a
     * FragmentLifecycleable.
     */
    override fun provideLifecycleSubject(): Subject<FragmentEvent> {
        return lifecycleSubject
    }
}
