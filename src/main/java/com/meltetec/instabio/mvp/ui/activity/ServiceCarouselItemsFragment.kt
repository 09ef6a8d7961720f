/*
 * Shows and edits a list of carousel items, capped at MAX_ITEM_COUNT, in one of two modes chosen
 * by the launch arguments. In button mode the items live inside a settings JSON string; every
 * change goes back through the presenter and is returned to the host activity with setResult.
 * Otherwise each change is written into the matching component of LinkDetailLiveData by
 * syncLocalData, and deletes and reorders are sent through the presenter. Item screens are opened
 * through ActivityResultLaunchers whose callbacks refresh the list, the empty/content state and
 * the visibility of the add button. The presenter reports back through the onXxxSuccess view
 * methods.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.app.Activity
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
import com.drake.brv.utils.*
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.lxj.xpopup.XPopup
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.databinding.FragmentServiceCarouselItemsBinding
import com.meltetec.instabio.databinding.LayoutListComponentEmptyBinding
import com.meltetec.instabio.di.component.DaggerAddEditServiceCarouselComponent
import com.meltetec.instabio.di.module.AddEditServiceCarouselModule
import com.meltetec.instabio.mvp.contract.AddEditServiceCarouselContract
import com.meltetec.instabio.mvp.model.entity.Component
import com.meltetec.instabio.mvp.model.entity.ContentModel
import com.meltetec.instabio.mvp.model.entity.Footer
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import com.meltetec.instabio.mvp.presenter.AddEditServiceCarouselPresenter
import com.meltetec.instabio.mvp.ui.widget.MediaChooserPopup
import org.json.JSONArray
import org.json.JSONObject

class ServiceCarouselItemsFragment : BaseFragment<AddEditServiceCarouselPresenter>(), AddEditServiceCarouselContract.View {

    companion object {
        /**
         * Upper bound on items. Once the list reaches this size the add button is hidden, and it
         * is shown again when a removal drops the count below it.
         */
        const val MAX_ITEM_COUNT = 6

        /**
         * Keeps the caller's bundle as the arguments that extractArguments reads later in
         * initData.
         */
        fun newInstance(bundle: Bundle): ServiceCarouselItemsFragment {
            val fragment = ServiceCarouselItemsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    internal lateinit var linkId: String
    internal lateinit var componentId: String
    /**
     * Read from the "linkType" argument, defaulting to 1, and passed to the presenter's delete and
     * order calls.
     */
    internal var part: Int = 0
    /**
     * Initial items taken from the COMPONENT_INFO argument; setupRecyclerView uses them as the
     * first models, or an empty list when absent.
     */
    private var services: List<ContentModel>? = null
    /**
     * Chooses between button mode (settings JSON plus setResult) and component mode
     * (LinkDetailLiveData sync) in nearly every method here.
     */
    internal var isEditButton = false
    /**
     * Serialized Component holding the button's items. Each successful result or presenter update
     * replaces it, so later deletes and reorders start from the newest copy.
     */
    internal var settingsJson: String? = null
    private var component: Component? = null
    internal var buttonId: String? = null
    internal var buttonType: Int = 1
    internal var buttonSubtype: Int = 0
    internal var buttonState: Int = 1

    internal lateinit var addItem: ActivityResultLauncher<Intent>
    internal lateinit var editItem: ActivityResultLauncher<Intent>
    private lateinit var updateBasicInfo: ActivityResultLauncher<Intent>
    internal lateinit var addItemsFromShopee: ActivityResultLauncher<Intent>

    private var _binding: FragmentServiceCarouselItemsBinding? = null
    /**
     * Throws if read before initView or after onDestroyView, so every binding access must fall
     * inside the view's lifetime.
     */
    internal val binding get() = _binding!!

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerAddEditServiceCarouselComponent
                .builder()
                .appComponent(appComponent)
                .addEditServiceCarouselModule(AddEditServiceCarouselModule(this))
                .build()
                .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentServiceCarouselItemsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Order matters: extractArguments fills services before setupRecyclerView reads them. The
        // empty-state hook is installed before the first showEmpty call.
        setupStateLayout()
        extractArguments()
        setupRecyclerView()
        onViewClicked()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The launchers are lateinit, so they must be registered here before a click on btnAdd or
        // a list item calls launch on them.
        setupResultLauncher()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held after the view goes away.
        _binding = null
    }

    private fun setupResultLauncher() {
        addItem = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { intent ->
                    IntentCompat.getParcelableExtra(intent, "data", ContentModel::class.java)
                            ?.let {
                                // In button mode the returned text is the whole updated settings
                                // JSON, so the list is rebuilt from its subs instead of appending
                                // the one item.
                                if (isEditButton) {
                                    settingsJson = it.text
                                    component = GsonUtils.fromJson(settingsJson, Component::class.java)
                                    binding.rvItems.models = component?.subs ?: listOf()
                                    if (binding.rvItems.models.isNullOrEmpty()) binding.stateLayout.showEmpty() else binding.stateLayout.showContent()
                                    // Passes the new JSON and state on to the activity's caller,
                                    // so the edit screen that opened this one receives the change.
                                    requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra("EXTRA_TEXT", it.text).putExtra("EXTRA_STATE", it.state))
                                } else {
                                    binding.rvItems.addModels(listOf(it))
                                    syncLocalData()
                                }
                                // For example, with 5 items, adding one gives 6, which reaches
                                // MAX_ITEM_COUNT and hides the add button.
                                if (binding.rvItems.models!!.size >= MAX_ITEM_COUNT) {
                                    binding.btnAdd.visibility = View.GONE
                                }
                            }
                }
            }
        }
        editItem = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { intent ->
                    IntentCompat.getParcelableExtra(intent, "data", ContentModel::class.java)
                            ?.let {
                                if (isEditButton) {
                                    settingsJson = it.text
                                    // Button mode: the edited item is already inside the returned
                                    // JSON, so the list is replaced wholesale from its subs.
                                    binding.rvItems.models = GsonUtils.fromJson(settingsJson, Component::class.java).subs
                                    requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra("EXTRA_TEXT", it.text))
                                } else {
                                    // Component mode: finds the edited item by id and replaces it
                                    // in place; if no id matches (-1), the list and local data are
                                    // left unchanged.
                                    val position = binding.rvItems.models?.indexOfFirst { subItem -> (subItem as ContentModel).id == it.id } ?: -1
                                    if (position != -1) {
                                        binding.rvItems.mutable[position] = it
                                        binding.rvItems.bindingAdapter.notifyItemChanged(position)
                                        syncLocalData()
                                    }
                                }
                            }
                }
            }
        }
        updateBasicInfo = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { intent ->
                    if (isEditButton) {
                        // Button mode sends back the whole settings JSON under EXTRA_TEXT; it
                        // becomes the new settingsJson and is forwarded to the host.
                        val updatedJson = intent.getStringExtra("EXTRA_TEXT")
                        settingsJson = updatedJson
                        component = GsonUtils.fromJson(updatedJson, Component::class.java)
                        requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra("EXTRA_TEXT", updatedJson))
                    } else {
                        IntentCompat.getParcelableExtra(intent, "data", Component::class.java)?.let { component ->
                            this.component = component
                            // Copies the edited title, desc, path and link onto the component with
                            // the same id inside the shared link detail. The value is then set
                            // again so its observers see the change.
                            LinkDetailLiveData.getInstance().value?.let { linkDetail ->
                                linkDetail.cmpts?.firstOrNull { item ->
                                    item.id == componentId
                                }?.apply {
                                    title = component.title
                                    desc = component.desc
                                    path = component.path
                                    link = component.link
                                    LinkDetailLiveData.getInstance().value = linkDetail
                                }
                            }
                        }
                    }
                }
            }
        }
        // Result of the Shopee import screen. In button mode the JSON and state are stored and
        // forwarded first. Then any returned Component replaces the whole item list.
        addItemsFromShopee = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { intent ->
                    if (isEditButton) {
                        settingsJson = intent.getStringExtra("EXTRA_TEXT")
                        // Keeps the current buttonState when the result carries no EXTRA_STATE.
                        buttonState = intent.getIntExtra("EXTRA_STATE", buttonState)
                        component = GsonUtils.fromJson(settingsJson, Component::class.java)
                        requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra("EXTRA_TEXT", settingsJson).putExtra("EXTRA_STATE", buttonState))
                    }
                    IntentCompat.getParcelableExtra(intent, "data", Component::class.java)?.let {
                        binding.rvItems.models = it.subs
                        if ((binding.rvItems.models?.size
                                ?: 0) >= MAX_ITEM_COUNT) {
                            binding.btnAdd.visibility = View.GONE
                        }
                        if (isEditButton) {
                            if (binding.rvItems.models.isNullOrEmpty()) binding.stateLayout.showEmpty() else binding.stateLayout.showContent()
                        } else {
                            // In component mode syncLocalData also switches between empty and
                            // content, so that step is needed only in the button branch.
                            syncLocalData()
                        }
                    }
                }
            }
        }
    }

    private fun extractArguments() {
        arguments?.let { bundle ->
            linkId = bundle.getString("linkId")!!
            part = bundle.getInt("linkType", 1)
            componentId = bundle.getString("COMPONENT_ID") ?: ""
            isEditButton = bundle.getBoolean("EXTRA_FROM_EDIT_BUTTON", false)
            // Button-only arguments are read only in that mode; otherwise the fields keep their
            // declared defaults.
            if (isEditButton) {
                settingsJson = bundle.getString("EXTRA_TEXT")
                buttonId = bundle.getString("BUTTON_ID")
                buttonType = bundle.getInt("BUTTON_TYPE", 1)
                buttonSubtype = bundle.getInt("BUTTON_SUBTYPE", 0)
                buttonState = bundle.getInt("BUTTON_STATE", 1)
            }
            BundleCompat.getParcelable(bundle, "COMPONENT_INFO", Component::class.java)?.let {
                component = it
                services = it.subs
                if ((services?.size ?: 0) >= MAX_ITEM_COUNT) {
                    // Touches binding, so this runs only after initView has inflated the view.
                    binding.btnAdd.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Presenter callback after the button settings were saved. The saved JSON becomes the new
     * settingsJson and the host's result. When pos is -1 nothing is removed from the list.
     */
    override fun onButtonSettingsUpdateSuccess(contentModel: ContentModel, pos: Int) {
        requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra("EXTRA_TEXT", contentModel.text))
        settingsJson = contentModel.text
        if (pos != -1) {
            binding.rvItems.run {
                mutable.removeAt(pos)
                bindingAdapter.notifyItemRemoved(pos)
                // A removal can empty the list, which shows the empty page. The add button comes
                // back once the count is below the cap, for example going from 6 to 5.
                if (models.isNullOrEmpty()) binding.stateLayout.showEmpty()
                if (models!!.size < MAX_ITEM_COUNT) {
                    binding.btnAdd.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Called after a component-mode delete. Removes the row at pos, may show btnAdd again, then
     * pushes the shorter list to LinkDetailLiveData.
     */
    override fun onItemDeleteSuccess(pos: Int) {
        binding.rvItems.run {
            mutable.removeAt(pos)
            bindingAdapter.notifyItemRemoved(pos)
            if (models!!.size < MAX_ITEM_COUNT) {
                binding.btnAdd.visibility = View.VISIBLE
            }
        }
        syncLocalData()
    }

    /**
     * After the server accepts a new order, the reordered list is copied into the shared link
     * detail.
     */
    override fun onItemsOrderSuccess() {
        syncLocalData()
    }

    private fun onViewClicked() {
        binding.btnAdd.setOnClickListener { _ ->
            if (CommonUtils.isShopeeSupported()) {
                XPopup.Builder(requireContext()).asCustom(
                        MediaChooserPopup(
                                requireContext(),
                                getString(R.string.add_item),
                                listOf(
                                        R.drawable.ic_add_manually to getString(R.string.add_manually),
                                        R.drawable.ic_shopee_affiliate to getString(R.string.shopee_affiliate)
                                ),
                                mediaChooserCallback(this)
                        )
                ).show()
            } else {
                // Forwards every mode field, including the current settingsJson, so the item
                // screen can save within the same context this fragment uses.
                addItem.launch(
                        Intent(requireContext(), AddEditServiceCarouselItemActivity::class.java)
                                .putExtras(
                                        bundleOf(
                                                "linkId" to linkId,
                                                "COMPONENT_ID" to componentId,
                                                "EXTRA_FROM_EDIT_BUTTON" to isEditButton,
                                                "BUTTON_ID" to buttonId,
                                                "BUTTON_TYPE" to buttonType,
                                                "BUTTON_SUBTYPE" to buttonSubtype,
                                                "EXTRA_TEXT" to settingsJson,
                                                "BUTTON_STATE" to buttonState,
                                        )
                                )
                )
            }
        }
    }

    private fun setupRecyclerView() {
        // Sets up a vertical list with a drag helper for reordering, two row types (items and the
        // drag-tips footer) and click handlers that receive this fragment.
        binding.rvItems.linear().setup {
            it.addItemDecoration(CarouselItemDecoration())
            setItemTouchHelper(ItemTouchHelper(CarouselTouchCallback(this@ServiceCarouselItemsFragment)))
            addType<ContentModel>(R.layout.recycle_item_service_carousel)
            addType<Footer>(R.layout.layout_drag_tips_footer)
            onBind(CarouselBindHandler)
            onClick(R.id.iv_more, CarouselMoreClick(this@ServiceCarouselItemsFragment, this))
            onClick(R.id.item_view, CarouselItemClick(this@ServiceCarouselItemsFragment))
        }.models = services ?: listOf()
        // The footer is added to the adapter separately, after the models are set.
        binding.rvItems.bindingAdapter.addFooter(Footer)
        //show empty page
        if (binding.rvItems.models.isNullOrEmpty()) {
            binding.stateLayout.showEmpty()
        } else {
            binding.stateLayout.showContent()
        }
    }

    private fun setupStateLayout() {
        // Configures the empty page once. Its add button forwards to btnAdd.performClick, so it
        // follows the same chooser or launch path.
        binding.stateLayout.onEmpty {
            val emptyBind = LayoutListComponentEmptyBinding.bind(this)
            emptyBind.ivPicture.setImageResource(R.drawable.img_service_carousel_empty)
            emptyBind.tvTitle.text = getString(R.string.hint_service_carousel_empty)
            emptyBind.btnAdd.setText(R.string.add_item)
            emptyBind.btnAdd.setOnClickListener {
                binding.btnAdd.performClick()
            }
        }
    }

    /**
     * Refreshes the empty/content state, then writes the current list into the subs of the
     * component with the same id in LinkDetailLiveData. Nothing is written when there is no link
     * detail or no match.
     */
    private fun syncLocalData() {
        binding.rvItems.models.run {
            if (isNullOrEmpty()) {
                binding.stateLayout.showEmpty()
            } else {
                binding.stateLayout.showContent()
            }
        }
        LinkDetailLiveData.getInstance().value?.let { linkDetail ->
            linkDetail.cmpts?.find { it.id == componentId }?.apply {
                // Treats the models as ContentModel items, the same type addModels and the
                // launchers put in.
                subs = (binding.rvItems.models as List<ContentModel>)
                // Setting the value again notifies observers even though the same object was
                // changed in place.
                LinkDetailLiveData.getInstance().value = linkDetail
            }
        }
    }

    /**
     * Deletes one item. In edit-button mode the item leaves the button's settings JSON, which is
     * saved back; otherwise the carousel sub is deleted. pos comes back to the view on success.
     */
    internal fun deleteServiceItem(item: ContentModel, pos: Int) {
        if (isEditButton) {
            // Returns early, with no request, when settingsJson does not parse into a Component.
            val settings = GsonUtils.fromJson(settingsJson, Component::class.java) ?: return
            // Removes by id, so every entry sharing the item's id is filtered out.
            settings.subs = settings.subs?.filter { it.id != item.id }
            // pos travels through the presenter so onButtonSettingsUpdateSuccess can remove the
            // row at that position once the save succeeds.
            mPresenter?.updateButtonSettings(linkId, buttonId.orEmpty(), componentId, buttonType, buttonSubtype, GsonUtils.toJson(settings), buttonState, pos)
        } else {
            mPresenter?.deleteServiceItem(linkId, part, item.id, componentId, pos)
        }
    }

    /**
     * Sends the whole current order, one {"id"} object per item. In edit-button mode the reordered
     * list is saved in the button's settings JSON instead.
     */
    internal fun orderServiceItems() {
        // Keeps only ContentModel items, so only item rows are reordered.
        val items = binding.rvItems.models?.filterIsInstance<ContentModel>() ?: return
        if (isEditButton) {
            val settings = GsonUtils.fromJson(settingsJson, Component::class.java) ?: return
            // The saved JSON takes the list in its on-screen order.
            settings.subs = items
            mPresenter?.updateButtonSettings(linkId, buttonId.orEmpty(), componentId, buttonType, buttonSubtype, GsonUtils.toJson(settings), buttonState)
        } else {
            val jsonArray = JSONArray()
            // For example, items with ids a and b become {"subs":[{"id":"a"},{"id":"b"}]} in the
            // request body.
            items.forEach { jsonArray.put(JSONObject().put("id", it.id)) }
            mPresenter?.orderServiceItems(linkId, part, componentId, CommonUtils.createRequestBody(JSONObject().put("subs", jsonArray).toString()))
        }
    }

    override fun setData(data: Any?) {

    }
}
