/*
 * Shows the review entries of one page component as a reorderable list, opens an add or edit
 * screen for them, and applies what that screen returns. The arguments supply the link id, the
 * component id and the component whose subs seed the list. Each returned result inserts, replaces
 * or removes a model by id. After that, syncData switches between the empty and content states and
 * writes the current list back into the shared LinkDetailLiveData component. Dragging posts the
 * new id order to the server inside a dialog scope, then syncs the same way.
 */
package com.meltetec.instabio.mvp.ui.fragment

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
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter
import com.drake.brv.listener.DefaultItemTouchCallback
import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.databinding.FragmentTestimonialsReviewsBinding
import com.meltetec.instabio.databinding.LayoutListComponentEmptyBinding
import com.meltetec.instabio.databinding.RecycleItemTestimonialsReviewBinding
import com.meltetec.instabio.mvp.model.entity.Component
import com.meltetec.instabio.mvp.model.entity.ContentModel
import com.meltetec.instabio.mvp.model.entity.Footer
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import com.meltetec.instabio.mvp.ui.activity.AddEditReviewActivity
import org.json.JSONArray
import org.json.JSONObject
import org.simple.eventbus.EventBus

class TestimonialsReviewsFragment : Fragment() {

    private var _binding: FragmentTestimonialsReviewsBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView, because onDestroyView sets _binding back
     * to null and the !! then throws.
     */
    private val binding get() = _binding!!
    /**
     * Starting reviews taken from the argument component's subs; null when there is no component,
     * which the list and the empty check both treat as no reviews.
     */
    private var reviews: List<ContentModel>? = null
    private lateinit var linkId: String
    private lateinit var componentId: String
    /**
     * One launcher serves the add button, the empty-state button and row clicks; the "action"
     * extra in the result chooses what happens.
     */
    lateinit var addEditReviewLauncher: ActivityResultLauncher<Intent>

    companion object {
        // These are values of the "action" result extra, not request codes passed with the launch.
        const val REQUEST_CODE_ADD = 100
        const val REQUEST_CODE_EDIT = 101
        const val REQUEST_CODE_DELETE = 102
        // The add button refuses to launch once the list holds this many models.
        const val MAX_REVIEW_COUNT = 20

        // The bundle is expected to carry "linkId", "COMPONENT_ID" and a parcelable "data"
        // component, which extractArguments reads.
        fun newInstance(bundle: Bundle): TestimonialsReviewsFragment {
            val fragment = TestimonialsReviewsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = FragmentTestimonialsReviewsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This registration is paired with the unregister in onDestroyView, so it follows the view
        // lifecycle.
        EventBus.getDefault().register(this)
        // The order matters: the launcher must exist before any click handler, and arguments must
        // be read before the state layout and list use linkId and reviews.
        registerActivityLauncher()
        extractArguments()
        setupStateLayout()
        setupRecyclerView()
        onViewClicked()
    }

    private fun registerActivityLauncher(){
        addEditReviewLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                data?.let {
                    val action = it.getIntExtra("action", REQUEST_CODE_ADD)
                    when (action) {
                        REQUEST_CODE_ADD -> {
                            // Without a returned review the callback ends early and no sync
                            // happens.
                            val review = IntentCompat.getParcelableExtra(it, "review", ContentModel::class.java) ?: return@registerForActivityResult
                            binding.rvReviews.addModels(listOf(review))
                            // The new review is last among the models; for example, with three
                            // reviews the size becomes 4, so it scrolls to position 3.
                            binding.rvReviews.smoothScrollToPosition(binding.rvReviews.models!!.size - 1)
                            syncData()
                        }
                        REQUEST_CODE_EDIT -> {
                            val review = IntentCompat.getParcelableExtra(it, "review", ContentModel::class.java) ?: return@registerForActivityResult
                            // Matches by id and casts every model to ContentModel; an unknown id
                            // gives -1, which leaves the list unchanged and skips the sync.
                            val position = binding.rvReviews.models?.indexOfFirst { model -> (model as ContentModel).id == review.id } ?: -1
                            if (position != -1) {
                                // Replaces the entry in the backing list, then rebinds only that
                                // row.
                                binding.rvReviews.mutable[position] = review
                                binding.rvReviews.bindingAdapter.notifyItemChanged(position)
                                syncData()
                            }
                        }
                        REQUEST_CODE_DELETE -> {
                            val reviewId = it.getStringExtra("review_id")
                            // Removes only the first model whose id matches, then leaves the loop
                            // at once so iteration does not go on over the changed list; syncData
                            // runs even when nothing matched.
                            binding.rvReviews.models?.run {
                                forEachIndexed { index, model ->
                                    if ((model as ContentModel).id == reviewId) {
                                        binding.rvReviews.mutable.removeAt(index)
                                        binding.rvReviews.bindingAdapter.notifyItemRemoved(index)
                                        return@run
                                    }
                                }
                            }
                            syncData()
                        }
                    }
                }
            }
        }
    }

    private fun onViewClicked() {
        binding.btnAddReview.setOnClickListener {
            // A null model list counts as 0; at 20 the toast is shown and nothing launches.
            if ((binding.rvReviews.models?.size ?: 0) >= MAX_REVIEW_COUNT) {
                ToastUtils.showShort(R.string.maximum_of_20_reviews)
                return@setOnClickListener
            }
            Intent(requireContext(), AddEditReviewActivity::class.java).also {
                // The add path passes only the ids; a row click adds the "review" extra on top of
                // these.
                it.putExtras(bundleOf("linkId" to linkId, "COMPONENT_ID" to componentId))
                addEditReviewLauncher.launch(it)
            }

        }
    }

    private fun setupStateLayout() {
        // Sets up the empty view, whose button launches the same add flow as the main button.
        binding.stateLayout.onEmpty {
            val emptyBinding = LayoutListComponentEmptyBinding.bind(this)
            emptyBinding.ivPicture.setImageResource(R.drawable.img_media_lib_empty)
            emptyBinding.tvTitle.text = getString(R.string.there_are_no_contents_here)
            emptyBinding.btnAdd.setText(R.string.add_review)
            emptyBinding.btnAdd.setOnClickListener {
                Intent(requireContext(), AddEditReviewActivity::class.java).also {
                    it.putExtras(bundleOf("linkId" to linkId, "COMPONENT_ID" to componentId))
                    addEditReviewLauncher.launch(it)
                }
            }
        }

        // Sets only the initial state; later changes reach the state layout through syncData.
        if (reviews.isNullOrEmpty()) {
            binding.stateLayout.showEmpty()
        }

    }

    private fun extractArguments() {
        arguments?.let {
            // A missing key gives the empty-string default.
            linkId = it.getString("linkId", "")
            componentId = it.getString("COMPONENT_ID", "")
            val component = BundleCompat.getParcelable(it, "data", Component::class.java)
            component?.let {
                reviews = component.subs
            }
        }
    }

    private fun setupRecyclerView() {
        binding.rvReviews.linear().setup {
            setItemTouchHelper(ItemTouchHelper(object : DefaultItemTouchCallback() {
                override fun onDrag(source: BindingAdapter.BindingViewHolder, target: BindingAdapter.BindingViewHolder) {
                    // Builds {"subs":[{"id":…},…]} from the adapter's current order;
                    // filterIsInstance leaves out the footer. For example, moving c above a and b
                    // posts c, a, b.
                    val main = JSONObject()
                    val orders = JSONArray()
                    binding.rvReviews.models?.filterIsInstance<ContentModel>()?.forEach {
                        val objChild = JSONObject()
                        objChild.put("id", it.id)
                        orders.put(objChild)
                    }
                    main.put("subs", orders)
                    // Persist the new order of the reviews
                    scopeDialog {
                        val url = "bl/" + CommonUtils.getUid() + "/link/" + linkId + "/op/order.subs/part/1/"
                        Post<Any?>(url) {
                            addQuery("contentid", componentId)
                            json(main)
                        }.await()
                        syncData()
                    }
                }
            }))
            // Two view types: review rows and the drag-tips footer, which needs no binding work.
            addType<ContentModel>(R.layout.recycle_item_testimonials_review)
            addType<Footer>(R.layout.layout_drag_tips_footer)
            onBind {
                if (itemViewType == R.layout.recycle_item_testimonials_review) {
                    val model = getModel<ContentModel>()
                    val itemBinding = getBinding<RecycleItemTestimonialsReviewBinding>()
                    itemBinding.tvUsername.text = model.subtitle
                    // The path field carries the star rating as text and is parsed to a float.
                    itemBinding.ratingBar.rating = model.path.toFloat()
                    itemBinding.tvReviewTitle.text = "\"${model.title}\""
                    itemBinding.tvReviewContent.text = model.desc
                    // platform holds epoch milliseconds as text; when it is empty the old text
                    // stays, but the visibility line below hides it.
                    if(!model.platform.isNullOrEmpty()) {
                        itemBinding.tvReviewDate.text = TimeUtils.millis2String(model.platform.toLong(), "yyyy/MM/dd")
                    }

                    // Visibility is reset on every bind because recycled holders keep the previous
                    // row's state.
                    itemBinding.ivAvatar.visibility = if (model.image.isNullOrEmpty()) View.GONE else View.VISIBLE
                    itemBinding.tvReviewTitle.visibility = if (model.title.isNullOrBlank()) View.GONE else View.VISIBLE
                    itemBinding.tvReviewContent.visibility = if (model.desc.isNullOrBlank()) View.GONE else View.VISIBLE
                    itemBinding.tvReviewDate.visibility = if (model.platform.isNullOrBlank()) View.GONE else View.VISIBLE

                    // The image is loaded even when it is empty; in that case the view is already
                    // GONE.
                    Glide.with(itemBinding.root)
                        .load(CommonUtils.getImageLoadUrl(model.image))
                        .circleCrop()
                        .into(itemBinding.ivAvatar)
                }
            }

            onClick(R.id.item_review) {
                // Passing the existing model lets the add/edit screen return an edit or delete
                // result for it.
                val model = getModel<ContentModel>()
                Intent(requireContext(), AddEditReviewActivity::class.java).also {
                    it.putExtras(bundleOf("linkId" to linkId, "COMPONENT_ID" to componentId, "review" to model))
                    addEditReviewLauncher.launch(it)
                }
            }

        }.models = reviews

        // The footer sits outside models, so counts, the drag order and syncData never include it.
        binding.rvReviews.bindingAdapter.addFooter(Footer)
    }

    /**
     * Called after every change so that the state layout and the shared link data match the list.
     */
    fun syncData() {
        if (binding.rvReviews.models.isNullOrEmpty()) {
            binding.stateLayout.showEmpty()
        } else {
            binding.stateLayout.showContent()
        }
        LinkDetailLiveData.getInstance().value?.let {
            // Finds the component with this id in the shared link data and replaces its subs with
            // the current reviews in display order.
            val check = it.cmpts.find { currCmpt -> currCmpt.id == componentId }
            check?.subs = binding.rvReviews.models?.filterIsInstance<ContentModel>()
            // Assigns the same object back so that the update is published; when value is null
            // nothing is written.
            LinkDetailLiveData.getInstance().value = it
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, any binding access throws until onCreateView runs again.
        _binding = null
        EventBus.getDefault().unregister(this)
    }
}
