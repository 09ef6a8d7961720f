/*
 * Shows and edits the portfolio works of one carousel component, up to six, in a draggable
 * RecyclerView with a footer and an empty state. It runs in one of two modes chosen by an argument
 * flag. In component mode the works belong to the component, and every change is copied into that
 * component's entry of the shared link detail value. In edit-button mode the works live in the
 * subs of a button's settings JSON, which is parsed, rewritten and handed back to the host
 * activity as its result. Adding and editing open AddEditPortfolioWorkActivity through result
 * launchers, while reordering goes through the presenter, whose success callbacks then update the
 * list.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter
import com.drake.brv.listener.DefaultItemTouchCallback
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
import com.meltetec.instabio.databinding.FragmentPortfolioCarouselWorksBinding
import com.meltetec.instabio.databinding.LayoutListComponentEmptyBinding
import com.meltetec.instabio.di.component.DaggerPortfolioCarouselEditComponent
import com.meltetec.instabio.di.module.PortfolioCarouselEditModule
import com.meltetec.instabio.mvp.contract.PortfolioCarouselEditContract
import com.meltetec.instabio.mvp.model.entity.Component
import com.meltetec.instabio.mvp.model.entity.ContentModel
import com.meltetec.instabio.mvp.model.entity.Footer
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import com.meltetec.instabio.mvp.presenter.PortfolioCarouselEditPresenter
import com.meltetec.instabio.mvp.ui.activity.AddEditPortfolioWorkActivity
import org.json.JSONArray
import org.json.JSONObject

class PortfolioCarouselWorksFragment : BaseFragment<PortfolioCarouselEditPresenter>(), PortfolioCarouselEditContract.View {

    private var _binding: FragmentPortfolioCarouselWorksBinding? = null
    /**
     * Throws once _binding is null, so it may only be read between initView and onDestroyView.
     */
    private val binding get() = _binding!!
    lateinit var linkId: String
    /**
     * Filled from the "linkType" argument, defaulting to 1, and sent with every reorder request of
     * component mode.
     */
    var part = 0
    /**
     * Only the initial list taken from the arguments; after setup the adapter's models are the
     * live list.
     */
    private var works: List<ContentModel>? = null
    var component: Component? = null
    lateinit var componentId: String
    private lateinit var addWork: ActivityResultLauncher<Intent>
    lateinit var editWork: ActivityResultLauncher<Intent>
    private lateinit var updateBasicInfo: ActivityResultLauncher<Intent>
    /**
     * Chooses the mode in every result callback and in orderWorks: true means the works are stored
     * in the button's settings JSON rather than sent as component works.
     */
    var isEditButton = false
    var buttonId: String? = null
    var buttonType = 1
    var buttonSubtype = 0
    var buttonState = 1
    /**
     * The button's settings as JSON, whose subs hold the works; it is replaced after each add,
     * edit or settings update so the next launch and reorder start from the latest state.
     */
    var settingsJson: String? = null

    companion object {
        /**
         * The add button is hidden once the list reaches this many works and shown again when it
         * drops below.
         */
        const val MAX_ITEM_COUNT = 6

        /**
         * The bundle must carry "linkId" and "COMPONENT_ID", which extractArguments unwraps with
         * !!.
         */
        fun newInstance(bundle: Bundle): PortfolioCarouselWorksFragment {
            return PortfolioCarouselWorksFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Builds the Dagger component with this fragment as the contract's View, which supplies
     * mPresenter.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerPortfolioCarouselEditComponent.builder()
            .appComponent(appComponent)
            .portfolioCarouselEditModule(PortfolioCarouselEditModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View {
        _binding = FragmentPortfolioCarouselWorksBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Launchers are registered here, before the fragment starts, as the Activity Result API
        // requires.
        setupResultLauncher()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The empty layout is configured before setupRecyclerView may show it, and the arguments
        // are read before it, because the list is seeded from works.
        setupStateLayout()
        extractArguments()
        setupRecyclerView()
        onViewClicked()
    }

    private fun setupStateLayout() {
        binding.stateLayout.onEmpty {
            LayoutListComponentEmptyBinding.bind(this).apply {
                ivPicture.setImageResource(R.drawable.img_portfolio_carousel_empty)
                tvTitle.text = getString(R.string.hint_portfolio_carousel_empty)
                btnAdd.setText(R.string.add_work)
                // The empty layout's own add button just forwards to the main add button, so both
                // start the same launch with the same extras.
                btnAdd.setOnClickListener { binding.btnAdd.performClick() }
            }
        }
    }


    private fun setupResultLauncher() {
        addWork = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                val contentModel = IntentCompat.getParcelableExtra(result.data!!, "data", ContentModel::class.java)
                if (contentModel != null) {
                    // In this mode the returned text is the whole updated settings JSON, so the
                    // list is rebuilt from its subs instead of appending the single work.
                    if (isEditButton) { // Work added to a carousel button
                        settingsJson = contentModel.text
                        component = GsonUtils.fromJson(settingsJson, Component::class.java)
                        binding.rvWorks.models = component?.subs ?: emptyList()
                        binding.stateLayout.showContent()
                        // Passes the new settings and state back to the host activity, so whoever
                        // opened it receives them when it finishes.
                        requireActivity().setResult(Activity.RESULT_OK,
                            Intent().putExtra(
                                "EXTRA_TEXT",
                                contentModel.text
                            ).putExtra(
                                "EXTRA_STATE",
                                contentModel.state
                            )
                        )
                    } else { // Work added to the component
                        binding.rvWorks.addModels(listOf(contentModel))
                        syncLocalData()
                    }
                    // Example: five works plus the one just added make six, which reaches
                    // MAX_ITEM_COUNT and hides the add button.
                    if ((binding.rvWorks.models?.size ?: 0) >= MAX_ITEM_COUNT) {
                        binding.btnAdd.visibility = View.GONE
                    }
                }
            }
        }

        editWork = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                val contentModel = IntentCompat.getParcelableExtra(result.data!!, "data", ContentModel::class.java)
                if (contentModel != null) {
                    if (isEditButton) { // Work of a carousel button updated
                        settingsJson = contentModel.text
                        // The whole list is replaced by the subs parsed from the returned
                        // settings, rather than patched at one index.
                        binding.rvWorks.models = GsonUtils.fromJson(settingsJson, Component::class.java).subs
                        requireActivity().setResult(Activity.RESULT_OK,
                            Intent().putExtra("EXTRA_TEXT", contentModel.text)
                        )
                    } else { // Work of the component updated
                        // Matches on id rather than position; if no row has the returned id,
                        // nothing is changed or synced.
                        val index = binding.rvWorks.models
                            ?.indexOfFirst { (it as ContentModel).id == contentModel.id } ?: -1
                        if (index != -1) {
                            // Writes straight into the adapter's mutable list, so only a change
                            // notification is needed, not a new models assignment.
                            binding.rvWorks.mutable[index] = contentModel
                            binding.rvWorks.bindingAdapter.notifyItemChanged(index)
                            syncLocalData()
                        }
                    }
                }
            }
        }

        updateBasicInfo = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                if (isEditButton) { // Carousel button updated
                    settingsJson = result.data!!.getStringExtra("EXTRA_TEXT")
                    component = GsonUtils.fromJson(settingsJson, Component::class.java)
                    requireActivity().setResult(Activity.RESULT_OK,
                        Intent().putExtra("EXTRA_TEXT",
                            settingsJson
                        )
                    )
                } else { // Component basic info updated
                    val cmpt = IntentCompat.getParcelableExtra(result.data!!, "data", Component::class.java)
                    if (cmpt != null) {
                        component = cmpt
                        val linkDetail = LinkDetailLiveData.getInstance().value
                        linkDetail?.let {
                            for (item in it.cmpts.orEmpty()) {
                                if (item.id == componentId) {
                                    item.title = cmpt.title
                                    item.desc = cmpt.desc
                                    item.path = cmpt.path
                                    item.link = cmpt.link
                                    LinkDetailLiveData.getInstance().value = it
                                    break
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun extractArguments() {
        // Without arguments nothing is set and linkId and componentId stay uninitialized, so later
        // reads of them throw.
        val bundle = arguments ?: return
        linkId = bundle.getString("linkId")!!
        part = bundle.getInt("linkType", 1)
        componentId = bundle.getString("COMPONENT_ID")!!
        isEditButton = bundle.getBoolean("EXTRA_FROM_EDIT_BUTTON", false)
        // The button fields are only read in edit-button mode; otherwise they keep their defaults
        // and are still sent with every add request.
        if (isEditButton) {
            settingsJson = bundle.getString("EXTRA_TEXT")
            buttonId = bundle.getString("BUTTON_ID")
            buttonType = bundle.getInt("BUTTON_TYPE", 1)
            buttonSubtype = bundle.getInt("BUTTON_SUBTYPE", 0)
            buttonState = bundle.getInt("BUTTON_STATE", 1)
        }
        component = BundleCompat.getParcelable(
            bundle,
            "COMPONENT_INFO",
            Component::class.java
        )
        // This seeds setupRecyclerView; a missing component leaves works null and the list empty.
        works = component?.subs
        if (works?.size ?: 0 >= MAX_ITEM_COUNT) {
            binding.btnAdd.visibility = View.GONE
        }
    }

    private fun onViewClicked() {
        // buttonId and settingsJson may be null here; bundleOf accepts null values, so the
        // activity receives the extras as null.
        binding.btnAdd.setOnClickListener {
            val intent = Intent(requireContext(), AddEditPortfolioWorkActivity::class.java)
            intent.putExtras(
                bundleOf(
                    "linkId" to linkId,
                    "COMPONENT_ID" to componentId,
                    "EXTRA_FROM_EDIT_BUTTON" to isEditButton,
                    "BUTTON_ID" to buttonId,
                    "BUTTON_TYPE" to buttonType,
                    "BUTTON_SUBTYPE" to buttonSubtype,
                    "EXTRA_TEXT" to settingsJson,
                    "BUTTON_STATE" to buttonState
                )
            )
            addWork.launch(intent)
        }
    }

    /**
     * pos is a model position; it matches the adapter position only because the list has no
     * headers and the footer sits after all works.
     */
    override fun onWorkDeleteSuccess(pos: Int) {
        binding.rvWorks.mutable.removeAt(pos)
        binding.rvWorks.bindingAdapter.notifyItemRemoved(pos)
        if (binding.rvWorks.models!!.size < MAX_ITEM_COUNT) {
            binding.btnAdd.visibility = View.VISIBLE
        }
        // Syncing here also switches to the empty state when the last work was removed.
        syncLocalData()
    }

    override fun onWorksOrderSuccess() {
        syncLocalData()
    }

    /**
     * Edit-button mode keeps its data in the settings JSON returned to the host activity, so the
     * shared link detail value is not touched here.
     */
    override fun onButtonSettingsUpdateSuccess(contentModel: ContentModel, pos: Int) {
        settingsJson = contentModel.text
        requireActivity().setResult(
            Activity.RESULT_OK,
            Intent().putExtra("EXTRA_TEXT", contentModel.text)
        )
        // -1 leaves the rows as they are; any other value removes that row and may show the add
        // button again.
        if (pos != -1) {
            binding.rvWorks.mutable.removeAt(pos)
            binding.rvWorks.bindingAdapter.notifyItemRemoved(pos)
            if (binding.rvWorks.models!!.size < MAX_ITEM_COUNT) {
                binding.btnAdd.visibility = View.VISIBLE
            }
        }
    }

    private fun setupRecyclerView() {
        binding.rvWorks.linear().setup {
            it.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    // Applies to every row, the footer included, giving 12dp of space below each.
                    outRect.bottom = SizeUtils.dp2px(12f)
                }
            })
            itemTouchHelper = ItemTouchHelper(object : DefaultItemTouchCallback() {
                override fun onDrag(
                    source: BindingAdapter.BindingViewHolder,
                    target: BindingAdapter.BindingViewHolder
                ) {
                    // The models are already in their new order; the sync follows the server's answer.
                    orderWorks()
                }
            })
            // The work rows and the drag-tips footer use separate layouts, so onBind tells them
            // apart by view type.
            addType<ContentModel>(R.layout.recycle_item_service_carousel)
            addType<Footer>(R.layout.layout_drag_tips_footer)
            onBind {
                // The footer layout is static, only work items are bound
                if (itemViewType == R.layout.recycle_item_service_carousel) {
                    findView<TextView>(R.id.tv_title).text = getModel<ContentModel>().title
                    // The image path goes through CommonUtils.getImageLoadUrl before Glide loads
                    // it, and the load is tied to this fragment's lifecycle.
                    Glide.with(this@PortfolioCarouselWorksFragment).load(CommonUtils.getImageLoadUrl(getModel<ContentModel>().image)).into(findView<ImageView>(R.id.iv_product_image))
                }
            }
            // The more icon and the whole row both open the editor for the same work; this handler
            // reads the model by modelPosition, the other through getModel().
            onClick(R.id.iv_more) {
                val work = this@setup.getModel<ContentModel>(modelPosition)
                editWork.launch(
                    Intent(requireContext(), AddEditPortfolioWorkActivity::class.java).putExtras(
                        bundleOf(
                            "linkId" to linkId,
                            "COMPONENT_ID" to componentId,
                            "EXTRA_FROM_EDIT_BUTTON" to isEditButton,
                            "EXTRA_TEXT" to settingsJson,
                            "data" to work
                        )
                    )
                )
            }
            onClick(R.id.item_view) {
                editWork.launch(
                    Intent(requireContext(), AddEditPortfolioWorkActivity::class.java).putExtras(
                        bundleOf(
                            "linkId" to linkId,
                            "COMPONENT_ID" to componentId,
                            "EXTRA_FROM_EDIT_BUTTON" to isEditButton,
                            "EXTRA_TEXT" to settingsJson,
                            "data" to getModel<ContentModel>()
                        )
                    )
                )
            }
        }.models = works ?: emptyList()
        // Added after the models are set; footers are kept apart from models, so the empty check
        // below counts only works.
        binding.rvWorks.bindingAdapter.addFooter(Footer)
        if (binding.rvWorks.models.isNullOrEmpty()) {
            binding.stateLayout.showEmpty()
        } else {
            binding.stateLayout.showContent()
        }
    }

    /**
     * Sends the whole current order, one {"id"} object per work. In edit-button mode the reordered
     * list is saved in the button's settings JSON instead.
     */
    private fun orderWorks() {
        // filterIsInstance keeps only the works, and a null models list means there is nothing to
        // send.
        val items = binding.rvWorks.models?.filterIsInstance<ContentModel>() ?: return
        if (isEditButton) {
            // If the settings cannot be parsed, for example because settingsJson is null, no
            // request is made.
            val settings = GsonUtils.fromJson(settingsJson, Component::class.java) ?: return
            settings.subs = items
            mPresenter?.updateButtonSettings(linkId, buttonId.orEmpty(), componentId, buttonType, buttonSubtype, GsonUtils.toJson(settings), buttonState)
        } else {
            val jsonArray = JSONArray()
            // Example: works with ids a and b in that order produce the body
            // {"subs":[{"id":"a"},{"id":"b"}]}.
            items.forEach { jsonArray.put(JSONObject().put("id", it.id)) }
            mPresenter?.orderPortfolioWorks(linkId, part, componentId, CommonUtils.createRequestBody(JSONObject().put("subs", jsonArray).toString()))
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun syncLocalData() {
        if (binding.rvWorks.models.isNullOrEmpty()) {
            binding.stateLayout.showEmpty()
        } else {
            binding.stateLayout.showContent()
        }
        val linkDetail = LinkDetailLiveData.getInstance().value
        linkDetail?.let {
            for (item in it.cmpts.orEmpty()) {
                if (item.id == componentId) {
                    // The cast does not check element types; it relies on footers being kept
                    // outside models, so only ContentModel rows are in the list.
                    item.subs = binding.rvWorks.models as List<ContentModel>
                    // The value is assigned back after the change in place, so holders of the
                    // shared value receive a fresh assignment rather than a silent mutation.
                    LinkDetailLiveData.getInstance().value = it
                    break
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding here means callbacks arriving after the view is destroyed must not
        // read binding.
        _binding = null
    }

    override fun setData(data: Any?) {}
}
