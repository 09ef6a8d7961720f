/*
 * Shows a centered popup where the user names and describes a requested feature, then posts it as
 * feedback tagged with the constructor's keyword. onCreate binds the layout and wires the
 * listeners. Submitting shows a loading dialog and sends the request in a scope tied to the view's
 * destroy event. On success it swaps the button for a thanks message, waits two seconds and
 * dismisses. Two text watchers keep the submit button enabled while either field has text.
 */
package com.meltetec.instabio.mvp.ui.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Lifecycle
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.lxj.xpopup.core.CenterPopupView
import com.orhanobut.hawk.Hawk
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.databinding.PopupRequestFeatureBinding
import com.meltetec.instabio.mvp.model.entity.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

class RequestFeaturePopup(context: Context, private val keyword: String) : CenterPopupView(context) {
    /**
     * Created on the first submit and reused after that; hideLoading does nothing while it is
     * still null.
     */
    private var loadingDialog: QMUITipDialog? = null
    lateinit var binding: PopupRequestFeatureBinding

    override fun onCreate() {
        super.onCreate()
        // binding must be assigned before initEvents runs, because every listener reads it.
        binding = PopupRequestFeatureBinding.bind(popupImplView)
        binding.tilFeatureDesc.editText?.hint = context.getString(R.string.hint_request_feature_desc)
        initEvents()
    }

    private fun initEvents() {
        binding.ibClose.setOnClickListener { dismiss() }

        binding.btnSubmitRequest.setOnClickListener {
            showLoading()

            // The scope is cancelled on ON_DESTROY, so dismissing the popup stops a pending
            // request; finally hides the loading dialog whether the call succeeds, fails or is
            // cancelled.
            scopeNetLife(Lifecycle.Event.ON_DESTROY, Dispatchers.Main) {
                Post<Any?>("app/usr/${CommonUtils.getUid()}/action/feedback/") {
                    param("title", binding.tilFeatureName.editText?.text.toString())
                    param("category", "feature.block")
                    param("text", binding.tilFeatureDesc.editText?.text.toString())
                    // The constructor keyword goes in desc, while the user's own description is
                    // sent as text.
                    param("desc", keyword)
                    // Sends the email of the User stored under "account_info".
                    param("email", Hawk.get<User>("account_info").email)
                }.await()

                binding.btnSubmitRequest.visibility = View.GONE
                binding.tvThanksMessage.visibility = View.VISIBLE
                // The spinner is hidden before the delay so it does not cover the thanks message
                // for the two seconds.
                hideLoading()
                delay(2_000)
                dismiss()
            }.finally { hideLoading() }
        }

        binding.tilFeatureName.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The other field is checked too; for example, an empty name with "x" in the
            // description still leaves the button enabled.
            override fun afterTextChanged(s: Editable?) {
                // Enable the submit button if either feature name or desc is not empty
                binding.btnSubmitRequest.isEnabled = !s.isNullOrEmpty() || !binding.tilFeatureDesc.editText?.text.isNullOrEmpty()
            }

        })

        binding.tilFeatureDesc.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Mirrors the name watcher, so the button is disabled only when both fields are empty.
            override fun afterTextChanged(s: Editable?) {
                // Enable the submit button if either feature name or desc is not empty
                binding.btnSubmitRequest.isEnabled = !s.isNullOrEmpty() || !binding.tilFeatureName.editText?.text.isNullOrEmpty()
            }

        })

    }

    /**
     * One dialog is reused, so repeated submits do not stack new dialogs.
     */
    private fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog = QMUITipDialog.Builder(context)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .create()
        }
        loadingDialog!!.show()
    }

    private fun hideLoading() {
        loadingDialog?.dismiss()
    }

    /**
     * CenterPopupView inflates this layout into popupImplView, which onCreate binds.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.popup_request_feature
    }
}
