/*
 * Bottom sheet where the user enters a store URL; once the URL is valid, it is sent to the backend
 * to add or edit a component, and the listener receives the result. onCreate binds the views,
 * wires the done button and the URL field, then reads ids and an optional prefilled URL from the
 * bundle. The field's watcher decides when done is enabled. Done sends the request; on success a
 * second request saves the link, the listener gets the component and the popup closes. A
 * BehaviorSubject records show and dismiss as fragment events for lifecycle-bound requests.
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
import com.meltetec.instabio.databinding.PopupSpringBlockBinding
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
 * Serves as its own IView and FragmentLifecycleable, so the request pipeline can use its loading,
 * message and lifecycle methods.
 */
class SpringBlockPopup(context: Context, private val bundle: Bundle, private val onComponentAddEditSuccessListener: OnComponentAddEditSuccessListener) : BottomPopupView(context), IView, FragmentLifecycleable {

    private lateinit var linkId: String
    /**
     * These three may be null when the bundle lacks their keys and are passed to the request
     * unchanged.
     */
    private var cmptId: String? = null
    private var selectedCmptId: String? = null
    private var position: String? = null

    private lateinit var binding: PopupSpringBlockBinding
    private lateinit var headerBinding: LayoutBlockCustomizeHeaderBinding
    private var loadingDialog: QMUITipDialog? = null
    private var linkHistoryPopup: LinkHistoryPopup? = null
    /**
     * A BehaviorSubject replays its latest event, so a request started after show still sees
     * CREATE_VIEW.
     */
    private val lifecycleSubject: BehaviorSubject<FragmentEvent> = BehaviorSubject.create()

    override fun onCreate() {
        super.onCreate()
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW)

        binding = PopupSpringBlockBinding.bind(popupImplView)
        headerBinding = LayoutBlockCustomizeHeaderBinding.bind(binding.root)

        headerBinding.tvTitle.setText(R.string.content)
        // Stays disabled until the watcher sees a URL that passes RegexUtil.isSpringStore.
        headerBinding.ivDone.isEnabled = false

        // Listeners are attached before the prefill below, so setText fires the watcher and the
        // done button and end icon match the prefilled URL.
        initEvents()

        // Throws if the bundle has no "linkId", so every caller must supply it.
        linkId = bundle.getString("linkId")!!
        cmptId = bundle.getString("COMPONENT_ID")
        selectedCmptId = bundle.getString("BUNDLE_SELECTED_CMPT_ID")
        position = bundle.getString("BUNDLE_POSITION")
        if (bundle.containsKey("store_url")) {
            binding.tilStoreUrl.editText?.setText(bundle.getString("store_url"))
        }
    }

    private fun initEvents() {

        headerBinding.ivDone.setOnClickListener {
            addEditSpringComponent()
        }
        binding.tilStoreUrl.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Three states: empty shows the history icon with done off; valid shows the clear icon
            // with done on; invalid shows the clear icon, an error and done off.
            override fun afterTextChanged(s: Editable?) {
                val url = s?.toString()
                if (url.isNullOrEmpty()) {
                    binding.tilStoreUrl.isErrorEnabled = false
                    headerBinding.ivDone.isEnabled = false
                    binding.tilStoreUrl.setEndIconDrawable(R.drawable.ic_link_history)
                } else {
                    binding.tilStoreUrl.setEndIconDrawable(R.drawable.icon_clear)
                    if (RegexUtil.isSpringStore(url)) {
                        binding.tilStoreUrl.isErrorEnabled = false
                        headerBinding.ivDone.isEnabled = true
                    } else {
                        binding.tilStoreUrl.setError(context.getString(R.string.link_field_invalid))
                        headerBinding.ivDone.isEnabled = false
                    }
                }
            }
        })
        // The end icon opens the link history when the field is empty and clears the field
        // otherwise, matching the icon the watcher set.
        binding.tilStoreUrl.setEndIconOnClickListener {
            if (binding.tilStoreUrl.editText?.text.isNullOrEmpty()) {
                KeyboardUtils.hideSoftInput(binding.tilStoreUrl.editText!!)

                // Created once and reused; picking a link writes it into the field, which runs the
                // watcher.
                if (linkHistoryPopup == null) {
                    linkHistoryPopup = LinkHistoryPopup(context) {
                        binding.tilStoreUrl.editText?.setText(it)
                    }
                }

                XPopup.Builder(context).asCustom(linkHistoryPopup).show()
            } else {
                // Clearing runs the watcher, which restores the history icon and disables done.
                binding.tilStoreUrl.editText?.text?.clear()
            }
        }
    }

    private fun addEditSpringComponent() {
        // Sends the uid, linkId, the ids, the URL text and position; this popup is passed to the
        // scheduler transformer as its view.
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(Api::class.java)
            .addEditSpringComponent(CommonUtils.getUid(), linkId, cmptId, binding.tilStoreUrl.editText?.text.toString(), selectedCmptId, position)
            .compose(RxUtils.applySchedulers(this))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<ComponentWrapper>>(ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler()) {
                override fun onNext(resp: BaseResponse<ComponentWrapper>) {
                    // On success the link is saved, the listener gets resp.data.cmpt and the popup
                    // closes, in that order; on failure the server message is shown and the popup
                    // stays open.
                    if (resp.isSuccess) {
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
        // Sets its threads directly and is not composed with this popup's lifecycle subject,
        // unlike the main request.
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(Api::class.java)
            .addLink2MediaLib(CommonUtils.getUid(), binding.tilStoreUrl.editText?.text.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<*>>(ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler()) {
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
        // Built on first use and reused afterwards.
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
        // A blank server message produces no toast.
        if (message.isNotEmpty()) {
            ToastUtils.showShort(message)
        }
    }

    override fun provideLifecycleSubject(): Subject<FragmentEvent> {
        return lifecycleSubject
    }

    override fun onShow() {
        super.onShow()
        // Each show emits CREATE_VIEW again, pairing with DESTROY_VIEW on dismiss, so a reshown
        // popup has a live lifecycle.
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW)
    }

    override fun onDismiss() {
        // Emitted before super so lifecycle subscribers see it before the base dismissal runs.
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW)
        super.onDismiss()
    }

    override fun getImplLayoutId(): Int = R.layout.popup_spring_block
}
