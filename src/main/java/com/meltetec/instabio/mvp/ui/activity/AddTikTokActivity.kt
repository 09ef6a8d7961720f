/*
 * Lets the user link TikTok accounts, pick one, and choose whether a block shows only the profile
 * or the profile plus videos, then saves that choice as JSON through the presenter. Startup reads
 * intent extras to decide between editing a button and editing a block, and restores any saved
 * settings into tikTokProfileDetail. When the presenter returns the account list, that detail
 * picks the account and the video request. Videos live in two lists: latestVideos, filled by the
 * presenter, and selectedVideos, picked in SelectTikTokVideosActivity. videoSource decides which
 * list the RecyclerView shows and which ids are saved.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.IntentCompat
import androidx.recyclerview.widget.ItemTouchHelper
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bytedance.sdk.open.tiktok.TikTokOpenApiFactory
import com.bytedance.sdk.open.tiktok.api.TikTokOpenApi
import com.bytedance.sdk.open.tiktok.authorize.model.Authorization
import com.drake.brv.listener.DefaultItemTouchCallback
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.lxj.xpopup.XPopup
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.ActivityAddTikTokBinding
import com.meltetec.instabio.di.component.DaggerAddTikTokComponent
import com.meltetec.instabio.di.module.AddTikTokModule
import com.meltetec.instabio.mvp.contract.AddTikTokContract
import com.meltetec.instabio.mvp.model.entity.Component
import com.meltetec.instabio.mvp.model.entity.ContentModel
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import com.meltetec.instabio.mvp.model.entity.PaymentProvider
import com.meltetec.instabio.mvp.model.entity.TikTokProfileDetail
import com.meltetec.instabio.mvp.model.entity.TikTokVideosResp
import com.meltetec.instabio.mvp.presenter.AddTikTokPresenter
import com.meltetec.instabio.mvp.ui.widget.ConnectTikTokDialog
import com.meltetec.instabio.mvp.ui.widget.EditTikTokTitleDialog
import com.skydoves.powerspinner.IconSpinnerAdapter
import com.skydoves.powerspinner.IconSpinnerItem
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID

/**
 * Presenter results come back through the on...Success callbacks below. The presenter is injected
 * in setupActivityComponent and read as the nullable mPresenter, so every presenter call here is
 * skipped while it is null.
 */
class AddTikTokActivity : BaseActivity<AddTikTokPresenter>(), AddTikTokContract.View {

    /**
     * Inflated in initView; every view in this class is reached through this binding.
     */
    lateinit var binding: ActivityAddTikTokBinding

    // Activity 相关属性
    private lateinit var linkId: String
    /**
     * Falls back to an empty string when the COMPONENT_ID extra is absent, and is passed unchanged
     * to every save call.
     */
    private lateinit var componentId: String
    /**
     * Built once in initTikTokOpenApi. Both connect buttons reuse this same object, so repeated
     * authorizations in one screen carry the same state value.
     */
    lateinit var request: Authorization.Request
    lateinit var tikTokOpenApi: TikTokOpenApi
    /**
     * Receives the videos chosen in SelectTikTokVideosActivity; its callback replaces
     * selectedVideos wholesale rather than merging.
     */
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    // 智能类型处理 - 标识当前是编辑按钮还是添加block
    private var isEditButton: Boolean = false  // 是否是编辑已有按钮
    /**
     * Read only when isEditButton is true; null otherwise.
     */
    private var buttonId: String? = null  // 编辑模式下的按钮ID
    /**
     * The defaults 1, 0 and 1 on these three fields apply when the matching extras are missing;
     * all three go unchanged to updateButtonSettings.
     */
    private var buttonType: Int = 1  // 按钮类型
    private var buttonSubtype: Int = 0  // 按钮子类型
    private var buttonState: Int = 1  // 按钮状态

    // 数据相关
    private var providerList: MutableList<PaymentProvider> = mutableListOf()
    /**
     * Null until the account list arrives or the account spinner fires. The save handler and every
     * video request read its id.
     */
    private var selectedProvider: PaymentProvider? = null
    /**
     * Hand-picked videos, capped at six by the add-row visibility checks; saved in their current
     * order when videoSource is "list".
     */
    private var selectedVideos: List<TikTokVideosResp.Video> = listOf()
    /**
     * Videos fetched from the presenter for the current account; emptied on account switch so the
     * scope listener knows to fetch again.
     */
    private var latestVideos: List<TikTokVideosResp.Video> = listOf()
    /**
     * Changed only by the source spinner listener. It also controls the delete icon in onBind, and
     * which list query results are written to in onTikTokVideosGetSuccess.
     */
    var videoSource: String = "latest" // "latest" 或 "list"
    /**
     * 1 selects the biolink JSON format and API; any other value selects the builder array format
     * and editTikTokBlock.
     */
    private var part: Int = 1 // linkType参数，判断是在biolink还是builder中使用
    private var subtype: String? = null
    /**
     * Raw text from the incoming Component; parsed in resolveIntent according to part.
     */
    private var contentJson: String? = null  // 存储原始的 JSON 内容
    /**
     * Read again in onTikTokListGetSuccess to reselect the saved account and reload its saved
     * videos.
     */
    private var tikTokProfileDetail: TikTokProfileDetail? = null  // 解析后的 TikTok 配置详情，用于初始化显示和依赖关系处理
    /**
     * Starts hidden and is shown only once at least one linked account exists, because the save
     * handler needs a selected provider.
     */
    private lateinit var actionSave: MenuItem

    // 视频缩略图占位图
    val videoThumbnailPlaceholder: Drawable by lazy { ColorDrawable(Color.LTGRAY) }

    /**
     * Builds the Dagger graph with this activity as the contract View, which injects the presenter
     * used throughout.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAddTikTokComponent
            .builder()
            .appComponent(appComponent)
            .addTikTokModule(AddTikTokModule(this))
            .build()
            .inject(this)
    }

    /**
     * Sets the content view from the binding and returns 0 instead of a layout resource id.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        binding = ActivityAddTikTokBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0
    }

    /**
     * Order matters here. initToolbar creates actionSave before any account callback can touch it.
     * initEvents installs the scope and source listeners before resolveIntent selects values. So
     * the RadioGroup.check calls in resolveIntent fire the scope listener and set the video
     * container's visibility. The account list is requested last, after the saved detail has been
     * parsed.
     */
    override fun initData(savedInstanceState: Bundle?) {
        // 注册视频选择结果回调
        activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                // A result without data is ignored, leaving the current selection unchanged.
                result.data?.let { data ->
                    val videos = IntentCompat.getParcelableArrayListExtra(
                        data,
                        "selected_videos",
                        TikTokVideosResp.Video::class.java
                    )
                    // The picker was launched with the current selection, so its result is treated
                    // as the complete new list.
                    selectedVideos = videos!!.toList()

                    // 使用 BRV 更新列表
                    binding.rvTiktokVideos.setModels(selectedVideos)

                    // Six is the cap on hand-picked videos. The delete handler and the source
                    // listener show the add row again once the count drops below it.
                    if (selectedVideos.size >= 6) {
                        binding.rlAddVideo.visibility = View.GONE
                    }
                }
            }
        }

        initToolbar()
        setupRecyclerView()
        initTikTokOpenApi()
        initEvents()
        resolveIntent()

        initSpinner()
        
        // 初始化后获取关联的TikTok账号列表
        mPresenter?.getTikTokAccountList()
    }

    /**
     * The random state is generated once per activity instance. callerLocalEntry names the
     * activity that the SDK returns the authorization result to.
     */
    private fun initTikTokOpenApi() {
        tikTokOpenApi = TikTokOpenApiFactory.create(this)
        request = Authorization.Request().apply {
            scope = "user.info.basic,user.info.profile,user.info.stats,video.list"
            state = UUID.randomUUID().toString()
            callerLocalEntry = "com.meltetec.instabio.mvp.ui.activity.TikTokEntryActivity"
        }
    }

    /**
     * Reads every launch extra, restores scope and video-source selections, and parses the saved
     * configuration. Runs after initEvents, so its check calls also update video container
     * visibility.
     */
    private fun resolveIntent() {
        linkId = intent.getStringExtra("linkId").orEmpty()
        part = intent.getIntExtra("linkType", 1)
        componentId = intent.getStringExtra("COMPONENT_ID").orEmpty()

        // 检查是否是编辑按钮模式
        isEditButton = intent.getBooleanExtra("EXTRA_FROM_EDIT_BUTTON", false)

        // Editing a button: the saved configuration arrives as JSON in EXTRA_TEXT, in the same
        // provider/video shape that the save handler writes.
        if (isEditButton) {
            // 编辑按钮模式：从Intent中获取按钮信息
            binding.toolbar.setTitle(R.string.tiktok_settings)
            buttonId = intent.getStringExtra("BUTTON_ID")
            buttonType = intent.getIntExtra("BUTTON_TYPE", 1)
            buttonSubtype = intent.getIntExtra("BUTTON_SUBTYPE", 0)
            buttonState = intent.getIntExtra("BUTTON_STATE", 1)
            
            // When EXTRA_TEXT is null or empty, the source spinner is set to "latest" and
            // tikTokProfileDetail stays null.
            val extraText = intent.getStringExtra("EXTRA_TEXT")
            if (!extraText.isNullOrEmpty()) {
                // If parsing yields null, neither the spinner nor the scope is touched.
                val tiktokDetail = GsonUtils.fromJson<TikTokProfileDetail>(extraText, TikTokProfileDetail::class.java)
                if (tiktokDetail != null) {
                    tikTokProfileDetail = tiktokDetail
                    // 设置视频源类型
                    val videoType = when (tiktokDetail.video?.type) {
                        "list" -> 1
                        else -> 0
                    }
                    binding.spinnerTiktokVideoSource.selectItemByIndex(videoType)
                    // 初始化显示模式
                    val currentScope = if (tiktokDetail.video != null) R.id.rb_profile_video else R.id.rb_profile
                    binding.rgTiktokScope.check(currentScope)
                }
            } else {
                // With no saved text the source defaults to "latest"; the scope radio group is
                // left as the layout set it.
                binding.spinnerTiktokVideoSource.selectItemByIndex(0)
            }
        } else {
            // 添加Block模式：从Component中获取信息
            IntentCompat.getParcelableExtra(intent, "COMPONENT_INFO", Component::class.java)?.let { component ->
                contentJson = component.text
                subtype = component.subtype
                // Only the exact subtype "cmpt-tiktok-profile" selects profile-only. Any other
                // subtype, including null, selects profile plus video.
                val currentScope = if (subtype != "cmpt-tiktok-profile") R.id.rb_profile_video else R.id.rb_profile
                binding.rgTiktokScope.check(currentScope)
                
                if (!contentJson.isNullOrEmpty()) {
                    // Check if it's from biolink editor (part == 1) and has different JSON structure
                    if (part == 1) {
                        // BioLink editor format: {"provider": {...}, "video": {...}}
                        tikTokProfileDetail = GsonUtils.fromJson<TikTokProfileDetail>(contentJson, TikTokProfileDetail::class.java)
                    } else {
                        // Builder format: [{"module": "tiktokText", "template": {"key": "provider", "value": {...}}}]
                        val jsonArray = contentJson?.let { JSONArray(it) }
                        // Only the first array element is read; further elements are ignored.
                        if (jsonArray != null && jsonArray.length() > 0) {
                            val firstItem = jsonArray.optJSONObject(0)
                            val template = firstItem?.optJSONObject("template")
                            val value = template?.optJSONObject("value")
                            if (value != null) {
                                // The nested "value" object is re-serialized to a string so Gson
                                // can parse it into the same TikTokProfileDetail type that the
                                // biolink path uses.
                                tikTokProfileDetail = GsonUtils.fromJson<TikTokProfileDetail>(
                                    value.toString(), TikTokProfileDetail::class.java
                                )
                            }
                        }
                    }
                    // 设置视频源类型
                    binding.spinnerTiktokVideoSource.selectItemByIndex(
                        if (tikTokProfileDetail?.video?.type == "list") 1 else 0
                    )
                } else {
                    binding.spinnerTiktokVideoSource.selectItemByIndex(0)
                }
            }
        }
    }

    /**
     * Returns the updated ContentModel to the caller under the "data" extra, then closes.
     */
    override fun onButtonSettingsUpdateSuccess(contentModel: ContentModel) {
        setResult(RESULT_OK, Intent().putExtra("data", contentModel))
        finish()
    }

    /**
     * The account spinner's items are filled later, by onTikTokListGetSuccess or
     * onTikTokAccountAddSuccess; newIndex indexes providerList, which is kept in the same order as
     * those items.
     */
    private fun initSpinner() {
        binding.spinnerTiktokAccount.apply {
            setIsFocusable(true)
            lifecycleOwner = this@AddTikTokActivity
            setSpinnerAdapter(IconSpinnerAdapter(this))
            setOnSpinnerItemSelectedListener<IconSpinnerItem> { _, _, newIndex, _ ->
                // 先比较新选择的provider是否与当前选中的相同
                val newProviderId = providerList[newIndex].id
                // Re-selecting the same account returns early, so the current video lists are
                // kept.
                if (newProviderId == selectedProvider?.id) return@setOnSpinnerItemSelectedListener

                // 不相同时才更新选中的provider并清空已选视频
                selectedProvider = providerList[newIndex]
                // 切换账号时清空已选择的视频
                selectedVideos = emptyList()
                latestVideos = emptyList()
                // 清空 RecyclerView
                binding.rvTiktokVideos.setModels(emptyList<Any>())
                // Latest videos are fetched for the new account even when the source is "list", so
                // switching the source back to "latest" has data ready.
                mPresenter?.getLatestTikTokVideos(selectedProvider!!.id)
            }
        }

        binding.spinnerTiktokVideoSource.apply {
            setIsFocusable(true)
        }
    }

    /**
     * Each Video model is bound to recycle_item_tiktok_video; onBind reads videoSource at bind
     * time, so a rebind is needed whenever the source changes.
     */
    private fun setupRecyclerView() {
        binding.rvTiktokVideos.linear().setup {
            // Installs BRV's default drag-and-swipe callback on the list.
            setItemTouchHelper(ItemTouchHelper(object : DefaultItemTouchCallback() {}))
            addType<TikTokVideosResp.Video>(R.layout.recycle_item_tiktok_video)
            onBind {
                val video = getModel<TikTokVideosResp.Video>()
                val ivThumbnail = findView<ImageView>(R.id.iv_video_thumbnail)
                Glide.with(ivThumbnail)
                    .load(video.cover_image_url)
                    .placeholder(videoThumbnailPlaceholder)
                    .into(ivThumbnail)
                findView<TextView>(R.id.tv_video_title).text = video.title
                // create_time is multiplied by 1000 because millis2String expects milliseconds;
                // for example, a create_time of 60 becomes 60000 ms before it is formatted as "MMM
                // dd".
                findView<TextView>(R.id.tv_count_and_date).text =
                    "${video.view_count} Plays | ${TimeUtils.millis2String(video.create_time * 1000, "MMM dd")}"
                // 仅在手动选择视频时允许删除
                findView<View>(R.id.iv_delete).visibility =
                    if (videoSource == "list") View.VISIBLE else View.GONE
            }
            // Removes exactly the tapped position by index. For example, deleting position 1 from
            // [a, b, c] leaves [a, c]; then the add row is shown again because the count is below
            // six.
            onClick(R.id.iv_delete) {
                selectedVideos = selectedVideos.filterIndexed { index, _ -> index != modelPosition }
                binding.rvTiktokVideos.setModels(selectedVideos)
                binding.rlAddVideo.visibility =
                    if (selectedVideos.size < 6) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Wires the scope radio group, the source spinner, the add-videos link and both connect
     * buttons; it must run before resolveIntent for that method's selections to reach these
     * listeners.
     */
    private fun initEvents() {
        // TikTok范围选择监听
        binding.rgTiktokScope.setOnCheckedChangeListener { _, checkedId ->
            binding.llVideoContainer.visibility = if (checkedId == R.id.rb_profile_video) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // 当选择TikTok视频且当前视频源为latest时，如果没有视频数据则获取
            if (checkedId == R.id.rb_profile_video && binding.spinnerTiktokVideoSource.selectedIndex == 0
                && latestVideos.isEmpty()
            ) {
                // When no account is selected yet, as during resolveIntent, the fetch is skipped;
                // onTikTokListGetSuccess requests videos later.
                val providerId = selectedProvider?.id ?: return@setOnCheckedChangeListener
                mPresenter?.getLatestTikTokVideos(providerId)
            }
        }

        // 视频来源选择监听
        binding.spinnerTiktokVideoSource.setOnSpinnerItemSelectedListener<String> { _, _, newIndex, _ ->
            if (newIndex == 0) { // latest
                videoSource = "latest"
                // In "latest" mode the server decides the videos, so the add row is hidden.
                binding.rlAddVideo.visibility = View.GONE
                binding.rvTiktokVideos.setModels(latestVideos)
            } else { // list
                videoSource = "list"
                binding.rlAddVideo.visibility =
                    if (selectedVideos.size >= 6) View.GONE else View.VISIBLE
                binding.rvTiktokVideos.setModels(selectedVideos)
            }
            // Forces a full rebind so every row's delete icon follows the new videoSource, since
            // onBind reads it.
            binding.rvTiktokVideos.bindingAdapter.notifyDataSetChanged()
        }

        // Sends the current selection along so the picker can start from it, and sends an empty
        // provider id when no account is selected.
        binding.tvAddVideos.setOnClickListener {
            // 跳转到视频选择页面
            val intent = Intent(this, SelectTikTokVideosActivity::class.java)
                .putExtra("PROVIDER_ID", selectedProvider?.id.orEmpty())
                .putParcelableArrayListExtra("selected_videos", if (selectedVideos.isNotEmpty()) {
                    ArrayList(selectedVideos)
                } else {
                    ArrayList<TikTokVideosResp.Video>()
                })
            activityResultLauncher.launch(intent)
        }

        // Both the connect button and the add-account link open the same dialog and authorize with
        // the shared request.
        binding.btnConnectTiktok.setOnClickListener {
            XPopup.Builder(this)
                .asCustom(ConnectTikTokDialog(this, onConnectTikTok = { tikTokOpenApi.authorize(request) }))
                .show()
        }

        binding.tvAddTiktokAccount.setOnClickListener {
            XPopup.Builder(this)
                .asCustom(ConnectTikTokDialog(this, onConnectTikTok = { tikTokOpenApi.authorize(request) }))
                .show()
        }
    }

    /**
     * The navigation icon simply closes the screen. The save item comes from the toolbar's own
     * menu and carries the whole save logic.
     */
    private fun initToolbar() {
        binding.toolbar.apply {
            setNavigationOnClickListener {
                finish()
            }

            actionSave = menu.findItem(R.id.action_save).apply {
                isVisible = false
                setOnMenuItemClickListener {
                    // The payload has this shape:
                    // {"provider":{"id":"p1","title":"Me"},"video":{"type":"latest","ids":["v1","v2"]}}.
                    // The "video" key is added only in profile-plus-video scope.
                    val payload = JSONObject().apply {
                        put("provider", JSONObject().apply {
                            put("id", selectedProvider!!.id)
                            put("title", selectedProvider!!.title)
                        })
                        if (binding.rgTiktokScope.checkedRadioButtonId == R.id.rb_profile_video) {
                            put("video", JSONObject().apply {
                                put("type", videoSource) // latest or list
                                put("ids", JSONArray().apply {
                                    // Ids are taken from whichever list videoSource names, in its
                                    // current order, so ids are saved only for videos currently
                                    // held in that list.
                                    if (videoSource == "latest") {
                                        for (video in latestVideos) {
                                            put(video.id)
                                        }
                                    } else {
                                        for (video in selectedVideos) {
                                            put(video.id)
                                        }
                                    }
                                })
                            })
                        }
                    }

                    // 智能处理：根据是编辑按钮还是添加Block调用不同的API
                    if (isEditButton) {
                        // 编辑按钮模式：调用按钮设置更新API
                        mPresenter?.updateButtonSettings(
                            linkId,
                            buttonId!!,
                            componentId,
                            buttonType,
                            buttonSubtype,
                            payload.toString(),
                            buttonState
                        )
                    } else {
                        // 添加Block模式：根据part调用不同的API
                        if (part == 1) {
                            // The subtype is derived from the current scope, using the same
                            // strings that resolveIntent compares against when reopening a block.
                            val subtype =
                                if (binding.rgTiktokScope.checkedRadioButtonId != R.id.rb_profile_video) {
                                    "cmpt-tiktok-profile"
                                } else {
                                    "cmpt-tiktok-video"
                                }

                            mPresenter?.editBiolinkTikTokBlock(
                                linkId,
                                componentId,
                                subtype,
                                payload.toString()
                            )
                        } else {
                            // The builder format wraps the payload as
                            // [{"module":"tiktokText","template":{"key":"provider","value":payload}}],
                            // which is the structure resolveIntent unpacks from the first element.
                            val finalData = JSONArray()
                            val item = JSONObject()
                            item.put("module", "tiktokText")
                            item.put(
                                "template", JSONObject().apply {
                                    put("key", "provider")
                                    put("value", payload)
                                }
                            )
                            finalData.put(item)
                            val subtype =
                                if (binding.rgTiktokScope.checkedRadioButtonId == R.id.rb_profile_video) {
                                    "cmpt-tiktok-video"
                                } else {
                                    "cmpt-tiktok-profile"
                                }
                            mPresenter?.editTikTokBlock(
                                linkId,
                                part,
                                componentId,
                                subtype,
                                finalData.toString()
                            )
                        }
                    }
                    // Returning true marks the menu click as consumed.
                    true
                }
            }
        }
    }

    /**
     * 获取TikTok账号列表成功回调
     */
    override fun onTikTokListGetSuccess(providers: List<PaymentProvider>?) {
        // A null or empty list keeps save hidden and leaves the connect UI as it is.
        if (!providers.isNullOrEmpty()) {
            // 显示保存按钮
            actionSave.isVisible = true
            
            // 更新provider列表
            providerList = providers.toMutableList()
            
            binding.btnConnectTiktok.visibility = View.GONE
            binding.llAccountContainer.visibility = View.VISIBLE
            // Five is the account limit, so the add-account link is hidden at five or more.
            if (providers.size >= 5) { // 最多添加5个账号
                binding.tvAddTiktokAccount.visibility = View.GONE
            }

            // Recomputed here because the scope may have been checked before the account container
            // became visible.
            binding.llVideoContainer.visibility =
                if (binding.rgTiktokScope.checkedRadioButtonId == R.id.rb_profile_video) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            // 更新账号选择器
            binding.spinnerTiktokAccount.setItems(providers.map { provider ->
                IconSpinnerItem(text = provider.title)
            })
            
            // When a saved configuration exists, the provider with the matching saved id is
            // selected, and its saved video ids are requested.
            val detail = tikTokProfileDetail
            if (detail != null) {
                for ((index, provider) in providers.withIndex()) {
                    if (provider.id == detail.provider?.id) {
                        selectedProvider = provider
                        // selectedProvider is already assigned, so the spinner listener sees the
                        // same id and returns without clearing anything. Saved video ids are sent
                        // comma-joined, for example ["a","b"] becomes "a,b". If no provider
                        // matches, the first account and its latest videos are used.
                        binding.spinnerTiktokAccount.selectItemByIndex(index)
                        val video = detail.video
                        if (video != null) {
                            mPresenter?.getSelectedTikTokVideos(
                                selectedProvider!!.id,
                                video.ids.joinToString(",")
                            )
                        }
                        break
                    }
                }
                // Reached when no provider id matched; the result is the same as a fresh block.
                if (selectedProvider == null) {
                    selectedProvider = providers.first()
                    binding.spinnerTiktokAccount.selectItemByIndex(0)
                    mPresenter?.getLatestTikTokVideos(selectedProvider!!.id)
                }
            } else {
                // A new block with no saved detail always starts on the first account, showing its
                // latest videos.
                selectedProvider = providers.first()
                binding.spinnerTiktokAccount.selectItemByIndex(0)
                mPresenter?.getLatestTikTokVideos(selectedProvider!!.id)
            }
        } else {
            // 没有关联的TikTok账号，隐藏保存按钮
            actionSave.isVisible = false
        }
    }

    /**
     * Updates the shared LinkDetailLiveData cache in place: cmpts for biolink (part 1), content
     * otherwise. It matches on component id, copies subtype, text and state, and reassigns value
     * so observers are notified. If no id matches, nothing is posted, but the screen still closes.
     */
    override fun onTikTokBlockEditSuccess(component: Component) {
        val allData = LinkDetailLiveData.getInstance().value
        
        if (part == 1) {
            allData?.cmpts?.let { cmpts ->
                for ((index, item) in cmpts.withIndex()) {
                    if (component.id == item.id) {
                        item.subtype = component.subtype
                        item.text = component.text
                        item.state = component.state
                        allData.cmpts[index] = item
                        LinkDetailLiveData.getInstance().value = allData
                        break
                    }
                }
            }
        } else {
            allData?.content?.let { content ->
                for ((index, template) in content.withIndex()) {
                    if (component.id == template.id) {
                        template.subtype = component.subtype
                        template.text = component.text
                        template.state = component.state
                        allData.content[index] = template
                        LinkDetailLiveData.getInstance().value = allData
                        break
                    }
                }
            }
        }
        killMyself()
    }

    /**
     * A null list is ignored. Query results go to the list named by videoSource and are always
     * shown. Other results refresh latestVideos and are shown only while the source is "latest",
     * so a hand-picked list on screen is not replaced.
     */
    override fun onTikTokVideosGetSuccess(
        videos: List<TikTokVideosResp.Video>?,
        isQuery: Boolean
    ) {
        videos?.let {
            if (isQuery) {
                if (videoSource == "latest") {
                    latestVideos = it
                } else {
                    selectedVideos = it
                }
                binding.rvTiktokVideos.setModels(it)
            } else {
                latestVideos = it
                if (videoSource == "latest") {
                    binding.rvTiktokVideos.setModels(latestVideos)
                }
            }
        }
    }

    /**
     * With no accountId, an already linked provider id only shows a toast. Otherwise a title
     * dialog opens, and the typed title goes to addEditTikTokAccount with that provider's id. With
     * an accountId, the provider is appended, and the UI is updated as in onTikTokListGetSuccess.
     */
    override fun onTikTokAccountAddSuccess(accountId: String?, provider: PaymentProvider) {
        if (accountId.isNullOrEmpty()) {
            if (providerList.firstOrNull { it.id == provider.id } != null) {
                ToastUtils.showShort(R.string.tiktok_account_added)
            } else {
                XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .autoFocusEditText(false)
                    .asCustom(
                        EditTikTokTitleDialog(this, isAddTitle = true, onAddEditTitle = {
                            mPresenter?.addEditTikTokAccount(
                                provider.id,
                                null,
                                "Android",
                                it
                            )
                        })
                    )
                    .show()
            }
        } else {
            providerList.add(provider)

            // 显示保存按钮
            actionSave.isVisible = true
            
            binding.btnConnectTiktok.visibility = View.GONE
            binding.llAccountContainer.visibility = View.VISIBLE
            binding.llVideoContainer.visibility =
                if (binding.rgTiktokScope.checkedRadioButtonId == R.id.rb_profile_video) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            if (providerList.size >= 5) { // 最多添加5个账号
                binding.tvAddTiktokAccount.visibility = View.GONE
            }
            
            // 更新账号选择器
            binding.spinnerTiktokAccount.setItems(providerList.map { item ->
                IconSpinnerItem(text = item.title)
            })
            // Points the spinner at the newly appended account, the last index of providerList.
            binding.spinnerTiktokAccount.selectItemByIndex(providerList.size - 1)
        }
    }

    /**
     * The auth_code extra is sent with no provider id and no title; it is null when the extra is
     * absent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val authCode = intent.getStringExtra("auth_code")
        mPresenter?.addEditTikTokAccount(null, authCode, "Android", null)
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    /**
     * Also called after a successful block edit, once the shared cache has been updated.
     */
    override fun killMyself() {
        finish()
    }

}
