/*
 * Lets the user edit a list of order channels and hands it back as the activity result. Starting
 * channels come from the launch extras; rows are added from a history screen through a result
 * launcher or as blank rows, and are reordered, deleted or given new icons. Icon changes reach a
 * row through the shared changingIconItemIndex, either from a "changeIcon" event or from an upload
 * finished in onCredentialsGetSuccess. On save, the toolbar handler validates every row, adds link
 * prefixes and returns the list.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import androidx.recyclerview.widget.ItemTouchHelper
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.listener.DefaultItemTouchCallback
import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.meltetec.instabio.R
import com.meltetec.instabio.app.OnUploadListener
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.RegexUtil
import com.meltetec.instabio.databinding.ActivityOrderChannelBinding
import com.meltetec.instabio.di.component.DaggerOrderChannelComponent
import com.meltetec.instabio.di.module.CommonModule
import com.meltetec.instabio.di.module.OrderChannelModule
import com.meltetec.instabio.mvp.contract.CommonContract
import com.meltetec.instabio.mvp.contract.OrderChannelContract
import com.meltetec.instabio.mvp.model.entity.AWSCredentials
import com.meltetec.instabio.mvp.model.entity.Channel
import com.meltetec.instabio.mvp.model.entity.ContentModel
import com.meltetec.instabio.mvp.model.entity.ImageMedia
import com.meltetec.instabio.mvp.model.entity.MediaType
import com.meltetec.instabio.mvp.presenter.CommonPresenter
import com.meltetec.instabio.mvp.presenter.OrderChannelPresenter
import com.meltetec.instabio.mvp.ui.widget.MediaChooserPopup
import javax.inject.Inject
import org.simple.eventbus.Subscriber

class OrderChannelActivity : BaseActivity<OrderChannelPresenter>(), OrderChannelContract.View, CommonContract.View {

    companion object {

        /**
         * Upper bound on rows: the add button hides at this count and the history screen is told
         * how many more it may return.
         */
        const val MAX_CHANNEL_COUNT = 6

        @JvmStatic
        fun start(context: Context, bundle: Bundle) {
            val intent = Intent(context, OrderChannelActivity::class.java).putExtras(bundle)
            context.startActivity(intent)
        }
    }

    /**
     * Injected in setupActivityComponent through the same Dagger component as the activity's own
     * presenter.
     */
    @Inject
    lateinit var commonPresenter: CommonPresenter
    lateinit var binding: ActivityOrderChannelBinding
    private var loadingDialog: QMUITipDialog? = null
    private var productId: String? = null
    private var source: String? = null
    private var fromMyShop = false
    private var channels: List<Channel>? = null

    /**
     * When true, every row binds the drag layout and hides its delete icon; toggled by the sort
     * button.
     */
    var isDragState = false
    lateinit var importChannel: ActivityResultLauncher<Intent>
    /**
     * Row whose icon is being replaced; -1 means none, and onChangeIconEvent ignores events while
     * it is -1.
     */
    var changingIconItemIndex = -1
    /**
     * Local file uploaded by onCredentialsGetSuccess; its result is written to the row at
     * changingIconItemIndex.
     */
    var channelIconPath: String? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerOrderChannelComponent.builder()
            .appComponent(appComponent)
            .orderChannelModule(OrderChannelModule(this))
            .commonModule(CommonModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        binding = ActivityOrderChannelBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Registered in initData, before the activity starts, as registerForActivityResult
        // requires.
        importChannel = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let {
                    // Each returned ContentModel becomes a new Channel from its link, title and
                    // icon, appended after the existing rows.
                    IntentCompat.getParcelableArrayListExtra(it, "buttons", ContentModel::class.java)?.let { models ->
                        binding.rvChannels.addModels(models.map { model ->
                            Channel(model.link, model.title, model.icon, null, false, false)
                        })
                        toggleSortAndAddButton()
                    }
                }
            }
        }

        // Intent data must be read first, because setupRecyclerView uses channels for the initial
        // list.
        retrieveIntentData()
        initToolbar()
        setupRecyclerView()
        onViewClicked()
    }

    private fun retrieveIntentData() {
        // All extras are optional; with no extras productId and source stay null and channels
        // stays empty.
        intent.extras?.let {
            productId = it.getString("productId")
            source = it.getString("source")
            channels = BundleCompat.getParcelableArrayList(it, "channels", Channel::class.java)
            fromMyShop = it.getBoolean("EXTRA_FROM_MY_SHOP", false)
        }
    }

    private fun onViewClicked() = binding.run {
        // The label shows the action the next tap performs: "done" while sorting, "sort"
        // otherwise.
        btnToggleSort.setOnClickListener {
            if (isDragState) {
                btnToggleSort.text = getString(R.string.sort)
            } else {
                btnToggleSort.text = getString(R.string.done)
            }
            isDragState = !isDragState
            // A full rebind is needed because the item type, and so the layout, of every row
            // depends on isDragState.
            rvChannels.bindingAdapter.notifyDataSetChanged()
        }
        btnAddChannel.setOnClickListener {
            XPopup.Builder(this@OrderChannelActivity)
                .asCustom(MediaChooserPopup(this@OrderChannelActivity,
                    getString(R.string.add_order_channel),
                    listOf(
                        R.drawable.ic_history to getString(R.string.choose_from_history),
                        R.drawable.ic_add_manually to getString(R.string.add_manually)
                    )) { position: Int ->
                    if (position == 0) {
                        // The allowance is what the cap leaves free, e.g. 4 rows gives
                        // maxSelectableCount 2, so the import cannot push the list past
                        // MAX_CHANNEL_COUNT.
                        importChannel.launch(Intent(this@OrderChannelActivity, ButtonHistoryActivity::class.java)
                            .putExtra("from", "order_channel")
                            .putExtra("maxSelectableCount", MAX_CHANNEL_COUNT - (rvChannels.models?.size ?: 0)))
                    } else {
                        // A blank row is added, and save rejects it until the user fills in title
                        // and link.
                        rvChannels.addModels(listOf(Channel("", "", "", null, false, false)))
                        toggleSortAndAddButton()
                    }
                })
                .show()
        }
    }

    private fun setupRecyclerView() = binding.run {
        rvChannels.linear().setup {
            it.isNestedScrollingEnabled = false
            // Uses the library's default drag callback with no overrides.
            itemTouchHelper = ItemTouchHelper(object : DefaultItemTouchCallback() {})
            addType<Channel> {
                // A row's layout is its kind: dragged while sorting, the default channel, or an editable one.
                if (isDragState) R.layout.recycle_item_order_channel_drag
                else if (defaultChannel) R.layout.recycle_item_order_channel_default else R.layout.recycle_item_order_channel2
            }
            onBind {
                // Hiding the delete icon while sorting keeps a row from being removed during a
                // drag.
                findView<View>(R.id.iv_delete).visibility = if (isDragState) View.INVISIBLE else View.VISIBLE
                ChannelRowBinder(this@OrderChannelActivity, adapter).invoke(this)
            }
            onClick(R.id.iv_delete) {
                // The model is removed by modelPosition, and the view is notified by
                // layoutPosition.
                rvChannels.mutable.removeAt(modelPosition)
                rvChannels.bindingAdapter.notifyItemRemoved(layoutPosition)
                toggleSortAndAddButton()
            }
            onClick(R.id.ll_channel_icon, block = ThumbnailClickAction(this@OrderChannelActivity))
        }.models = if (channels.isNullOrEmpty()) {
            // Without passed-in channels, start with a WhatsApp channel
            listOf(
                Channel(
                    "Order via WhatsApp",
                    "https://cdn.example/icons/social/whatsapp.png",
                    "WhatsApp"
                )
            )
        } else channels

        // Runs after models are set, so button visibility matches the initial row count.
        toggleSortAndAddButton()
    }

    override fun showLoading() {
        // The dialog is built once on first use and reused.
        if (loadingDialog == null) {
            loadingDialog = QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create()
        }
        // Showing is skipped if the dialog is already up or the activity is finishing or
        // destroyed.
        if (!loadingDialog!!.isShowing && ActivityUtils.isActivityAlive(this)) loadingDialog!!.show()
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    override fun onCredentialsGetSuccess(awsCredentials: AWSCredentials) {
        // Uploads channelIconPath with the received credentials. Either callback dismisses the
        // loading dialog.
        CommonUtils.uploadImage2AWS(
            this, awsCredentials, channelIconPath, MediaType.THUMBNAIL, object : OnUploadListener {
                override fun onUploadSuccess(key: String) {
                    hideLoading()
                    (binding.rvChannels.models?.get(changingIconItemIndex) as? Channel)?.let { model ->
                        model.icon = key
                        binding.rvChannels.bindingAdapter.notifyItemChanged(changingIconItemIndex)
                    }
                }

                override fun onUploadFailed(msg: String) {
                    hideLoading()
                    ToastUtils.showShort(msg)
                }

            }
        )
    }

    internal fun toggleSortAndAddButton() = binding.run {
        val size = binding.rvChannels.models?.size ?: 0
        // Sorting needs at least two rows, so with zero or one the sort button is invisible but
        // keeps its space.
        if (size < 2) {
            btnToggleSort.visibility = View.INVISIBLE
        } else {
            btnToggleSort.visibility = View.VISIBLE
        }
        if (binding.rvChannels.models?.size ?: 0 >= MAX_CHANNEL_COUNT) {
            btnAddChannel.visibility = View.GONE
        } else {
            btnAddChannel.visibility = View.VISIBLE
        }
    }

    private fun initToolbar() = binding.toolbar.run {
        setNavigationOnClickListener { finish() }
        setOnMenuItemClickListener {
            if (it.itemId == R.id.action_save) {
                // For "manual" the list just has to be non-empty. Other sources only need a second
                // row when a default channel exists and defaultChannelShow is false. For example,
                // a lone hidden default channel shows the hint and is not saved.
                if (source == "manual") {
                    if (binding.rvChannels.models.isNullOrEmpty()) {
                        ToastUtils.showShort(R.string.hint_no_order_channel)
                        return@setOnMenuItemClickListener true
                    }
                } else {
                    val defaultChannel = binding.rvChannels.models
                        ?.find { (it as? Channel)?.defaultChannel == true } as? Channel
                    if (defaultChannel != null) {
                        if (!defaultChannel.defaultChannelShow) {
                            if ((binding.rvChannels.models?.size ?: 0) < 2) {
                                ToastUtils.showShort(R.string.hint_no_order_channel)
                                return@setOnMenuItemClickListener true
                            }
                        }
                    }
                }
                // Title, then link, then link format are checked in this order. The first failure
                // shows a toast and keeps the screen open.
                if (binding.rvChannels.models?.any { (it as? Channel)?.title.isNullOrEmpty() } == true) {
                    ToastUtils.showShort(R.string.button_text_is_required)
                    return@setOnMenuItemClickListener true
                }
                if (binding.rvChannels.models?.any { (it as? Channel)?.link.isNullOrEmpty() } == true) {
                    ToastUtils.showShort(R.string.link_url_is_required)
                    return@setOnMenuItemClickListener true
                }
                val anyMatch = binding.rvChannels.models?.filterIsInstance<Channel>()
                    ?.any {
                        !RegexUtil.isUrl(it.link) && !RegexUtil.isPhoneNumber(it.link) &&
                                !RegexUtils.isEmail(it.link?.removePrefix("mailto:"))
                    } == true
                if (anyMatch) {
                    ToastUtils.showShort(R.string.invalid_link_url_format)
                    return@setOnMenuItemClickListener true
                }
                // The same Channel objects are updated in place before they are returned, so the
                // rows on screen also get the prefixes.
                setResult(Activity.RESULT_OK, Intent().putParcelableArrayListExtra("channels",
                    binding.rvChannels.models?.filterIsInstance<Channel>()
                        ?.map {
                            if (RegexUtils.isEmail(it.link) && it.link?.startsWith("mailto:") == false) {
                                it.link = "mailto:${it.link}"
                            } else if (RegexUtil.isPhoneNumber(it.link) && it.link?.startsWith("tel:") == false) {
                                it.link = "tel://${it.link}"
                            }
                            return@map it
                        } as? ArrayList<Channel>
                ))
                // Returning true marks the save item as handled. Any other menu item falls through
                // to false.
                finish()
                return@setOnMenuItemClickListener true
            }
            return@setOnMenuItemClickListener false
        }
    }

    @Subscriber(tag = "changeIcon")
    fun onChangeIconEvent(bundle: Bundle) {
        if (changingIconItemIndex == -1) return
        val imageMedia = BundleCompat.getParcelable(bundle, "icon", ImageMedia::class.java)
        if (null != imageMedia) {
            val model = binding.rvChannels.models?.get(changingIconItemIndex)
            if (model is Channel) {
                // The icon is always replaced, but title and link are only filled when the row's
                // own value is empty, so text the user typed is kept.
                model.icon = imageMedia.img
                if (model.title.isNullOrEmpty()) model.title = imageMedia.title
                if (imageMedia.link.isNullOrEmpty().not()) {
                    if (model.link.isNullOrEmpty()) model.link = imageMedia.link
                }
                binding.rvChannels.bindingAdapter.notifyItemChanged(changingIconItemIndex)
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // On a touch-down outside the focused EditText, the field loses focus and the keyboard is
        // hidden.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val currentFocus = currentFocus
            if (currentFocus is EditText) {
                val rect = Rect()
                currentFocus.getGlobalVisibleRect(rect)
                // Raw screen coordinates are compared with the global visible rectangle, so both
                // are in the same screen space.
                if (!rect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    currentFocus.clearFocus()
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(currentFocus.windowToken, 0)
                }
            }
        }
        // The event is always passed on, so the tap that closed the keyboard still reaches the
        // view under it.
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 显示信息
     */
    override fun showMessage(message: String) {
        // Messages from the presenters are shown as a snackbar.
        ArmsUtils.snackbarText(message)
    }

    /**
     * 跳转Activity
     */
    override fun launchActivity(intent: Intent) {
        // Delegates to the framework's utility to start the requested screen.
        ArmsUtils.startActivity(intent)
    }

    /**
     * 杀死自己
     */
    override fun killMyself() {
        // Closes the screen without setting a result.
        finish()
    }

}
