/*
 * Shows a paged list of TikTok videos, lets the user tick up to six of them, and returns the
 * ticked ones to the caller as a Parcelable list. initData shows the loading state, builds the
 * toolbar, reads the provider id and any earlier picks from the intent, wires paging and the list,
 * then asks the presenter for the first page. The presenter answers through
 * onGetTikTokVideosSuccess or onGetTikTokVideosFailed, echoing loadType 1 (replace) or 2 (append).
 * Selection lives both in each Video's isSelected/isDisabled flags and in the adapter's checked
 * state, and onChecked keeps the two in step. initToolbar must run before any check event, and
 * resolveIntent before the first request, because actionDone and providerId are lateinit.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DefaultItemAnimator
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.drake.brv.utils.*
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.noober.background.drawable.DrawableCreator
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.ActivitySelectTikTokVideosBinding
import com.meltetec.instabio.databinding.RecycleItemSelectTiktokVideoBinding
import com.meltetec.instabio.di.component.DaggerSelectTikTokVideosComponent
import com.meltetec.instabio.di.module.SelectTikTokVideosModule
import com.meltetec.instabio.mvp.contract.SelectTikTokVideosContract
import com.meltetec.instabio.mvp.model.entity.TikTokVideosResp
import com.meltetec.instabio.mvp.model.entity.TikTokVideosResp.Video
import com.meltetec.instabio.mvp.presenter.SelectTikTokVideosPresenter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class SelectTikTokVideosActivity : BaseActivity<SelectTikTokVideosPresenter>(), SelectTikTokVideosContract.View {

    private lateinit var providerId: String
    /**
     * Videos picked on an earlier visit; each arriving page re-checks rows whose id is in this
     * list.
     */
    private var selectedVideos: List<Video>? = null
    /**
     * Paging position taken from each response and sent with the next request; pull-to-refresh
     * resets it to 0.
     */
    private var cursor = 0L
    private lateinit var binding: ActivitySelectTikTokVideosBinding

    /**
     * Assigned in initToolbar and enabled or disabled by onChecked as the checked count changes.
     */
    private lateinit var actionDone: MenuItem

    /**
     * Built once and shared by every row; its 6dp radius matches the RoundedCorners transform, so
     * the placeholder has the same shape as the loaded thumbnail.
     */
    private val videoThumbnailPlaceholder by lazy {
        DrawableCreator.Builder()
            .setCornersRadius(SizeUtils.dp2px(6f).toFloat())
            .setSolidColor(Color.LTGRAY)
            .build()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSelectTikTokVideosComponent.builder()
            .appComponent(appComponent)
            .selectTikTokVideosModule(SelectTikTokVideosModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        binding = ActivitySelectTikTokVideosBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0
    }

    /**
     * Order matters: actionDone and providerId must be set before onChecked or doNetWork read
     * them.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initStatusContainer()
        initToolbar()
        resolveIntent()
        initRefreshLayout()
        setupRecyclerView()
        doNetWork(1)
    }

    private fun initStatusContainer() {
        binding.statusView.showLoading()
    }

    private fun resolveIntent() {
        intent.extras?.let { bundle ->
            providerId = bundle.getString("PROVIDER_ID", "")
            selectedVideos = BundleCompat.getParcelableArrayList(bundle, "selected_videos", Video::class.java)
        }
    }

    private fun setupRecyclerView() {
        binding.rvTiktokVideos.let {
            (it.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            it.linear().setup {
                addType<Video>(R.layout.recycle_item_select_tiktok_video)
                onBind {
                    val model = getModel<Video>()
                    val itemBinding = RecycleItemSelectTiktokVideoBinding.bind(itemView)
                    // Selected takes priority over disabled, so a checked row never shows the
                    // disabled icon.
                    itemBinding.cbSelected.setImageResource(
                        when {
                            model.isSelected -> {
                                R.drawable.ic_checkbox_checked
                            }
                            model.isDisabled -> {
                                R.drawable.ic_check_disabled
                            }
                            else -> {
                                R.drawable.ic_checkbox_uncheck
                            }
                        }
                    )
                    itemBinding.tvVideoTitle.apply {
                        isVisible = !model.title.isNullOrEmpty()
                        text = model.title
                    }
                    // create_time is in seconds and is multiplied by 1000 because TimeUtils
                    // expects milliseconds; the pattern prints only month abbreviation and day.
                    itemBinding.tvCountAndDate.text = "${model.view_count} Plays | ${
                        TimeUtils.millis2String(model.create_time * 1000, "MMM dd")
                    }"
                    Glide.with(itemView)
                        .load(model.cover_image_url)
                        .transform(
                            CenterCrop(),
                            RoundedCorners(SizeUtils.dp2px(6f))
                        )
                        .placeholder(videoThumbnailPlaceholder)
                        .into(itemBinding.ivVideoThumbnail)
                }
                // Disabled rows ignore taps; going through setChecked lets the adapter count the
                // item and fire onChecked.
                onClick(R.id.item) {
                    val model = getModel<Video>()
                    if (!model.isDisabled) {
                        model.isSelected = !model.isSelected
                        setChecked(adapterPosition, model.isSelected)
                    }
                }
                // Keeps the model flag in step with the adapter, then updates the Done button and
                // the disabled state of the other rows for the new count.
                onChecked { position, isChecked, isAllChecked -> //处理Item的选中状态改变
                    getModel<Video>(position).isSelected = isChecked
                    // Dropping the id here stops a later page load from re-checking a video the
                    // user has just unticked.
                    if (!isChecked) selectedVideos = selectedVideos?.filter { it.id != getModel<Video>(position).id }
                    notifyItemChanged(position)
                    // At six checked, every unchecked row is disabled; any other count re-enables
                    // them, so unticking the sixth video frees the rest again.
                    if(checkedCount == MAX_CHECKED_COUNT) {
                        actionDone.isEnabled = true
                        binding.rvTiktokVideos.models?.let { models ->
                            models.filter { !(it as Video).isSelected }.forEach { model ->
                                (model as Video).isDisabled = true
                                notifyItemChanged(models.indexOf(model))
                            }
                        }
                    } else { // 0-5
                        // Done is usable with one to five picks here and is always enabled in the
                        // six-pick branch above.
                        actionDone.isEnabled = checkedCount > 0
                        binding.rvTiktokVideos.models?.let { data ->
                            data.filter { !(it as Video).isSelected }.forEach { model ->
                                (model as Video).isDisabled = false
                                notifyItemChanged(data.indexOf(model))
                            }
                        }
                    }
                }
            }
        }
    }

    private fun initRefreshLayout() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting the cursor makes the refresh fetch the first page again instead of
                // continuing from the last one.
                cursor = 0L
                doNetWork(1)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                doNetWork(2)
            }
        })
    }

    /**
     * loadType is passed through unchanged so the callback knows whether to replace or append.
     */
    private fun doNetWork(loadType: Int) {
        mPresenter?.getTikTokVideos(providerId, cursor, loadType)
    }

    private fun initToolbar() {
        binding.toolbar.apply {
            setNavigationOnClickListener {
                finish()
            }
            // Reuses the toolbar's save item, retitles it Done, and keeps it disabled until a
            // video is checked.
            actionDone = menu.findItem(R.id.action_save).apply {
                setTitle(R.string.done)
                isEnabled = false
                setOnMenuItemClickListener {
                    val result = Intent()
                    // Uses the same "selected_videos" key that resolveIntent reads, so the caller
                    // can pass the result back in on the next visit.
                    result.putParcelableArrayListExtra(
                        "selected_videos",
                        ArrayList(binding.rvTiktokVideos.bindingAdapter.getCheckedModels<Video>())
                    )
                    setResult(Activity.RESULT_OK, result)
                    killMyself()
                    true
                }
            }
        }
    }

    override fun onGetTikTokVideosSuccess(videosResp: TikTokVideosResp?, loadType: Int) {
        videosResp?.let {
            // Stored before the models change so the next load-more continues after this page.
            cursor = it.cursor
            if(loadType == 1) {
                binding.refreshLayout.finishRefresh()
                // A null video list becomes empty so the check below shows the empty state rather
                // than stale content.
                binding.rvTiktokVideos.models = it.videos ?: emptyList()
            } else {
                binding.refreshLayout.finishLoadMore()
                binding.rvTiktokVideos.addModels(it.videos)
            }
            if(binding.rvTiktokVideos.models.isNullOrEmpty())
                binding.statusView.showEmpty()
            else {
                binding.statusView.showContent()

                // re-check videos that were selected before
                binding.rvTiktokVideos.models!!.forEachIndexed { index, model ->
                    val video = model as Video
                    // Matched rows are checked through the adapter, which fires onChecked; other
                    // rows call toggleDisable so newly loaded rows are disabled when six are
                    // already picked. When selectedVideos is null, neither branch runs.
                    selectedVideos?.let { selected ->
                        selected.firstOrNull { selectedItem ->
                            selectedItem.id == video.id
                        }.also { selectedItem ->
                            if(selectedItem != null) {
                                binding.rvTiktokVideos.bindingAdapter.setChecked(index, true)
                            }else {
                                // disable unselected items once the limit is reached
                                toggleDisable()
                            }
                        }
                    }
                }
            }

            // Stops the footer from triggering further load-more requests once the server reports
            // no more pages.
            if (!it.has_more) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    /**
     * Applies the same disable or enable rule as onChecked for the current checked count, without
     * touching the Done button.
     */
    private fun toggleDisable() {
        if (binding.rvTiktokVideos.bindingAdapter.checkedCount == MAX_CHECKED_COUNT) {
            binding.rvTiktokVideos.models!!.filter { !(it as Video).isSelected }.forEach { model ->
                (model as Video).isDisabled = true
                val indexOf = binding.rvTiktokVideos.models?.indexOf(model)
                binding.rvTiktokVideos.bindingAdapter.notifyItemChanged(indexOf!!)
            }
        } else {
            binding.rvTiktokVideos.models!!.filter { !(it as Video).isSelected }.forEach { model ->
                (model as Video).isDisabled = false
                val indexOf = binding.rvTiktokVideos.models?.indexOf(model)
                binding.rvTiktokVideos.bindingAdapter.notifyItemChanged(indexOf!!)
            }
        }
    }

    /**
     * Stops whichever indicator the failed request started; the error state appears only when no
     * list is shown yet, so earlier pages stay visible after a failed load-more.
     */
    override fun onGetTikTokVideosFailed(msg: String?, loadType: Int) {
        if(loadType == 1)
            binding.refreshLayout.finishRefresh()
        else
            binding.refreshLayout.finishLoadMore()

        if(binding.rvTiktokVideos.models.isNullOrEmpty())
            binding.statusView.showError()

        if(!msg.isNullOrEmpty())
            showMessage(msg)
    }

    override fun showMessage(message: String) {
        // Messages from the presenter appear as a snackbar; a failed load skips this when the
        // message is empty.
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    companion object {
        // maximum number of videos that can be selected
        private const val MAX_CHECKED_COUNT = 6
    }
}
