/*
 * Shows a list of templates as swipeable snapshot pages inside a bottom sheet, and applies the
 * chosen one. With no link id it creates a new link from the template; otherwise it applies the
 * template's theme to the existing link. Paid templates (fee == 1) send unpaid users to the
 * purchase screen instead, and the select button shows a pro flag for them. Each page's star tap
 * returns to toggleStarTemplate, which updates the shared starred list and the tapped page's icon.
 * setArguments must run before the view is created, because the pager and button are built from
 * the fields it fills.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jess.arms.integration.lifecycle.FragmentLifecycleable
import com.jess.arms.utils.ArmsUtils
import com.orhanobut.hawk.Hawk
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.meltetec.instabio.R
import com.meltetec.instabio.app.IView
import com.meltetec.instabio.app.utils.AnalyticsTracker
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.EventManager
import com.meltetec.instabio.app.utils.RxUtils
import com.meltetec.instabio.databinding.FragmentTemplatePreviewBottomSheetBinding
import com.meltetec.instabio.mvp.model.api.service.Api
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.LinkBean
import com.meltetec.instabio.mvp.model.entity.ProSource
import com.meltetec.instabio.mvp.model.entity.StarredTemplateResponse
import com.meltetec.instabio.mvp.model.entity.StarredTemplatesLiveData
import com.meltetec.instabio.mvp.model.entity.Template
import com.meltetec.instabio.mvp.model.entity.User
import com.meltetec.instabio.mvp.model.entity.LinkDetail
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import com.meltetec.instabio.mvp.ui.activity.LinkCustomizeActivity
import com.meltetec.instabio.mvp.ui.activity.PurchaseActivity
import com.trello.rxlifecycle2.android.FragmentEvent
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class TemplatePreviewBottomSheetFragment : BottomSheetDialogFragment(), IView,
    FragmentLifecycleable {
    /**
     * Handed to every snapshot page created by the adapter.
     */
    private var fromMyStarred: Boolean = false

    private var _binding: FragmentTemplatePreviewBottomSheetBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateView has inflated the layout.
     */
    private val binding get() = checkNotNull(_binding)
    private var loadingDialog: QMUITipDialog? = null
    /**
     * Read live by the adapter's item count and page factory, so it must be set before
     * setupViewPager2 runs.
     */
    private var templates: List<Template> = listOf()
    /**
     * Page shown first; applied once, without animation, at the end of setupViewPager2.
     */
    private var currentPosition = 0
    /**
     * Sent unchanged with the star, create and apply-theme requests.
     */
    private var linkType = 0
    /**
     * A null or empty value means the select button creates a new link; any other value means it
     * re-themes that link.
     */
    private var linkId: String? = null
    /**
     * Start time in milliseconds, used only to report how long the user took before applying a
     * template.
     */
    private var timestamp: Long = 0
    /**
     * Run after a successful star or unstar response, before the shared starred list is replaced.
     */
    private var onToggleStar: (() -> Unit)? = null

    companion object {
        const val TAG = "TemplatePreviewBottomSheetFragment"
        fun newInstance(): TemplatePreviewBottomSheetFragment = TemplatePreviewBottomSheetFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTemplatePreviewBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * A plain overload beside Fragment.setArguments(Bundle); it only copies values into fields, so
     * nothing here is written to the fragment's Bundle.
     */
    fun setArguments(
        linkType: Int,
        linkId: String?,
        templates: List<Template>,
        currentPosition: Int,
        timestamp: Long,
        fromMyStarred: Boolean = false,
        onToggleStar: (() -> Unit)? = null,
    ) {
        this.linkType = linkType
        this.linkId = linkId
        this.templates = templates
        this.currentPosition = currentPosition
        this.timestamp = timestamp
        this.fromMyStarred = fromMyStarred
        this.onToggleStar = onToggleStar
    }

    /**
     * The pager is set up before the icon is chosen so that currentItem already reflects
     * currentPosition.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPager2()
        onViewClicked()
        // The isNotEmpty check keeps an empty list from being indexed here; onPageSelected has no
        // such check.
        binding.btnSelectTemplate.icon = if (CommonUtils.isPaidUser().not() && templates.isNotEmpty()
            && templates[binding.viewPager2.currentItem].fee == 1
        ) {
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_pro_flag)
        } else {
            null
        }
    }

    /**
     * Wires the close and select buttons; the select handler checks its conditions in order and
     * stops at the first that fails.
     */
    private fun onViewClicked() {
        binding.ivClose.setOnClickListener { dismiss() }
        binding.btnSelectTemplate.setOnClickListener {
            // Reads the account stored under "account_info"; a null check object passes the
            // blocked test.
            val user = Hawk.get<User>("account_info")
            // Check states 0 and 10 block selection before any template is looked at.
            if (user.check?.state == 0 || user.check?.state == 10) {
                ToastUtils.showShort(R.string.account_blocked_message)
                return@setOnClickListener
            }
            if (templates.isEmpty()) {
                ToastUtils.showShort("No template")
                return@setOnClickListener
            }
            // Uses the page on screen, not the initial currentPosition.
            val template = templates[binding.viewPager2.currentItem]
            // Free templates skip the paid-user check entirely; both branches then choose between
            // creating and re-theming by linkId.
            if (template.fee == 1) {
                if (CommonUtils.isPaidUser()) {
                    if (linkId.isNullOrEmpty()) {
                        createLink(template)
                    } else {
                        switchTemplate(template)
                    }
                } else {
                    // Maps the template's part to a purchase source, e.g. part 2 opens the
                    // purchase screen with ThemeBuyPage; parts without a case, such as 5, give 0.
                    val source = when (template.part) {
                        1 -> ProSource.ThemeBioLink.value
                        2 -> ProSource.ThemeBuyPage.value
                        3 -> ProSource.ThemeProfile.value
                        4 -> ProSource.ThemeWebApp.value
                        7 -> ProSource.ThemeLandingPage.value
                        8 -> ProSource.ThemePortfolio.value
                        9 -> ProSource.ThemePersonal.value
                        else -> 0
                    }
                    PurchaseActivity.start(requireContext(), source)
                }
            } else {
                if (linkId.isNullOrEmpty()) {
                    createLink(template)
                } else {
                    switchTemplate(template)
                }
            }
        }
    }

    /**
     * Reached from every snapshot page through the lambda given in createFragment.
     */
    internal fun toggleStarTemplate(template: Template) {
        // A null starred list counts as not starred, so the request becomes "star".
        val isStarred = StarredTemplatesLiveData.getInstance().liveData.value?.any { it.templateId == template.id } == true
        // The action is fixed when the request is sent, so the tip and icon follow it even if the
        // shared list changes meanwhile.
        val action = if (isStarred) "unstar" else "star"
        val repositoryManager =
            ArmsUtils.obtainAppComponentFromContext(requireContext()).repositoryManager()
        repositoryManager.obtainRetrofitService(Api::class.java)
            .toggleStarTemplate(CommonUtils.getUid(), linkType, action, template.id)
            .compose(RxUtils.applySchedulers(this))
            .subscribe(object :
                ErrorHandleSubscriber<BaseResponse<StarredTemplateResponse>>(ArmsUtils.obtainAppComponentFromContext(requireContext()).rxErrorHandler()) {
                override fun onNext(t: BaseResponse<StarredTemplateResponse>) {
                    if (t.isSuccess) {
                        onToggleStar?.invoke()
                        // The server's list replaces the shared one; a null list becomes empty.
                        StarredTemplatesLiveData.getInstance().setStarredTemplates(t.data.starred ?: emptyList())
                        if (action == "star") {
                            EventManager.sendEvent("tmpl_starred_" + template.path)
                            // The tip is shown for 1500 ms through a main-looper delay; a second
                            // toggle within that time posts another hide.
                            binding.tvTip.text = getString(R.string.starred)
                            binding.tvTip.visibility = View.VISIBLE
                            Handler(Looper.getMainLooper()).postDelayed({
                                binding.tvTip.visibility = View.GONE
                            }, 1500)
                            // The icon is changed on the page of the template that was tapped,
                            // even if another page is current when the response arrives.
                            changeIconFor(template, true)
                        } else {
                            binding.tvTip.text = getString(R.string.unstarred)
                            binding.tvTip.visibility = View.VISIBLE
                            Handler(Looper.getMainLooper()).postDelayed({
                                binding.tvTip.visibility = View.GONE
                            }, 1500)
                            changeIconFor(template, false)
                        }
                    } else {
                        // A failed response leaves the star state and icon unchanged.
                        ToastUtils.showShort(t.msg)
                    }
                }
            })
    }

    /**
     * Reached only from the select button when linkId is null or empty.
     */
    private fun createLink(template: Template) {
        EventManager.sendEvent("temp_create_" + template.path, null)
        val repositoryManager =
            ArmsUtils.obtainAppComponentFromContext(requireContext()).repositoryManager()
        repositoryManager.obtainRetrofitService(Api::class.java)
            .createLink(CommonUtils.getUid(), template.id, linkType, Hawk.get("country_code"))
            .compose(RxUtils.applySchedulers(this))
            .subscribe(object :
                ErrorHandleSubscriber<BaseResponse<LinkBean>>(ArmsUtils.obtainAppComponentFromContext(requireContext()).rxErrorHandler()) {
                override fun onNext(t: BaseResponse<LinkBean>) {
                    if (t.isSuccess) {
                        val linkBean = t.data
                        // The extra link event fires only for Pro or Premium users who already
                        // have one or more links stored under "link_count", e.g. a count of 2
                        // tracks "moreLink" with 2.
                        if (CommonUtils.isPro() || CommonUtils.isPremium()) {
                            val linkCount = Hawk.get("link_count", 0)
                            if (linkCount >= 1) {
                                AnalyticsTracker.trackMoreLinkEvent("moreLink", linkCount)
                            }
                        }
                        // Opens the editor for the new link in create mode; the sheet is dismissed
                        // after the launch is requested.
                        launchActivity(Intent(requireContext(), LinkCustomizeActivity::class.java).apply {
                            val bundle = Bundle()
                            bundle.putString("linkId", linkBean.id)
                            bundle.putInt("link_state", 1)
                            bundle.putInt("linkType", linkType)
                            bundle.putBoolean("BUNDLE_IS_CREATE_FLOW", true)
                            putExtras(bundle)
                        })
                        dismiss()
                    } else {
                        // 233: link limit of the current plan reached
                        if (t.code == 233) { 
                            // Users with pro == 1 get a titled dialog; all others get a message
                            // dialog. Both upgrade buttons open the purchase screen with
                            // CreateMoreLink.
                            if (Hawk.get<User>("account_info").pro == 1) {
                                MaterialAlertDialogBuilder(requireContext())
                                    .setTitle(R.string.pro_link_limit_hint)
                                    .setPositiveButton(R.string.upgrade) { _, _ ->
                                        PurchaseActivity.start(
                                            requireContext(),
                                            ProSource.CreateMoreLink.value
                                        )
                                    }
                                    .setNegativeButton(R.string.cancel, null)
                                    .show()
                            } else {
                                MaterialAlertDialogBuilder(requireContext())
                                    .setMessage(R.string.free_link_limit_hint)
                                    .setPositiveButton(R.string.upgrade) { _, _ ->
                                        PurchaseActivity.start(
                                            requireContext(),
                                            ProSource.CreateMoreLink.value
                                        )
                                    }
                                    .setNegativeButton(R.string.cancel, null)
                                    .show()
                            }
                        } else {
                            // Any other failure code only shows the server message, and the sheet
                            // stays open.
                            ToastUtils.showShort(t.msg)
                        }
                    }
                }
            })
    }

    /**
     * Reached only when linkId is set, i.e. when re-theming an existing link.
     */
    private fun switchTemplate(template: Template) {
        EventManager.sendEvent("temp_edit_apply_" + template.path, null)
        // Elapsed whole seconds since timestamp, cut down by integer division; e.g. 12500 ms after
        // it gives "temp_edit_tp_12".
        EventManager.sendEvent("temp_edit_tp_" + (System.currentTimeMillis() - timestamp) / 1000, null)
        val repositoryManager =
            ArmsUtils.obtainAppComponentFromContext(requireContext()).repositoryManager()
        repositoryManager.obtainRetrofitService(Api::class.java)
            .applyTheme(
                CommonUtils.getUid(), linkId, linkType,
                template.id, CommonUtils.createRequestBody("[]")
            )
            .compose(RxUtils.applySchedulers(this))
            .subscribe(object :
                ErrorHandleSubscriber<BaseResponse<LinkDetail>>(ArmsUtils.obtainAppComponentFromContext(requireContext()).rxErrorHandler()) {
                override fun onNext(t: BaseResponse<LinkDetail>) {
                    if (t.isSuccess) {
                        val linkDetail = t.data
                        ToastUtils.showShort(R.string.applied_success)
                        // Patches the shared link detail in place, then assigns it back so
                        // observers are notified; if it holds no value, nothing is patched but the
                        // sheet still closes.
                        LinkDetailLiveData.getInstance().value?.apply {
                            config = linkDetail.config
                            theme = linkDetail.theme
                            basic.path = template.path
                            LinkDetailLiveData.getInstance().value = this
                        }
                        dismiss()
                        // Finishes the host activity as well as the sheet, so the screen that
                        // opened the preview closes after a successful apply.
                        requireActivity().finish()
                    } else {
                        ToastUtils.showShort(t.msg)
                    }
                }
            })
    }

    private fun changeIcon(isStarred: Boolean) {
        // FragmentStateAdapter tags its fragments as "f" + item id
        val fragment = childFragmentManager.findFragmentByTag("f" + binding.viewPager2.currentItem)
        if (fragment is TemplateSnapshotFragment) {
            fragment.changeStarIcon(isStarred)
        }
    }

    /**
     * indexOf compares with equals and returns the first match; a template not in the list gives
     * tag "f-1", which finds no fragment, so no icon changes.
     */
    private fun changeIconFor(template: Template, isStarred: Boolean) {
        val fragment = childFragmentManager.findFragmentByTag("f" + templates.indexOf(template))
        // Only pages the pager currently holds are found; a page that was destroyed takes its icon
        // from its own arguments when created again.
        if (fragment is TemplateSnapshotFragment) {
            fragment.changeStarIcon(isStarred)
        }
    }

    private fun setupViewPager2() {
        // Keeps up to two pages on each side of the current one alive, so star responses for
        // nearby pages can still reach their fragments.
        binding.viewPager2.offscreenPageLimit = 2
        binding.viewPager2.setPageTransformer(
            MarginPageTransformer(
                SizeUtils.dp2px(
                    5f
                )
            )
        )
        // Child fragments are owned by this sheet, which is why their tags are looked up in
        // childFragmentManager.
        val pagerAdapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = templates.size

            override fun createFragment(position: Int): Fragment {
                // Each page gets its template, the starred flag and a callback that sends star
                // taps back to toggleStarTemplate.
                return TemplateSnapshotFragment.newInstance(templates[position], fromMyStarred) { tmpl ->
                    toggleStarTemplate(tmpl)
                }
            }
        }
        binding.viewPager2.adapter = pagerAdapter
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Recomputes the pro flag for each page the user lands on, matching the check in
            // onViewCreated.
            override fun onPageSelected(position: Int) {
                binding.btnSelectTemplate.icon =
                    if (CommonUtils.isPaidUser().not() && templates[position].fee == 1) {
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_pro_flag)
                    } else {
                        null
                    }
            }
        })
        // Passing false jumps straight to the page without a scroll animation.
        binding.viewPager2.setCurrentItem(currentPosition, false)
    }

    /**
     * Opens the sheet fully expanded; skipCollapsed makes a drag down hide it instead of stopping
     * half-open.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun showLoading() {
        // Built on first use and kept for reuse, so repeated calls share one dialog.
        if (loadingDialog == null) {
            loadingDialog = QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create()
        }
        // Skips show when already visible, so overlapping requests do not stack dialogs.
        if (!loadingDialog!!.isShowing) {
            loadingDialog!!.show()
        }
    }

    override fun hideLoading() {
        // Does nothing if showLoading was never called.
        loadingDialog?.dismiss()
    }

    /**
     * A BehaviorSubject replays its latest event to each new subscriber.
     */
    private val lifecycleSubject: BehaviorSubject<FragmentEvent> = BehaviorSubject.create()

    override fun provideLifecycleSubject(): Subject<FragmentEvent> = lifecycleSubject

    override fun showMessage(message: String) {
        // Empty messages are dropped rather than shown as a blank toast.
        if (message.isNotEmpty()) {
            ToastUtils.showShort(message)
        }
    }
}
