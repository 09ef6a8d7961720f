/*
 * Shows a bottom popup that hosts a local HTML text editor in a web view and saves what the user
 * writes as a rich-text block through the API. onCreate binds the views, starts loading the editor
 * page and reads the link id, component ids, position and existing text from the bundle. Once the
 * page has fully loaded, the existing text is handed to the page's renderContent function as
 * URL-encoded JSON. Tapping the done icon asks the page for its text, which comes back through
 * AndroidInterface. Empty text is rejected; otherwise the add/edit request is sent, and a success
 * passes the component to the listener and closes the popup.
 */
package com.meltetec.instabio.mvp.ui.widget

import android.content.Context
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.ToastUtils
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.lifecycle.FragmentLifecycleable
import com.jess.arms.utils.ArmsUtils
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebViewClient
import com.lxj.xpopup.core.BottomPopupView
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.meltetec.instabio.R
import com.meltetec.instabio.app.IView
import com.meltetec.instabio.app.OnComponentAddEditSuccessListener
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.EventManager
import com.meltetec.instabio.app.utils.RxUtils
import com.meltetec.instabio.databinding.LayoutBlockCustomizeHeaderBinding
import com.meltetec.instabio.databinding.PopupRichTextBlockBinding
import com.meltetec.instabio.mvp.model.api.service.Api
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ComponentWrapper
import com.trello.rxlifecycle2.android.FragmentEvent

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

import java.net.URLEncoder

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import org.json.JSONObject

/**
 * The bundle must contain "linkId". The other keys may be absent, in which case their fields stay
 * null and are sent to the API as null.
 */
class RichTextBlockPopup constructor(
        context: Context,
        private val bundle: Bundle,
        private val onComponentAddEditSuccessListener: OnComponentAddEditSuccessListener) : BottomPopupView(context), IView, FragmentLifecycleable{

    private lateinit var binding: PopupRichTextBlockBinding

    private lateinit var headerBinding: LayoutBlockCustomizeHeaderBinding

    private var loadingDialog: QMUITipDialog? = null

    private lateinit var agentWeb: AgentWeb

    private lateinit var linkId: String
    /**
     * A null or empty id means a new block is being added rather than an existing one edited.
     */
    private var cmptId : String? = null
    private var selectedCmptId : String? = null
    private var position : String? = null
    private var text : String? = null

    override fun onCreate() {
        super.onCreate()
        binding = PopupRichTextBlockBinding.bind(popupImplView)
        headerBinding = LayoutBlockCustomizeHeaderBinding.bind(binding.root)
        headerBinding.tvTitle.setText(R.string.content)

        initAgentWeb()

        onViewClicked()

        // Throws if the bundle has no "linkId". These fields are assigned after initAgentWeb in
        // the same call, before the page-finished callback can run on the main thread.
        linkId = bundle.getString("linkId")!!
        cmptId = bundle.getString("COMPONENT_ID")
        selectedCmptId = bundle.getString("BUNDLE_SELECTED_CMPT_ID")
        position = bundle.getString("BUNDLE_POSITION")
        text = bundle.getString("text")
    }

    override fun provideLifecycleSubject(): Subject<FragmentEvent> {
        return BehaviorSubject.create()
    }

    private fun initAgentWeb() {
        agentWeb = AgentWeb.with(context as AppCompatActivity)
                .setAgentWebParent(binding.rlWebContainer, RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DERECT)
                .setWebViewClient(object : WebViewClient(){
                    override fun onPageFinished(view: WebView, url: String) {
                        super.onPageFinished(view, url)
                        // onPageFinished can be reported before loading completes, so rendering
                        // waits until the progress is 100.
                        if (view.progress == 100){
                            // If text is null, put removes the key, so the page receives "{}".
                            val content = JSONObject().apply {
                                put("text", text)
                            }.toString()
                            // URLEncoder turns spaces into "+", so they are rewritten as "%20".
                            // For example, {"text":"a b"} is sent as
                            // %7B%22text%22%3A%22a%20b%22%7D.
                            agentWeb.jsAccessEntrace.quickCallJs("renderContent", URLEncoder.encode(content, "UTF-8").replace("\\+".toRegex(), "%20"))
                        }
                    }
                })
                .createAgentWeb()
                .ready()
                .go("file:///android_asset/text-editor.html")


        // Page scripts reach AndroidInterface under the name callAndroid. This is how the editor
        // returns its text after getTextAction is triggered.
        agentWeb.jsInterfaceHolder.addJavaObject("callAndroid", AndroidInterface())
    }

    inner class AndroidInterface{
        /**
         * Methods marked with this annotation are called by the WebView on a background thread,
         * not on the main thread.
         */
        @JavascriptInterface
        fun getTextAction(text: String?){
            if (text.isNullOrEmpty()){
                ToastUtils.showShort(context.getString(R.string.text_content_is_required))
            } else{
                addEditRichTextComponent(text)
            }
        }
    }

    private fun onViewClicked() {
        headerBinding.ivDone.setOnClickListener {
            // Calls the page's getTextAction with no arguments. The page answers by calling back
            // into AndroidInterface.getTextAction with its current text.
            agentWeb.jsAccessEntrace.quickCallJs("getTextAction")
        }
    }

    override fun getImplLayoutId(): Int = R.layout.popup_rich_text_block

    private fun addEditRichTextComponent(text: String) {
        val appComponent: AppComponent = ArmsUtils.obtainAppComponentFromContext(context)
        appComponent.repositoryManager()
                .obtainRetrofitService(Api::class.java)
                .addEditRichTextComponent(CommonUtils.getUid(), linkId, cmptId, text, selectedCmptId, position)
                .compose(RxUtils.applySchedulers(this))
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<ComponentWrapper>>(appComponent.rxErrorHandler()) {
                    override fun onNext(resp: BaseResponse<ComponentWrapper>) {
                        if (resp.isSuccess) {
                            // The analytics event is sent only when a block is added, not when one
                            // is edited.
                            if (cmptId.isNullOrEmpty()){
                                EventManager.sendEvent("BLOCK_TEXT_RICH")
                            }
                            onComponentAddEditSuccessListener.onComponentAddEditSuccessfully(resp.data.cmpt)
                            dismiss()
                        } else {
                            showMessage(resp.msg)
                        }
                    }
                })
    }

    /**
     * The dialog is built on first use and then reused.
     */
    override fun showLoading() {
        if (loadingDialog == null) {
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
        // Empty server messages are skipped, so no blank toast appears.
        if (message.isNotEmpty()) {
            ToastUtils.showShort(message)
        }
    }
}
