/*
 * A bottom popup that switches one component of a link page between the plain button subtype and
 * the collapsible subtype, which carries a headline and a description. onCreate binds the layout,
 * then initView starts the intro GIF, initEvents wires the switch, the two character counters and
 * the save button, and initData reads the shared LinkDetailLiveData value to set the starting
 * state. Every change goes through toggleLinksCollapsible, which calls the API and, on success,
 * writes the new subtype, title and description back into that shared value.
 */
package com.meltetec.instabio.mvp.ui.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.jess.arms.integration.lifecycle.FragmentLifecycleable
import com.jess.arms.utils.ArmsUtils
import com.lxj.xpopup.core.BottomPopupView
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.meltetec.instabio.R
import com.meltetec.instabio.app.IView
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.EventManager
import com.meltetec.instabio.app.utils.RxUtils
import com.meltetec.instabio.databinding.LayoutLinksCollapsibleBottomSheetBinding
import com.meltetec.instabio.mvp.model.api.service.Api
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import com.trello.rxlifecycle2.android.FragmentEvent
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class LinksCollapsibleBottomSheet(context: Context, private val linkId: String, private val contentId: String) :
    BottomPopupView(context), IView, FragmentLifecycleable {

    /**
     * Mirrors which switch image is shown. It starts false, initData may set it, and each tap on
     * the switch flips it.
     */
    private var isSwitchOn = false
    /**
     * Created on the first showLoading call and reused for later calls.
     */
    private var loadingDialog: QMUITipDialog? = null
    private lateinit var binding: LayoutLinksCollapsibleBottomSheetBinding

    override fun getImplLayoutId(): Int = R.layout.layout_links_collapsible_bottom_sheet

    override fun onCreate() {
        super.onCreate()
        // Must be assigned before the three init calls, since each of them reads binding.
        binding = LayoutLinksCollapsibleBottomSheetBinding.bind(popupImplView)
        initView()
        initEvents()
        // initData runs after initEvents, so its setText calls trigger the text watchers and the
        // counters show the loaded lengths.
        initData()
    }

    private fun initView() {
        Glide.with(context)
            .asGif()
            .load(R.drawable.links_collapsible)
            .into(binding.ivCollapsibleIntro)
    }

    private fun initData() {
        // If there is no value or no component matches contentId, nothing is set here: the switch
        // keeps its layout default and isSwitchOn stays false.
        LinkDetailLiveData.getInstance().value?.let { linkDetail ->
            linkDetail.cmpts.firstOrNull { it.id == contentId }?.let {
                // Only this exact subtype string counts as on; any other subtype shows the intro
                // GIF instead of the form.
                if (it.subtype == "cmpt-button-buttonLinkColl") {
                    binding.ivSwitch.setImageResource(R.drawable.ic_switch_on)
                    binding.etHeadline.setText(it.title)
                    binding.etDescription.setText(it.desc)
                    isSwitchOn = true
                } else {
                    binding.ivSwitch.setImageResource(R.drawable.ic_switch_off)
                    binding.clContent.visibility = View.INVISIBLE
                    binding.ivCollapsibleIntro.visibility = View.VISIBLE
                    isSwitchOn = false
                }
            }
        }
    }

    private fun initEvents() {
        binding.ivSwitch.setOnClickListener {

            // Turning the switch off always sends the plain subtype, with a null title and a null
            // description.
            if (isSwitchOn) {
                binding.ivSwitch.setImageResource(R.drawable.ic_switch_off)
                binding.clContent.visibility = View.INVISIBLE
                binding.ivCollapsibleIntro.visibility = View.VISIBLE
                toggleLinksCollapsible("cmpt-button-buttonLink", null, null)
            } else {
                EventManager.sendEvent("button_fold")
                binding.ivSwitch.setImageResource(R.drawable.ic_switch_on)
                binding.clContent.visibility = View.VISIBLE
                binding.ivCollapsibleIntro.visibility = View.GONE
                // Turning the switch on with an empty headline only reveals the form; no request
                // is sent until Save is pressed.
                if (!binding.etHeadline.text.isNullOrEmpty()) {
                    toggleLinksCollapsible("cmpt-button-buttonLinkColl", binding.etHeadline.text.toString(),
                        binding.etDescription.text.toString())
                }
            }
            // The flag flips right after the tap, independent of whether the request later
            // succeeds.
            isSwitchOn = !isSwitchOn
        }
        binding.etHeadline.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The counter shows the current length; for example, typing "Hello" passes 5 into
                // the format string, and null text counts as 0.
                binding.tvHeadlineCount.text =  context.getString(R.string.link_collapsible_headline_count, s?.length ?: 0)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        binding.etDescription.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.tvDescriptionCount.text =  context.getString(R.string.link_collapsible_description_count, s?.length ?: 0)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        binding.btnSave.setOnClickListener {
            // A headline is required. The description may be empty and is then sent as an empty
            // string.
            if (binding.etHeadline.text.isNullOrEmpty()) {
                ToastUtils.showShort(context.getString(R.string.headline_empty_hint))
            } else {
                toggleLinksCollapsible("cmpt-button-buttonLinkColl", binding.etHeadline.text.toString(),
                    binding.etDescription.text.toString(), true)
            }
        }
    }

    /**
     * close defaults to false; only the Save button passes true, so only a successful save
     * dismisses the sheet.
     */
    private fun toggleLinksCollapsible(subtype: String, title: String?, description: String?, close: Boolean = false) {
        val component = ArmsUtils.obtainAppComponentFromContext(context)
        // Only onNext is handled here; request errors go to the app's rxErrorHandler through
        // ErrorHandleSubscriber.
        component.repositoryManager().obtainRetrofitService(Api::class.java)
            .toggleLinksCollapsible(CommonUtils.getUid(), linkId, contentId, subtype, title, description)
            .compose(RxUtils.applySchedulers(this))
            .subscribe(object :
                ErrorHandleSubscriber<BaseResponse<*>>(component.rxErrorHandler()) {
                override fun onNext(t: BaseResponse<*>) {
                    if (t.isSuccess) {
                        // The toast is chosen by subtype: the collapsible subtype shows the
                        // enabled message, and any other subtype shows the disabled message.
                        if (subtype == "cmpt-button-buttonLinkColl") {
                            ToastUtils.showShort(context.getString(R.string.links_collapsible_enabled))
                        } else {
                            ToastUtils.showShort(context.getString(R.string.links_collapsible_disabled))
                        }
                        if (close) {
                            this@LinksCollapsibleBottomSheet.dismiss()
                        }
                        // Updates the matching component in place, then assigns the same object
                        // back so LiveData observers are notified of the change.
                        LinkDetailLiveData.getInstance().value?.let { linkData ->
                            linkData.cmpts.firstOrNull { it.id == contentId }?.let { component ->
                                component.subtype = subtype
                                component.title = title
                                component.desc = description
                            }
                            LinkDetailLiveData.getInstance().value = linkData
                        }
                    } else {
                        // A response that is not a success shows its msg as a snackbar and leaves
                        // the shared data untouched.
                        showMessage(t.msg)
                    }
                }
            })
    }

    override fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog = QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create(false)
        }
        // show runs on every call, even when the dialog already exists.
        loadingDialog?.show()
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    /**
     * A new BehaviorSubject is returned on each call, and nothing in this class emits
     * FragmentEvents into it.
     */
    override fun provideLifecycleSubject(): Subject<FragmentEvent> {
        return BehaviorSubject.create()
    }

}
