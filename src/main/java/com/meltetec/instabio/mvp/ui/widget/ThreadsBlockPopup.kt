/*
 * Bottom sheet that collects a Threads post URL and saves it as a component through the Api
 * service. onCreate binds the views, wires the listeners and reads the ids from the bundle. The
 * text watcher checks each edit, turns pasted blockquote embed code into its permalink, and
 * enables the done icon only for a URL that matches. Tapping done sends the request; on success
 * the URL is also posted to the media library, the listener receives the returned component and
 * the popup dismisses. The end icon opens link history when the field is empty and clears the
 * field otherwise.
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
import com.meltetec.instabio.databinding.PopupThreadsBlockBinding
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
 * Des: Threads block
 */
class ThreadsBlockPopup(context: Context, private val bundle: Bundle, private val onComponentAddEditSuccessListener: OnComponentAddEditSuccessListener) :
    BottomPopupView(context), IView, FragmentLifecycleable {
    private lateinit var binding: PopupThreadsBlockBinding

    /**
     * The header views live inside the same inflated layout, so they are bound from binding.root;
     * ivDone stays disabled until the field holds a matching URL.
     */
    private lateinit var headerBinding: LayoutBlockCustomizeHeaderBinding

    /**
     * Required: onCreate reads it with !!, so a bundle without "linkId" throws there.
     */
    private lateinit var mLinkId: String

    /**
     * Read from the bundle and may be null; it is passed to the add/edit request unchanged, as are
     * mSelectedCmptId and mPosition.
     */
    private var mCmptId: String? = null

    private var loadingDialog: QMUITipDialog? = null

    private var mSelectedCmptId: String? = null

    private var mPosition: String? = null

    /**
     * Created on the first tap of the history end icon and reused for later taps.
     */
    private var linkHistoryPopup: LinkHistoryPopup? = null


    override fun getImplLayoutId(): Int {
        return R.layout.popup_threads_block
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopupThreadsBlockBinding.bind(popupImplView)
        headerBinding = LayoutBlockCustomizeHeaderBinding.bind(binding.root)
        headerBinding.tvTitle.setText(R.string.content)
        headerBinding.ivDone.isEnabled = false
        // Listeners are attached before the prefilled URL is set below, so that setText runs the
        // watcher and enables done for a valid URL.
        initEvents()
        mLinkId = bundle.getString("linkId")!!
        mCmptId = bundle.getString("COMPONENT_ID")
        mSelectedCmptId = bundle.getString("BUNDLE_SELECTED_CMPT_ID")
        mPosition = bundle.getString("BUNDLE_POSITION")

        // Prefills an existing URL, which the watcher then checks as if it had been typed.
        if (bundle.containsKey("threads_post_url")) {
            binding.tilThreadsPostUrl.editText?.setText(bundle.getString("threads_post_url"))
        }
    }

    private fun initEvents() {
        headerBinding.ivDone.setOnClickListener { addEditThreadsComponent() }

        binding.tilThreadsPostUrl.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Runs after every change, including setText calls made from code.
            override fun afterTextChanged(s: Editable?) {
                var text = s?.toString()
                // Empty field: the error is cleared, done is disabled, and the history icon is
                // shown, so the end icon opens LinkHistoryPopup.
                if (text.isNullOrEmpty()) {
                    binding.tilThreadsPostUrl.isErrorEnabled = false
                    headerBinding.ivDone.isEnabled = false
                    binding.tilThreadsPostUrl.setEndIconDrawable(R.drawable.ic_link_history)
                    return
                }

                // check if HTML embed format
                if (CommonUtils.isBlockquoteEmbedCode(text)) {
                    // Takes the data-text-post-permalink value from the embed code. Writing it
                    // back re-enters this watcher with the bare URL, which is checked in that
                    // nested call, and the outer call then checks the same URL again.
                    var extractUrl = CommonUtils.extractBlockquote("data-text-post-permalink", text)
                    if (!extractUrl.isNullOrEmpty()) {
                        binding.tilThreadsPostUrl.editText?.setText(extractUrl)
                        text = extractUrl
                    }
                }

                // Any non-empty text shows the clear icon, which matches the else branch of the
                // end icon listener.
                binding.tilThreadsPostUrl.setEndIconDrawable(R.drawable.icon_clear)

                if (RegexUtil.isMatch(THREADS_POST_REGEX, text)) {
                    binding.tilThreadsPostUrl.isErrorEnabled = false
                    headerBinding.ivDone.isEnabled = true
                } else {
                    binding.tilThreadsPostUrl.error = context.getString(R.string.link_field_invalid)
                    headerBinding.ivDone.isEnabled = false
                }
            }

        })

        // The end icon acts on the field's state: when the field is empty it hides the keyboard
        // and shows link history, and the chosen link is written into the field; otherwise it
        // clears the text.
        binding.tilThreadsPostUrl.setEndIconOnClickListener {
            if (binding.tilThreadsPostUrl.editText?.text.isNullOrEmpty()) {
                val editText = binding.tilThreadsPostUrl.editText!!
                KeyboardUtils.hideSoftInput(editText)
                if(linkHistoryPopup == null) {
                    linkHistoryPopup = LinkHistoryPopup(context) {
                        binding.tilThreadsPostUrl.editText?.setText(it)
                    }
                }
                XPopup.Builder(context).asCustom(linkHistoryPopup).show()
            } else {
                binding.tilThreadsPostUrl.editText?.text?.clear()
            }
        }
    }

    /**
     * Add or edit Threads component
     */
    private fun addEditThreadsComponent() {
        val appComponent = ArmsUtils.obtainAppComponentFromContext(context)
        // Sends the field's current text as the post URL, together with the ids and position read
        // in onCreate.
        appComponent.repositoryManager().obtainRetrofitService(Api::class.java)
            .addEditThreadsComponent(CommonUtils.getUid(), mLinkId, mCmptId, binding.tilThreadsPostUrl.editText?.text.toString(), mSelectedCmptId, mPosition)
            .compose(RxUtils.applySchedulers(this))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<ComponentWrapper>>(appComponent.rxErrorHandler()) {
                override fun onNext(resp: BaseResponse<ComponentWrapper>) {
                    // On success the URL goes to the media library, the listener gets the returned
                    // component and the popup closes. Otherwise the server message is shown and
                    // the popup stays open for another try.
                    if (resp.isSuccess) {
                        // Called before dismiss, while the field still holds the URL, because
                        // addLink2MediaLib reads the text itself.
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
        // A separate request run on the io scheduler, with results delivered on the main thread.
        // It is not composed with this view's lifecycle, and its outcome does not change the saved
        // component.
        appComponent.repositoryManager().obtainRetrofitService(Api::class.java)
            .addLink2MediaLib(CommonUtils.getUid(), binding.tilThreadsPostUrl.editText?.text.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<*>>(appComponent.rxErrorHandler()) {
                override fun onNext(response: BaseResponse<*>) {
                    if (response.isSuccess) {
                        Timber.d("链接添加成功")
                    } else {
                        showMessage(response.msg)
                    }
                }
            })
    }

    override fun showLoading() {
        // The loading dialog is built once and reused by later calls; hideLoading only dismisses
        // it.
        if (loadingDialog == null) {
            loadingDialog = QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create()
        }
        loadingDialog?.let {
            it.show()
        }
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    override fun showMessage(message: String) {
        // Empty server messages produce no toast.
        if (message.isNotEmpty()) {
            ToastUtils.showShort(message)
        }
    }

    override fun provideLifecycleSubject(): Subject<FragmentEvent> {
        return BehaviorSubject.create()
    }

    companion object {
        const val THREADS_POST_REGEX = "(?:https?://)?(?:www\\.)?threads\\.net/@[^/]+/post/[^/?]+"
    }
}
