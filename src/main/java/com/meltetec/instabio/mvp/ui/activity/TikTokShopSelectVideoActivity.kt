/*
 * Lets the user pick one video from a linked TikTok account and returns it to the caller as an
 * activity result. On start it asks the presenter for the linked accounts. The first account fills
 * the spinner and loads a first page of videos, while an empty list opens a dialog that starts
 * TikTok authorization. The auth code arrives through onNewIntent and goes to the presenter, and
 * the account that comes back either gets a title dialog or is appended to the spinner. The shared
 * cursor and selectedProvider drive paging: refreshing or switching account resets cursor to zero,
 * and each successful page stores the next cursor.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bytedance.sdk.open.tiktok.TikTokOpenApiFactory
import com.bytedance.sdk.open.tiktok.api.TikTokOpenApi
import com.bytedance.sdk.open.tiktok.authorize.model.Authorization
import com.drake.brv.listener.DefaultItemTouchCallback
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.lxj.xpopup.XPopup
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.ActivityTikTokShopSelectVideoBinding
import com.meltetec.instabio.databinding.RecycleItemTiktokShopVideoBinding
import com.meltetec.instabio.di.component.DaggerTikTokShopSelectVideoComponent
import com.meltetec.instabio.di.module.TikTokShopSelectVideoModule
import com.meltetec.instabio.mvp.contract.TikTokShopSelectVideoContract
import com.meltetec.instabio.mvp.model.entity.PaymentProvider
import com.meltetec.instabio.mvp.model.entity.TikTokVideosResp
import com.meltetec.instabio.mvp.presenter.TikTokShopSelectVideoPresenter
import com.meltetec.instabio.mvp.ui.widget.ConnectTikTokDialog
import com.meltetec.instabio.mvp.ui.widget.EditTikTokTitleDialog
import com.skydoves.powerspinner.IconSpinnerAdapter
import com.skydoves.powerspinner.IconSpinnerItem
import java.util.UUID

class TikTokShopSelectVideoActivity : BaseActivity<TikTokShopSelectVideoPresenter>(), TikTokShopSelectVideoContract.View {

    private lateinit var binding: ActivityTikTokShopSelectVideoBinding
    /**
     * Its order matches the spinner items, because the spinner listener indexes this list by
     * newIndex; both are rebuilt together wherever accounts change.
     */
    private var providerList = mutableListOf<PaymentProvider>()
    private var selectedProvider: PaymentProvider? = null
    /**
     * The paging position taken from the last successful response; 0 requests the first page.
     */
    private var cursor: Long = 0L
    private lateinit var tikTokOpenApi: TikTokOpenApi
    /**
     * Built once per activity instance, so every authorize call from this screen reuses the same
     * random state value.
     */
    private lateinit var request: Authorization.Request


    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerTikTokShopSelectVideoComponent
            .builder()
            .appComponent(appComponent)
            .tikTokShopSelectVideoModule(TikTokShopSelectVideoModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        binding = ActivityTikTokShopSelectVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0
    }

    /**
     * initTikTokOpenApi runs before anything can open the auth dialog, and the spinner and list
     * are set up before the account request whose reply fills them.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initToolbar()
        initTikTokOpenApi()
        initSpinner()
        setupRefreshLayout()
        setupRecyclerView()
        onViewClicked()
        mPresenter?.getTikTokAccountList()
    }

    // load type: 1 = refresh, 2 = load more
    private fun setupRefreshLayout() {
        // Refresh always starts over from cursor 0; without a selected account the refresh header
        // is stopped at once so it does not spin forever.
        binding.refreshLayout.onRefresh {
            cursor = 0L
            val provider = selectedProvider ?: run { binding.refreshLayout.finishRefresh(); return@onRefresh }
            mPresenter?.getTikTokVideos(provider.id, cursor, 1)
        }.onLoadMore {
            // Load more reuses the cursor stored by onTikTokVideosGetSuccess, so it continues
            // after the last page received.
            val provider = selectedProvider ?: run { binding.refreshLayout.finishLoadMore(); return@onLoadMore }
            mPresenter?.getTikTokVideos(provider.id, cursor, 2)
        }
    }

    private fun initTikTokOpenApi() {
        tikTokOpenApi = TikTokOpenApiFactory.create(this)
        request = Authorization.Request()
        request.run {
            scope = "user.info.basic,user.info.profile,user.info.stats,video.list"
            state = UUID.randomUUID().toString()
            // Names the activity that TikTok returns to after authorization.
            callerLocalEntry = "com.meltetec.instabio.mvp.ui.activity.TikTokEntryActivity"
        }
    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener { finish() }
        val item = binding.toolbar.menu.findItem(R.id.action_save).apply { title = getString(R.string.done) }
        item.setOnMenuItemClickListener {
            // Takes the first model flagged isSelected; singleMode in setupRecyclerView keeps at
            // most one item checked.
            val video = binding.rvTiktokVideos.models?.firstOrNull {
                it is TikTokVideosResp.Video && it.isSelected
            } as TikTokVideosResp.Video?
            if (video != null) {
                // providerId can only be null if no account is selected, but the Done item is
                // hidden whenever the account list is empty.
                setResult(RESULT_OK, Intent().putExtras(bundleOf("video" to video, "providerId" to selectedProvider?.id)))
                finish()
            } else {
                ToastUtils.showShort(R.string.select_a_video)
            }
            true
        }
    }

    override fun onTikTokListGetSuccess(providers: List<PaymentProvider>?) {
        if (!providers.isNullOrEmpty()) {
            binding.toolbar.menu.findItem(R.id.action_save).isVisible = true
            providerList = providers.toMutableList()
            // Five or more linked accounts hide the add link; onTikTokAccountAddSuccess applies
            // the same limit after each addition.
            if (providers.size >= 5) {
                binding.tvAddTiktokAccount.visibility = View.GONE
            }
            binding.spinnerTiktokAccount.apply {
                setItems(providers.map { IconSpinnerItem(it.title) })
            }
            // selectedProvider is set before selectItemByIndex(0), so if the spinner listener
            // fires for this index, its id check returns early and no second request is made.
            selectedProvider = providers.first()
            binding.spinnerTiktokAccount.selectItemByIndex(0)
            mPresenter?.getTikTokVideos(selectedProvider!!.id, cursor, 1)
        } else {
            binding.toolbar.menu.findItem(R.id.action_save).isVisible = false
            displayTikTokAuthDialog()
        }
    }

    private fun initSpinner() {
        binding.spinnerTiktokAccount.apply {
            setIsFocusable(true)
            lifecycleOwner = this@TikTokShopSelectVideoActivity
            setSpinnerAdapter(IconSpinnerAdapter(this))
            setOnSpinnerItemSelectedListener<IconSpinnerItem> { oldIndex, oldItem, newIndex, newItem ->
                if (providerList[newIndex].id == selectedProvider?.id) {
                    return@setOnSpinnerItemSelectedListener
                }
                selectedProvider = providerList[newIndex]
                // Old videos are cleared before the request so another account's items never show
                // while the new page loads.
                binding.rvTiktokVideos.models = emptyList() // clear all items
                cursor = 0L
                mPresenter?.getTikTokVideos(selectedProvider!!.id, cursor, 1)
                binding.refreshLayout.showLoading()
            }
        }
    }

    private fun setupRecyclerView(){
        binding.rvTiktokVideos.linear().setup {
            // Checking one item unchecks the previous one, which gives the single-video choice
            // that the Done button reads.
            singleMode = true
            (it.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false // disabling the change animation
            setItemTouchHelper(ItemTouchHelper(object : DefaultItemTouchCallback() {
                override fun isLongPressDragEnabled(): Boolean {
                    return false
                }
            }))
            addType<TikTokVideosResp.Video>(R.layout.recycle_item_tiktok_shop_video)
            onBind {
                val model = getModel<TikTokVideosResp.Video>()
                val binding = RecycleItemTiktokShopVideoBinding.bind(itemView)
                binding.radioButton.isChecked = model.isSelected
                binding.tvVideoTitle.apply {
                    visibility = if (model.title.isNullOrEmpty()) View.GONE else View.VISIBLE
                }
                binding.tvVideoTitle.text = model.title
                // create_time is in seconds and is scaled to milliseconds for formatting, for
                // example 60 becomes 60000.
                binding.tvCountAndDate.text = "${model.view_count} Plays | ${TimeUtils.millis2String(model.create_time * 1000, "MMM dd")}"
                Glide.with(itemView).load(model.cover_image_url)
                    .transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(6F)))
                    .placeholder(R.drawable.image_def)
                    .into(binding.ivVideoThumbnail)
            }
            // Tapping a row flips its current state, so tapping the selected video clears the
            // choice.
            onClick(R.id.item) {
                val checked = !(getModel<TikTokVideosResp.Video>()).isSelected
                setChecked(layoutPosition, checked)
            }
            // Writes the check state back into the model, because onBind and the Done handler read
            // isSelected rather than the adapter's check state.
            onChecked { position, isChecked, isAllChecked ->
                val model = getModel<TikTokVideosResp.Video>(position)
                model.isSelected = isChecked
                notifyItemChanged(position)
            }
        }
    }

    private fun onViewClicked() {
        binding.tvAddTiktokAccount.setOnClickListener {
            displayTikTokAuthDialog()
        }
    }

    /**
     * Back and outside taps cannot close the dialog; if it closes while no account is linked, the
     * activity finishes, since the screen has nothing to show.
     */
    private fun displayTikTokAuthDialog() {
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(
                ConnectTikTokDialog(this,
                    onDismiss = {
                        if (providerList.isEmpty()) {
                            finish()
                        }
                    },
                    onConnectTikTok = {
                        tikTokOpenApi.authorize(request)
                    })
            )
            .show()
    }

    /**
     * The auth code is passed on even when the extra is missing; a null account id and null title
     * ask the presenter to add a new account.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val authCode = intent.getStringExtra("auth_code")
        mPresenter?.addEditTikTokAccount(null, authCode, "Android", null)
    }

    override fun onTikTokAccountAddSuccess(accountId: String?, provider: PaymentProvider) {
        // An empty accountId marks the first step of adding; a provider id already in the list
        // only shows a toast.
        if (accountId.isNullOrEmpty()) { // add mode
            if (providerList.firstOrNull { it.id == provider.id } != null) { // account have been added before
                ToastUtils.showShort(R.string.tiktok_account_added)
                return
            }
            // The title dialog sends provider.id and the entered title back to
            // addEditTikTokAccount, and the result of that call comes through this method again.
            XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .autoFocusEditText(false)
                .asCustom(EditTikTokTitleDialog(
                    this,
                    true,
                    onAddEditTitle = {
                        mPresenter?.addEditTikTokAccount(provider.id, null, "Android", it)
                    })
                ).show()
        } else {
            // The new account is appended and selected as the last spinner item, so its id differs
            // from selectedProvider and the spinner listener loads its videos.
            providerList.add(provider)
            binding.toolbar.menu.findItem(R.id.action_save).isVisible = true
            if (providerList.size >= 5) {
                binding.tvAddTiktokAccount.visibility = View.GONE
            }
            binding.spinnerTiktokAccount.setItems(providerList.map { IconSpinnerItem(it.title) })
            binding.spinnerTiktokAccount.selectItemByIndex(providerList.size - 1)
        }
    }

    override fun onTikTokVideosGetSuccess(tikTokVideosResp: TikTokVideosResp?, loadType: Int) {
        if (tikTokVideosResp != null) {
            // The cursor is stored before either branch, so the next load more continues from this
            // page.
            cursor = tikTokVideosResp.cursor
            if (loadType == 1) {
                binding.refreshLayout.finishRefresh()
                // Refresh replaces the whole list; a null video list becomes an empty one.
                binding.rvTiktokVideos.models = tikTokVideosResp.videos ?: emptyList()
            } else {
                binding.refreshLayout.finishLoadMore()
                binding.rvTiktokVideos.addModels(tikTokVideosResp.videos)
            }
            // The empty view depends on the whole list, so a load-more page with no videos keeps
            // the existing content visible.
            if (!binding.rvTiktokVideos.models.isNullOrEmpty()) {
                binding.refreshLayout.showContent()
            } else {
                binding.refreshLayout.showEmpty()
            }
            if (!tikTokVideosResp.has_more) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    override fun onTikTokVideosGetFailed(msg: String?, loadType: Int) {
        // Only load types 1 and 2 stop an indicator; any other value leaves both running.
        when (loadType) {
            1 -> binding.refreshLayout.finishRefresh()
            2 -> binding.refreshLayout.finishLoadMore()
        }
        // Null or empty messages show no snackbar.
        if (!msg.isNullOrEmpty()) {
            showMessage(msg)
        }
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }
}
