/*
 * Shows the videos of one carousel component in a list where the user can add, edit, delete and
 * drag to reorder them, hiding the add button once MAX_ITEM_COUNT videos are shown. The
 * EXTRA_FROM_EDIT_BUTTON argument picks one of two modes. In edit-button mode the videos are the
 * subs of a Component held as the settingsJson string, which is parsed, changed, saved through the
 * presenter and passed to the host activity with setResult. Otherwise the presenter deletes or
 * reorders carousel subs directly, and syncLocalData copies the list into the shared
 * LinkDetailLiveData. The result launchers are registered in onViewCreated, and initData reads the
 * arguments before it fills the list.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.ItemTouchHelper
import com.blankj.utilcode.util.GsonUtils
import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.databinding.FragmentVideoCarouselVideosBinding
import com.meltetec.instabio.databinding.LayoutListComponentEmptyBinding
import com.meltetec.instabio.di.component.DaggerVideoCarouselEditComponent
import com.meltetec.instabio.di.module.VideoCarouselEditModule
import com.meltetec.instabio.mvp.contract.VideoCarouselEditContract
import com.meltetec.instabio.mvp.model.entity.Component
import com.meltetec.instabio.mvp.model.entity.ContentModel
import com.meltetec.instabio.mvp.model.entity.Footer
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import com.meltetec.instabio.mvp.presenter.VideoCarouselEditPresenter
import com.meltetec.instabio.mvp.ui.activity.AddEditCarouselVideoActivity
import org.json.JSONArray
import org.json.JSONObject

class VideoCarouselVideosFragment : BaseFragment<VideoCarouselEditPresenter>(), VideoCarouselEditContract.View {
    private var _binding: FragmentVideoCarouselVideosBinding? = null
    /**
     * Throws if read before initView inflates the layout or after onDestroyView clears it.
     */
    internal val binding get() = _binding!!
    private lateinit var updateBasicInfo: ActivityResultLauncher<Intent>
    /**
     * Internal so the item listeners in this package can open the edit screen and have its result
     * handled here.
     */
    internal lateinit var editVideo: ActivityResultLauncher<Intent>
    private lateinit var addVideo: ActivityResultLauncher<Intent>

    internal lateinit var linkId: String
    internal lateinit var componentId: String
    internal var component: Component? = null
    /**
     * Seed list taken from the COMPONENT_INFO argument, read only once when setupRecyclerView
     * fills the adapter.
     */
    private var videos: List<ContentModel>? = null
    /**
     * Read from the "linkType" argument, with a default of 1, and passed to the presenter's
     * carousel calls.
     */
    internal var part: Int = 0
    internal var isEditButton: Boolean = false
    internal var buttonId: String? = null
    internal var buttonType: Int = 1
    internal var buttonSubtype: Int = 0
    internal var buttonState: Int = 1
    /**
     * In edit-button mode, the serialized Component whose subs are the videos. Each successful
     * save replaces it, so later edits start from the newest copy.
     */
    internal var settingsJson: String? = null

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerVideoCarouselEditComponent.builder()
            .appComponent(appComponent)
            .videoCarouselEditModule(VideoCarouselEditModule(this))
            .build()
            .inject(this)
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentVideoCarouselVideosBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupResultLauncher()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // extractArguments must run before setupRecyclerView, because it fills videos and the add
        // button's fields, which the list and the click handler read.
        setupStateLayout()
        extractArguments()
        setupRecyclerView()
        onViewClicked()
    }

    private fun setupStateLayout() {
        binding.stateLayout.onEmpty {
            val emptyBinding = LayoutListComponentEmptyBinding.bind(this)
            emptyBinding.ivPicture.setImageResource(R.drawable.img_video_carousel_empty)
            emptyBinding.tvTitle.text = getString(R.string.hint_video_carousel_empty)
            emptyBinding.btnAdd.setText(R.string.add_video)
            // The empty view's own add button just clicks the main one, so both launch the same
            // intent with the same extras.
            emptyBinding.btnAdd.setOnClickListener {
                binding.btnAdd.performClick()
            }
        }
    }

    private fun setupResultLauncher() {
        addVideo = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != RESULT_OK) {
                return@registerForActivityResult
            }
            // The add and edit screens return a ContentModel under the "data" key. Without it, or
            // without RESULT_OK, the callback changes nothing.
            result.data?.let { IntentCompat.getParcelableExtra(it, "data", ContentModel::class.java) }?.let { newVideo ->
                if (isEditButton) {
                    // In edit-button mode the returned text is the whole updated settings JSON, so
                    // the list is replaced by its subs instead of having one video appended.
                    settingsJson = newVideo.text
                    binding.rvVideos.models = GsonUtils.fromJson(settingsJson, Component::class.java).subs
                    component = GsonUtils.fromJson(settingsJson, Component::class.java)
                    if (binding.rvVideos.models.isNullOrEmpty()) binding.stateLayout.showEmpty() else binding.stateLayout.showContent()
                    // Passes the new settings text and the button state back to the host activity.
                    requireActivity().setResult(RESULT_OK, Intent().putExtra("EXTRA_TEXT", newVideo.text).putExtra("EXTRA_STATE", newVideo.state))
                } else {
                    binding.rvVideos.addModels(listOf(newVideo))
                    syncLocalData()
                }
                // For example, adding the sixth video makes the count 6, which is not below
                // MAX_ITEM_COUNT, so the add button is hidden.
                if (binding.rvVideos.models?.size ?: 0 >= MAX_ITEM_COUNT) {
                    binding.btnAdd.visibility = View.GONE
                }
            }
        }
        editVideo = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != RESULT_OK) {
                return@registerForActivityResult
            }
            result.data?.let { IntentCompat.getParcelableExtra(it, "data", ContentModel::class.java) }?.let { updatedVideo ->
                if (isEditButton) {
                    settingsJson = updatedVideo.text
                    binding.rvVideos.models = GsonUtils.fromJson(settingsJson, Component::class.java).subs
                    // Unlike the add path, only EXTRA_TEXT is returned here, not the state.
                    requireActivity().setResult(RESULT_OK, Intent().putExtra("EXTRA_TEXT", updatedVideo.text))
                } else {
                    // Outside edit-button mode the edited video is found by id. If no row matches,
                    // no row is replaced, but the list is still synced.
                    val index = binding.rvVideos.models?.indexOfFirst { (it as ContentModel).id == updatedVideo.id } ?: -1
                    if (index != -1) {
                        binding.rvVideos.mutable[index] = updatedVideo
                        binding.rvVideos.bindingAdapter.notifyItemChanged(index)
                    }
                    syncLocalData()
                }
            }
        }
        // Handles edits to the component's basic info. In edit-button mode the new JSON arrives as
        // EXTRA_TEXT, otherwise as a Component under "data".
        updateBasicInfo = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != RESULT_OK) {
                return@registerForActivityResult
            }
            result.data?.let { data ->

                if (isEditButton) {
                    val updatedJson = data.getStringExtra("EXTRA_TEXT")
                    settingsJson = updatedJson
                    component = GsonUtils.fromJson(updatedJson, Component::class.java)
                    requireActivity().setResult(RESULT_OK, Intent().putExtra("EXTRA_TEXT", updatedJson))
                } else {
                    IntentCompat.getParcelableExtra(data, "data", Component::class.java)?.let { newComponent ->
                        component = newComponent
                        LinkDetailLiveData.getInstance().value?.let { linkDetail ->
                            linkDetail.cmpts
                                ?.firstOrNull { it.id == componentId }
                                ?.apply {
                                    // Only title, desc, path and link are copied onto the matching
                                    // component in the shared link detail. Its subs are left as
                                    // they are.
                                    title = newComponent.title
                                    desc = newComponent.desc
                                    path = newComponent.path
                                    link = newComponent.link

                                    // Sets the same object again so that observers of the LiveData
                                    // are notified.
                                    LinkDetailLiveData.getInstance().value = linkDetail
                                }
                        }
                    }
                }

            }
        }
    }

    private fun extractArguments() {
        arguments?.let {
            // The arguments must contain linkId and COMPONENT_ID; a missing one throws here.
            linkId = it.getString("linkId")!!
            part = it.getInt("linkType", 1)
            componentId = it.getString("COMPONENT_ID")!!
            isEditButton = it.getBoolean("EXTRA_FROM_EDIT_BUTTON", false)

            if (isEditButton) {
                settingsJson = it.getString("EXTRA_TEXT")
                buttonId = it.getString("BUTTON_ID")
                buttonType = it.getInt("BUTTON_TYPE", 1)
                buttonSubtype = it.getInt("BUTTON_SUBTYPE", 0)
                buttonState = it.getInt("BUTTON_STATE", 1)
            }

            BundleCompat.getParcelable(it, "COMPONENT_INFO", Component::class.java)?.let { componentInfo ->
                component = componentInfo
                videos = componentInfo.subs
                // Hides the add button at the start when the component already has MAX_ITEM_COUNT
                // or more videos.
                if (videos?.size ?: 0 >= MAX_ITEM_COUNT) {
                    binding.btnAdd.visibility = View.GONE
                }
            }
        }
    }

    override fun setData(data: Any?) {

    }

    /**
     * pos is the index that deleteVideo was given. The row is removed, the add button comes back
     * once the count falls below the limit, and the shared data is updated.
     */
    override fun onVideoDeleteSuccess(pos: Int) {
        binding.rvVideos.mutable.removeAt(pos)
        binding.rvVideos.bindingAdapter.notifyItemRemoved(pos)
        if (binding.rvVideos.models!!.size < MAX_ITEM_COUNT) {
            binding.btnAdd.visibility = View.VISIBLE
        }
        syncLocalData()
    }

    /**
     * The list already shows the dragged order, so only the empty state and the shared copy need
     * updating.
     */
    override fun onVideosOrderSuccess() {
        syncLocalData()
    }

    /**
     * Called after a settings save in edit-button mode. The new JSON becomes settingsJson and is
     * returned to the host. A pos other than -1 also removes that row, as for a delete.
     */
    override fun onButtonSettingsUpdateSuccess(contentModel: ContentModel, pos: Int) {
        requireActivity().setResult(RESULT_OK, Intent().putExtra("EXTRA_TEXT", contentModel.text))
        settingsJson = contentModel.text

        if (pos != -1) {
            binding.rvVideos.mutable.removeAt(pos)
            binding.rvVideos.bindingAdapter.notifyItemRemoved(pos)
            if (binding.rvVideos.models!!.size < MAX_ITEM_COUNT) {
                binding.btnAdd.visibility = View.VISIBLE
            }
            if (binding.rvVideos.models.isNullOrEmpty()) {
                binding.stateLayout.showEmpty()
            }
        }
    }

    private fun onViewClicked() {
        // Sends every mode field. Outside edit-button mode the button fields still hold their
        // defaults and settingsJson is null.
        binding.btnAdd.setOnClickListener {
            val intent = Intent(requireContext(), AddEditCarouselVideoActivity::class.java).apply {
                putExtras(bundleOf(
                    "linkId" to linkId,
                    "COMPONENT_ID" to componentId,
                    "EXTRA_FROM_EDIT_BUTTON" to isEditButton,
                    "BUTTON_ID" to buttonId,
                    "BUTTON_TYPE" to buttonType,
                    "BUTTON_SUBTYPE" to buttonSubtype,
                    "EXTRA_TEXT" to settingsJson,
                    "BUTTON_STATE" to buttonState
                ))
            }
            addVideo.launch(intent)
        }
    }

    private fun setupRecyclerView() {
        binding.rvVideos.linear().setup {
            it.addItemDecoration(VideoCarouselItemDecoration())
            // The touch callback gets this fragment so that a finished drag can reach orderVideos.
            itemTouchHelper = ItemTouchHelper(VideoCarouselTouchCallback(this@VideoCarouselVideosFragment))
            addType<ContentModel>(R.layout.recycle_item_video_carousel)
            addType<Footer>(R.layout.layout_drag_tips_footer)
            onBind(VideoCarouselBindListener(this@VideoCarouselVideosFragment))
            // The more-menu listener also gets the adapter, so its actions can act on the current
            // rows.
            onClick(R.id.iv_more, VideoCarouselMoreClickListener(this@VideoCarouselVideosFragment, this))
            onClick(R.id.item_view, VideoCarouselItemClickListener(this@VideoCarouselVideosFragment))
        }.models = videos ?: emptyList()
        // The drag hint footer is added after the models are set. The empty check below looks only
        // at the models.
        binding.rvVideos.bindingAdapter.addFooter(Footer)
        if (binding.rvVideos.models.isNullOrEmpty()) {
            binding.stateLayout.showEmpty()
        } else {
            binding.stateLayout.showContent()
        }
    }

    /**
     * Maps a platform key to its icon. Any key not listed, including an empty one, gets the
     * generic video icon.
     */
    internal fun getPlatformIcon(platform: String): Int {
        return when (platform) {
            "youtube" -> R.drawable.youtube_icon
            "twitch" -> R.drawable.ic_twitch
            "vimeo" -> R.drawable.vimeo_icon
            else -> R.drawable.ic_other_video
        }
    }

    /**
     * Deletes one video. In edit-button mode the video leaves the button's settings JSON, which is
     * saved back; otherwise the carousel sub is deleted. pos comes back to the view on success.
     */
    internal fun deleteVideo(video: ContentModel, pos: Int) {
        if (isEditButton) {
            // If the settings JSON does not parse to a Component, nothing is sent and the row
            // stays.
            val settings = GsonUtils.fromJson(settingsJson, Component::class.java) ?: return
            // Removes every sub with the video's id. The list row is removed later, in
            // onButtonSettingsUpdateSuccess, using pos.
            settings.subs = settings.subs?.filter { it.id != video.id }
            mPresenter?.updateButtonSettings(linkId, buttonId.orEmpty(), componentId, buttonType, buttonSubtype, GsonUtils.toJson(settings), buttonState, pos)
        } else {
            mPresenter?.deleteCarouselVideo(linkId, part, video.id, componentId, pos)
        }
    }

    /**
     * Sends the whole current order, one {"id"} object per video. In edit-button mode the reordered
     * list is saved in the button's settings JSON instead.
     */
    internal fun orderVideos() {
        // filterIsInstance keeps only the video rows, in their current order.
        val videos = binding.rvVideos.models?.filterIsInstance<ContentModel>() ?: return
        if (isEditButton) {
            val settings = GsonUtils.fromJson(settingsJson, Component::class.java) ?: return
            settings.subs = videos
            mPresenter?.updateButtonSettings(linkId, buttonId.orEmpty(), componentId, buttonType, buttonSubtype, GsonUtils.toJson(settings), buttonState)
        } else {
            val jsonArray = JSONArray()
            // For example, videos with ids a then b give the body
            // {"subs":[{"id":"a"},{"id":"b"}]}.
            videos.forEach { jsonArray.put(JSONObject().put("id", it.id)) }
            mPresenter?.orderCarouselVideos(linkId, part, componentId, CommonUtils.createRequestBody(JSONObject().put("subs", jsonArray).toString()))
        }
    }

    /**
     * Sets the empty or content state, then writes the current list into the matching component of
     * the shared link detail. If no component has componentId, the shared data is left as it is.
     */
    private fun syncLocalData() {
        if (binding.rvVideos.models.isNullOrEmpty()) {
            binding.stateLayout.showEmpty()
        } else {
            binding.stateLayout.showContent()
        }
        LinkDetailLiveData.getInstance().value?.let { currentLinkDetail ->
            val currentComponent = currentLinkDetail.cmpts?.firstOrNull { it.id == componentId } ?: return
            // The cast assumes that every model is a ContentModel.
            currentComponent.subs = binding.rvVideos.models as List<ContentModel>
            LinkDetailLiveData.getInstance().value = currentLinkDetail
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the fragment keeps no views after they are destroyed.
        _binding = null
    }

    companion object {
        const val MAX_ITEM_COUNT = 6

        /**
         * The bundle is set as the arguments and must carry the keys that extractArguments reads.
         */
        fun newInstance(bundle: Bundle): VideoCarouselVideosFragment {
            val fragment = VideoCarouselVideosFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
