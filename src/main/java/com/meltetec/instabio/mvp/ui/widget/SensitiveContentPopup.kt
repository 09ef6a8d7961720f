/*
 * Shows a bottom popup where the user picks a content-warning level for a link, and saves each
 * choice immediately through the API. initViews checks the radio button that matches the link's
 * current contentWarning. initEvents then sends the level string for every later change, together
 * with the link id and part. On success, the caller's callback receives the level and the popup
 * closes. An empty string stands for the disabled option in both directions.
 */
package com.meltetec.instabio.mvp.ui.widget

import android.content.Context

import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.lifecycle.FragmentLifecycleable
import com.jess.arms.utils.ArmsUtils
import com.lxj.xpopup.core.BottomPopupView
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.meltetec.instabio.R
import com.meltetec.instabio.app.IView
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.RxUtils
import com.meltetec.instabio.databinding.PopupSensitiveContentBinding
import com.meltetec.instabio.mvp.model.api.service.Api
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.LinkDetail
import com.trello.rxlifecycle2.android.FragmentEvent

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * part is passed unchanged to the update request. linkDetail may be null, in which case no option
 * starts out checked.
 */
class SensitiveContentPopup constructor(context: Context,
                                        private val linkId: String,
                                        private val part: Int,
                                        private val linkDetail: LinkDetail?,
                                        private val onUpdateSuccess : (sensitiveLevel: String) -> Unit
) : BottomPopupView(context), FragmentLifecycleable, IView {

    private lateinit var binding: PopupSensitiveContentBinding
    private var loadingDialog: QMUITipDialog? = null

    override fun onCreate() {
        super.onCreate()

        binding = PopupSensitiveContentBinding.bind(popupImplView)

        // initViews runs before the listener is attached, so preselecting the current level does
        // not send a request.
        initViews()
        initEvents()
    }

    private fun initViews(){
        // Nothing is preselected when the link has no "other" settings
        val other = linkDetail?.other ?: return
        // Any value other than the four known levels, including an empty one, checks the disabled
        // button.
        when(other.contentWarning){
            "generic" -> {
                binding.rgSensitiveLevel.check(R.id.rb_sensitive_content)
            }
            "18plus" -> {
                binding.rgSensitiveLevel.check(R.id.rb_18)
            }
            "21plus" -> {
                binding.rgSensitiveLevel.check(R.id.rb_21)
            }
            "25plus" -> {
                binding.rgSensitiveLevel.check(R.id.rb_25)
            }
            else -> {
                binding.rgSensitiveLevel.check(R.id.rb_disabled)
            }
        }
    }

    private fun initEvents(){
        // The listener fires only when the checked button changes, so tapping the option that is
        // already checked sends nothing.
        binding.rgSensitiveLevel.setOnCheckedChangeListener { _, checkedId ->
            when(checkedId){
                R.id.rb_disabled -> {
                    // Disabled is stored as "", which initViews maps back to rb_disabled through
                    // its else branch.
                    updateSensitiveLevel("")
                }
                R.id.rb_sensitive_content -> {
                    updateSensitiveLevel("generic")
                }
                R.id.rb_18 -> {
                    updateSensitiveLevel("18plus")
                }
                R.id.rb_21 -> {
                    updateSensitiveLevel("21plus")
                }
                R.id.rb_25 -> {
                    updateSensitiveLevel("25plus")
                }
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_sensitive_content
    }

    override fun provideLifecycleSubject(): Subject<FragmentEvent> {
        return BehaviorSubject.create()
    }

    override fun showLoading() {
        // The dialog is built on first use and then reused on later calls.
        if (loadingDialog == null) {
            loadingDialog = QMUITipDialog.Builder(context)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .create(false)
        }
        loadingDialog?.show()
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    private fun updateSensitiveLevel(sensitiveLevel: String){
        val appComponent: AppComponent = ArmsUtils.obtainAppComponentFromContext(context)
        appComponent.repositoryManager()
                .obtainRetrofitService(Api::class.java)
                .updateSensitiveWarning(CommonUtils.getUid(), linkId, part, sensitiveLevel)
                .compose(RxUtils.applySchedulers(this))
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<*>>(appComponent.rxErrorHandler()) {
                    override fun onNext(resp: BaseResponse<*>) {
                        if (resp.isSuccess) {
                            // The callback receives exactly the string that was sent, so it gets
                            // "" when the warning is disabled.
                            onUpdateSuccess(sensitiveLevel)
                            dismiss()
                        } else {
                            // On failure the popup stays open, and the radio button the user chose
                            // stays checked.
                            showMessage(resp.msg)
                        }
                    }
                })
    }

    override fun showMessage(message: String) {
        if (message.isNotEmpty()) {
            // Empty messages are skipped, so no blank snackbar is shown.
            ArmsUtils.snackbarText(message)
        }
    }
}
