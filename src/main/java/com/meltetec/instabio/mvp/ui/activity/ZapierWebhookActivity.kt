/*
 * Runs in one of two modes chosen by the "is_add" extra: a list mode that shows saved Zapier
 * webhooks with their connected pages, and an add mode where a webhook URL is entered, tested and
 * then registered. Presenter requests come back through the View callbacks. getZapierWebhookList
 * leads to onZapierListGetSuccess, and sendTestWebhook leads to onSendTestWebhookSuccess or
 * onSendTestWebhookFailed. A first successful test triggers addZapierWebhook and then
 * onZapierWebhookAddSuccess, which in add mode posts a "refresh_zapier_list" event so a list-mode
 * instance reloads. The toolbar's add item opens a new add-mode instance. onResume enables testing
 * from the stored account.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.google.android.material.snackbar.Snackbar
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.lxj.xpopup.XPopup
import com.orhanobut.hawk.Hawk
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.AnalyticsTracker
import com.meltetec.instabio.app.utils.RegexUtil
import com.meltetec.instabio.databinding.ActivityZapierWebhookBinding
import com.meltetec.instabio.databinding.RecycleItemZapierConnectedLinkBinding
import com.meltetec.instabio.databinding.RecycleItemZapierListBinding
import com.meltetec.instabio.di.component.DaggerZapierWebhookComponent
import com.meltetec.instabio.di.module.ZapierWebhookModule
import com.meltetec.instabio.mvp.contract.ZapierWebhookContract
import com.meltetec.instabio.mvp.model.entity.Lists
import com.meltetec.instabio.mvp.model.entity.PageX
import com.meltetec.instabio.mvp.model.entity.ProSource
import com.meltetec.instabio.mvp.model.entity.User
import com.meltetec.instabio.mvp.model.entity.Zapier
import com.meltetec.instabio.mvp.presenter.ZapierWebhookPresenter
import com.meltetec.instabio.mvp.ui.widget.CustomBubbleAttachPopup
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import java.text.SimpleDateFormat
import java.util.Locale

class ZapierWebhookActivity : BaseActivity<ZapierWebhookPresenter>(), ZapierWebhookContract.View {

    private lateinit var binding: ActivityZapierWebhookBinding
    /**
     * True in add mode; decides the toolbar title, whether the list is set up and loaded, and how
     * refresh events are handled.
     */
    private var isAdd = false
    /**
     * Webhook returned by onZapierWebhookAddSuccess; btnChooseLink sends its id, which is null
     * until that callback runs.
     */
    private var zapier: Zapier? = null
    /**
     * Both snackbars are built on their first use and then reused for every later test result.
     */
    private var successSnackbar: Snackbar? = null
    private var failedSnackbar: Snackbar? = null
    /**
     * Assigned in initToolbar and read by onZapierListGetSuccess, so the toolbar must be built
     * before any list result arrives.
     */
    private lateinit var actionAdd: MenuItem

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerZapierWebhookComponent
            .builder()
            .appComponent(appComponent)
            .zapierWebhookModule(ZapierWebhookModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        binding = ActivityZapierWebhookBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0
    }

    /**
     * isAdd is read first because initToolbar uses it for the title. initToolbar runs before the
     * list request so that actionAdd exists when the result arrives.
     */
    override fun initData(savedInstanceState: Bundle?) {
        isAdd = intent.getBooleanExtra("is_add", false)
        // Assigning paintFlags replaces every existing flag with underline alone.
        binding.tvLearnFeature.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        initToolbar()
        onViewClicked()
        if (!isAdd) {
            setupRecyclerView()
            mPresenter?.getZapierWebhookList()
        }
        initViews()
    }

    /**
     * Builds the upgrade prompt: a clickable localized "upgrade" span that opens PurchaseActivity
     * with the AddOnZapier source, followed by fixed dark grey text.
     */
    private fun initViews() {
        SpanUtils.with(binding.tvUpgrade)
            .append(getString(R.string.upgrade))
            .setForegroundColor(ContextCompat.getColor(this, R.color.material_orange_400))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    startActivity(
                        Intent(
                            this@ZapierWebhookActivity,
                            PurchaseActivity::class.java
                        ).putExtra("source", ProSource.AddOnZapier.value)
                    )
                }

                // Draws the clickable part in the accent color and without the default link
                // underline.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(this@ZapierWebhookActivity, R.color.colorAccent)
                    ds.isUnderlineText = false
                }
            })
            .append(" Premium to use Zapier")
            .setForegroundColor(ContextCompat.getColor(this, R.color.dark_grey))
            .create()
    }

    /**
     * Each Lists row shows its token, a 1-based number and an inner list of its connected pages.
     * Taps on the page "disconnect" control and on the row's "more" icon open confirmation or menu
     * popups.
     */
    private fun setupRecyclerView() {
        binding.rvLists.linear().setup {
            addType<Lists> { R.layout.recycle_item_zapier_list }
            onBind {
                val model = getModel<Lists>()
                val itemBinding = RecycleItemZapierListBinding.bind(itemView)
                itemBinding.tvWebhookUrl.text = model.token
                // adapterPosition is 0-based, so the first row reads "1.".
                itemBinding.tvNo.text = "${adapterPosition + 1}."
                // Every bind of a row sets up the inner list again and fills it with that
                // webhook's pages.
                itemBinding.rvLinks.linear().setup {
                    addType<PageX> { R.layout.recycle_item_zapier_connected_link }
                    onBind {
                        val pageBinding = RecycleItemZapierConnectedLinkBinding.bind(itemView)
                        pageBinding.apply {
                            tvLinkUrl.visibility = View.VISIBLE
                            tvDisconnect.visibility = View.VISIBLE
                            val pageX = getModel<PageX>()
                            val title = pageX.title
                            val alias = pageX.getAlias()
                            // The title line is hidden only when both title and alias are empty.
                            // When shown, the alias wins over the title if it is present.
                            tvLinkTitle.visibility = if (title.isNullOrEmpty() && alias.isNullOrEmpty()) View.GONE else View.VISIBLE
                            tvLinkTitle.text = if (alias.isNullOrEmpty()) pageX.title else pageX.getAlias()
                            if (pageX.suffix == 1) {
                                tvLinkUrl.text = String.format("https://%s/%s", pageX.domain, pageX.link)
                            } else {
                                if (pageX.dnstate == 2) {
                                    tvLinkUrl.text = String.format("https://%s.%s/%s", pageX.record, pageX.domain, pageX.link)
                                } else {
                                    tvLinkUrl.text = String.format("https://%s.%s", pageX.record, pageX.domain)
                                }
                            }
                        }
                    }
                    onClick(R.id.tv_disconnect) {
                        // The page id is captured before the dialog opens, so the confirm action
                        // unlinks the page that was tapped. Success reloads the whole list.
                        val pageId = getModel<PageX>().id
                        XPopup.Builder(this@ZapierWebhookActivity)
                            .asConfirm(
                                getString(R.string.unlink_content),
                                getString(R.string.unlink_prompt),
                                getString(R.string.cancel),
                                getString(R.string.unlink),
                                {
                                    mPresenter?.unlinkZapierWebhook(pageId)
                                },
                                null,
                                false,
                                R.layout.layout_custom_alert_dialog
                            ).show()
                    }
                }.setModels(model.pages)
            }
            // Opens a two-entry bubble menu at the tapped icon. Index 0 opens the content chooser
            // for this webhook; index 1 asks for confirmation and then deletes it.
            onClick(R.id.iv_more) {
                val model = getModel<Lists>()
                val bubbleList = listOf(
                    Pair(null, getString(R.string.connect_content)),
                    Pair(null, getString(R.string.delete))
                )
                XPopup.Builder(this@ZapierWebhookActivity)
                    .atView(findView(it))
                    .hasShadowBg(false)
                    .asCustom(
                        CustomBubbleAttachPopup(
                            this@ZapierWebhookActivity,
                            bubbleList,
                            { index ->
                                when (index) {
                                    // Uses the same "from" value as btnChooseLink, but passes this
                                    // row's id instead of a newly added webhook's id.
                                    0 -> startActivity(
                                        Intent(
                                            this@ZapierWebhookActivity,
                                            ChooseMailchimpContentActivity::class.java
                                        )
                                            .putExtra("from", 362)
                                            .putExtra("id", model.id)
                                    )

                                    1 -> {
                                        XPopup.Builder(this@ZapierWebhookActivity)
                                            .asConfirm(
                                                getString(R.string.delete_zapier_link),
                                                getString(R.string.delete_zapier_link_prompt),
                                                getString(R.string.cancel),
                                                getString(R.string.delete),
                                                {
                                                    mPresenter?.deleteZapierWebhook(model.id)
                                                },
                                                null,
                                                false,
                                                R.layout.layout_custom_alert_dialog
                                            ).show()
                                    }
                                }
                            }
                        )
                    ).show()
            }
            // Draws dividers between rows but not after the last one.
            val materialDivider = MaterialDividerItemDecoration(
                this@ZapierWebhookActivity,
                LinearLayoutManager.VERTICAL
            ).apply { isLastItemDecorated = false }
            it.addItemDecoration(materialDivider)
        }
    }

    /**
     * A non-empty result shows the list and the add action and hides the add form. An empty result
     * does the reverse, so the screen falls back to the add form with no add action.
     */
    override fun onZapierListGetSuccess(lists: List<Lists>) {
        if (lists.isNotEmpty()) {
            actionAdd.isVisible = true
            binding.llListContainer.visibility = View.VISIBLE
            binding.rvLists.setModels(lists)
            binding.clAddContainer.visibility = View.GONE
        } else {
            actionAdd.isVisible = false
            binding.llListContainer.visibility = View.GONE
            binding.clAddContainer.visibility = View.VISIBLE
        }
    }

    /**
     * After an unlink or a delete, the list is fetched again rather than edited in place.
     */
    override fun onZapierUnlinkSuccess() {
        mPresenter?.getZapierWebhookList()
    }

    override fun onZapierDeleteSuccess() {
        mPresenter?.getZapierWebhookList()
    }

    /**
     * Wires the screen's three click handlers: the test button, the link chooser and the help
     * article.
     */
    private fun onViewClicked() {
        binding.run {
            btnSendTest.setOnClickListener {
                // Validation runs in order. An empty field gets one error, and text not fitting
                // the hooks/catch/<digits>/<word characters> pattern gets another. Otherwise the
                // error is cleared and a test is sent stamped with the current local time as
                // yyyy/MM/dd HH:mm:ss.
                if (etWebhookUrl.text.isNullOrEmpty()) {
                    tilWebhookUrl.error = getString(R.string.please_input_webhook_url)
                } else if (!RegexUtil.isMatch(
                        "https://hooks\\.zapier\\.com/hooks/catch/\\d+/\\w+",
                        etWebhookUrl.text.toString()
                    )
                ) {
                    tilWebhookUrl.error = getString(R.string.please_input_correct_webhook_url)
                } else {
                    tilWebhookUrl.isErrorEnabled = false
                    mPresenter?.sendTestWebhook(
                        etWebhookUrl.text.toString(),
                        SimpleDateFormat(
                            "yyyy/MM/dd HH:mm:ss",
                            Locale.getDefault()
                        ).format(System.currentTimeMillis())
                    )
                    // The spinner shows and the button text is blanked until one of the test
                    // result callbacks restores it.
                    pbLoading.visibility = View.VISIBLE
                    btnSendTest.text = ""
                }
            }
            // Opens the content chooser for the webhook saved by onZapierWebhookAddSuccess.
            btnChooseLink.setOnClickListener {
                startActivity(
                    Intent(this@ZapierWebhookActivity, ChooseMailchimpContentActivity::class.java)
                        .putExtra("from", 362)
                        .putExtra("id", zapier?.id)
                )
            }
            tvLearnFeature.setOnClickListener {
                Html5Activity.start(
                    this@ZapierWebhookActivity,
                    "https://help.linkpage.example/article/how-to-set-up-your-zapier-webhook-trigger?utm_medium=addon&utm_source=zapier"
                )
            }
        }
    }

    /**
     * Records the analytics event, keeps the returned webhook for btnChooseLink, and reveals the
     * choose-link group.
     */
    override fun onZapierWebhookAddSuccess(zapier: Zapier) {
        AnalyticsTracker.trackGeneralEvent("emailZapier")
        this.zapier = zapier
        binding.groupChooseLink.visibility = View.VISIBLE
        if (isAdd) {
            // The posted text is not empty, so other add-mode instances stay open while list-mode
            // instances reload.
            EventBus.getDefault().post("test_success", "refresh_zapier_list")
        }
    }

    /**
     * The add item is created hidden and only shown once a non-empty list arrives. Tapping it
     * starts another instance in add mode and leaves this one open.
     */
    private fun initToolbar() {
        binding.toolbar.apply {
            setTitle(if (isAdd) R.string.add_zapier_webhook else R.string.zapier_webhook)
            setNavigationOnClickListener { finish() }
            actionAdd = menu.add(R.string.add).apply {
                setIcon(R.drawable.ic_circle_add)
                isVisible = false
                setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                setOnMenuItemClickListener {
                    startActivity(
                        Intent(
                            this@ZapierWebhookActivity,
                            ZapierWebhookActivity::class.java
                        ).putExtra("is_add", true)
                    )
                    true
                }
            }
        }
    }

    /**
     * Restores the button, then shows the reused success snackbar.
     */
    override fun onSendTestWebhookSuccess() {
        binding.pbLoading.visibility = View.GONE
        binding.btnSendTest.text = getString(R.string.send_test_webhook)
        if (successSnackbar == null) {
            successSnackbar = Snackbar.make(
                binding.root,
                "",
                Snackbar.LENGTH_LONG
            ).apply {
                // Replaces the snackbar's look with a custom layout on a transparent background,
                // pinned to the top. The cast needs the snackbar to sit in a CoordinatorLayout, or
                // it throws. The margin is the status bar height plus 5dp: for example, a 48px
                // status bar at density 2 gives 48 + 10 = 58px.
                val successView = layoutInflater.inflate(R.layout.layout_webhook_test_success, null)
                val snackbarLayout = view as FrameLayout
                snackbarLayout.setBackgroundColor(Color.TRANSPARENT) // No bg
                val params = snackbarLayout.layoutParams as CoordinatorLayout.LayoutParams
                params.gravity = Gravity.TOP
                params.topMargin = (BarUtils.getStatusBarHeight() + SizeUtils.dp2px(5F)).toInt() // Status bar height + 5dp
                snackbarLayout.layoutParams = params
                // Inserting at index 0 puts the custom view beneath the snackbar's own children.
                snackbarLayout.addView(successView, 0, FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                ))
            }
        }

        successSnackbar?.show()
        // The choose-link group stays hidden until an add succeeds. So only tests before the first
        // add register the webhook, using the field text as it is when the result arrives.
        if (binding.groupChooseLink.visibility == View.GONE)
            mPresenter?.addZapierWebhook(binding.etWebhookUrl.text.toString())
    }

    /**
     * Works like the success path with the failed layout, but never registers the webhook.
     */
    override fun onSendTestWebhookFailed() {
        binding.pbLoading.visibility = View.GONE
        binding.btnSendTest.text = getString(R.string.send_test_webhook)
        if (failedSnackbar == null) {
            failedSnackbar = Snackbar.make(
                binding.root,
                "",
                Snackbar.LENGTH_LONG
            ).apply {
                val successView = layoutInflater.inflate(R.layout.layout_webhook_test_failed, null)
                val snackbarLayout = view as FrameLayout
                snackbarLayout.setBackgroundColor(Color.TRANSPARENT) // No bg
                val params = snackbarLayout.layoutParams as CoordinatorLayout.LayoutParams
                params.gravity = Gravity.TOP
                params.topMargin = (BarUtils.getStatusBarHeight() + SizeUtils.dp2px(5F)).toInt() // Status bar height + 5dp
                snackbarLayout.layoutParams = params
                snackbarLayout.addView(successView, 0, FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                ))
            }
        }

        failedSnackbar?.show()
    }

    /**
     * Runs on every resume, so returning from PurchaseActivity rechecks the account. Testing is
     * enabled only when pro is 1 and pg is 2; with no stored account the views keep their current
     * state.
     */
    override fun onResume() {
        super.onResume()
        Hawk.get<User>("account_info")?.let { user ->
            if (user.pro == 1 && user.pg == 2) {
                binding.run {
                    tvUpgrade.visibility = View.GONE
                    btnSendTest.isEnabled = true
                }
            } else {
                binding.run {
                    tvUpgrade.visibility = View.VISIBLE
                    btnSendTest.isEnabled = false
                }
            }
        }
    }

    /**
     * Presenter messages go to the framework's snackbar helper, not the custom test snackbars.
     */
    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    /**
     * Left empty; test progress is shown through pbLoading directly instead.
     */
    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    /**
     * Handles events tagged "refresh_zapier_list". List mode reloads for any text, while add mode
     * closes only when the text is empty.
     */
    @Subscriber(tag = "refresh_zapier_list")
    fun refreshZapierList(text: String) {
        if (!isAdd) {
            mPresenter?.getZapierWebhookList()
        } else if (text.isEmpty()) {
            killMyself()
        }
    }
}
