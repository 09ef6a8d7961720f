/*
 * Edits the basic details of a digital product (title, prices, description, cover images and
 * attached files or links) and mirrors every change into an activity-scoped
 * AddEditDigitalProductViewModel by copying its current product with the changed field. Text
 * watchers, the document picker result, the URL popup, the image drag and delete handlers and the
 * image EventBus callback all follow the same path: change a field or a RecyclerView, then rebuild
 * the matching product field from what is shown. The image grid keeps one empty ProductImage as an
 * add slot at the end while fewer than five images are listed. sendProduct fills the views from an
 * existing product, and once initEvents has run, its setText calls fire the watchers that write
 * the values back. The binding and the EventBus subscription are live only between onViewCreated
 * and onDestroyView.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.lxj.xpopup.XPopup
import com.orhanobut.hawk.Hawk
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.KotlinUtils
import com.meltetec.instabio.app.utils.PriceInputFilter
import com.meltetec.instabio.app.utils.canVerticalScroll
import com.meltetec.instabio.databinding.FragmentDigitalContentDetailsBinding
import com.meltetec.instabio.mvp.model.entity.DigitalFile
import com.meltetec.instabio.mvp.model.entity.Product
import com.meltetec.instabio.mvp.model.entity.ProductImage
import com.meltetec.instabio.mvp.model.entity.User
import com.meltetec.instabio.mvp.model.entity.getCurrencySymbol
import com.meltetec.instabio.mvp.model.entity.maxPrice
import com.meltetec.instabio.mvp.model.entity.minPrice
import com.meltetec.instabio.mvp.model.vm.AddEditDigitalProductViewModel
import com.meltetec.instabio.mvp.ui.activity.ProductSender
import com.meltetec.instabio.mvp.ui.widget.AddDigitalUrlPopup
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import java.util.Collections

class DigitalContentDetailsFragment : Fragment(), ProductSender {

    /**
     * Holds the view binding only while the view exists; onDestroyView clears it so the fragment
     * does not keep the old view hierarchy.
     */
    private var _binding: FragmentDigitalContentDetailsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so callbacks that can outlive the
     * view must not touch it.
     */
    val binding get() = _binding!!
    /**
     * Shared with the hosting activity. Every handler here reads product.value with !!, so a
     * product must be set in the view model before any edit reaches this fragment.
     */
    val viewModel by activityViewModels<AddEditDigitalProductViewModel>()
    /**
     * Assigned in onViewCreated; the flUploadFiles click launches it.
     */
    private lateinit var selectFilesLauncher: ActivityResultLauncher<Intent>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDigitalContentDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with unregister in onDestroyView so image events only arrive while the binding is
        // non-null.
        EventBus.getDefault().register(this)
        setupSelectFilesLauncher()
        // initViews runs before initEvents, so the setText calls inside updateCurrency fire no
        // watchers on this first pass.
        initViews()
        initEvents()
        setupFileRecyclerView()
        setupImageRecyclerView()
        onViewClicked()
    }

    private fun setupSelectFilesLauncher() {
        // Handles a document picked through flUploadFiles: checks its size, appends it as a
        // DigitalFile, then pushes the full file list into the view model.
        selectFilesLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val contentUri = result.data?.data

                val fileName = KotlinUtils.getFileName(requireContext(), contentUri)
                val fileFormat = KotlinUtils.getFileExtension(requireContext(), contentUri)
                val fileSize = KotlinUtils.getFileSize(requireContext(), contentUri)

                // 200*1024*1024 is 209,715,200 bytes (200 MiB); a single file over this is
                // rejected before anything is added.
                if (fileSize > 200*1024*1024) {
                    ToastUtils.showShort(getString(R.string.file_size_exceeds_limit))
                    return@registerForActivityResult
                }

                // The combined limit is the same 200 MiB: with 150 MiB already listed, a 60 MiB
                // file makes 210 MiB and is rejected. URL entries carry size 0 and add nothing to
                // the total.
                if (binding.rvFiles.bindingAdapter.modelCount > 0) {
                    val totalSize = binding.rvFiles.models?.filterIsInstance<DigitalFile>()?.sumOf { it.size } ?: 0L
                    if ((totalSize + fileSize) > 200*1024*1024) {
                        ToastUtils.showShort(getString(R.string.file_size_exceeds_limit))
                        return@registerForActivityResult
                    }
                }

                // A missing name falls back to an empty title and a missing extension to "file";
                // the URL stays null and the content URI is kept instead.
                binding.rvFiles.addModels(
                    listOf(
                        DigitalFile(
                            fileName ?: "",
                            fileSize,
                            fileFormat ?: "file",
                            null,
                            contentUri
                        )
                    )
                )

                // files is rebuilt from the whole adapter list rather than appended to, so it
                // matches what is shown, URL entries included.
                val product = viewModel.product.value!!
                viewModel.updateProduct(
                    product.copy(
                        files = binding.rvFiles.models?.filterIsInstance<DigitalFile>()
                    )
                )

                binding.tvFileCount.text = getString(R.string.item_count_placeholder, binding.rvFiles.bindingAdapter.modelCount)

                // With MAX_FILE_COUNT at 5, the fifth entry hides groupUploadFiles; the files
                // toggle button appears as soon as any file exists.
                if (binding.rvFiles.bindingAdapter.modelCount >= MAX_FILE_COUNT) {
                    binding.groupUploadFiles.visibility = View.GONE
                }
                binding.ibToggleFiles.visibility = View.VISIBLE
            }
        }
    }

    private fun initEvents() {
        binding.tilTitle.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Each change replaces the product's title with the raw text; nothing is trimmed.
            override fun afterTextChanged(s: Editable?) {
                val product = viewModel.product.value!!
                viewModel.updateProduct(product.copy(title = s.toString()))
            }
        })

        binding.tilPrice.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Validation runs only when the text parses as a number; an empty or unparsable value
            // leaves the error states as they were, and the raw text is still stored as price.
            override fun afterTextChanged(s: Editable?) {
                s?.toString()?.toDoubleOrNull()?.let {
                    // Zero gets no min-price error because of the it > 0 check: 0 passes, while a
                    // positive value below minPrice is flagged.
                    if (it > maxPrice) {
                        binding.tilPrice.error = getString(R.string.price_above_max, maxPrice)
                    } else if(it < minPrice && it > 0) {
                        binding.tilPrice.error = getString(R.string.price_below_min, minPrice)
                    } else {
                        binding.tilPrice.isErrorEnabled = false
                    }

                    // Re-checks the discount against the new price, because the discount watcher
                    // only runs when its own field changes: price 10 with discount 12 shows the
                    // error, and changing the price to 15 clears it.
                    val discountText = binding.tilDiscountPrice.editText?.text
                    if (discountText.isNullOrEmpty()) {
                        binding.tilDiscountPrice.isErrorEnabled = false
                    } else {
                        if (it > (binding.tilDiscountPrice.editText?.text.toString().toDoubleOrNull() ?: 0.0)) {
                            binding.tilDiscountPrice.isErrorEnabled = false
                        } else {
                            binding.tilDiscountPrice.error = getString(R.string.discount_price_greater_than_price)
                        }
                    }
                }

                val product = viewModel.product.value!!
                viewModel.updateProduct(product.copy(price = s.toString()))
            }
        })

        binding.tilDiscountPrice.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // The discount must be strictly below the price, so an equal value shows the error. An
            // empty or unparsable price counts as 0.0, which flags any non-negative discount.
            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrEmpty()) {
                    s.toString().toDoubleOrNull()?.let {
                        if (it >= (binding.tilPrice.editText?.text.toString().toDoubleOrNull() ?: 0.0)) {
                            binding.tilDiscountPrice.error = getString(R.string.discount_price_greater_than_price)
                        } else {
                            // The max and min bounds are checked only once the discount is below
                            // the price, so at most one message shows on this field.
                            if (it > maxPrice) {
                                binding.tilDiscountPrice.error = getString(R.string.price_above_max, maxPrice)
                            } else if(it < minPrice && it > 0) {
                                binding.tilDiscountPrice.error = getString(R.string.price_below_min, minPrice)
                            } else {
                                binding.tilDiscountPrice.isErrorEnabled = false
                            }
                        }
                    }
                } else {
                    binding.tilDiscountPrice.isErrorEnabled = false
                }

                // The raw text is stored even while an error is shown, including an empty string
                // when the field is cleared.
                val product = viewModel.product.value!!
                viewModel.updateProduct(product.copy(discountPrice = s.toString()))
            }
        })

        binding.tilDescription.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val product = viewModel.product.value!!
                viewModel.updateProduct(product.copy(description = s.toString()))
            }
        })
        // Let the focused description field scroll by itself inside the NestedScrollView
        binding.tilDescription.editText?.setOnTouchListener { view, event ->
            if (!view.hasFocus()) return@setOnTouchListener false

            // Walks up the ancestors to the nearest NestedScrollView; if there is none, parent
            // ends as null and the listener does nothing.
            var parent = view.parent
            while ((parent !is NestedScrollView) && (parent != null)) {
                parent = parent.parent
            }

            if (parent != null && view.id == binding.tilDescription.editText?.id) {
                view as EditText
                // While the field itself can scroll, the scroll view is told not to intercept the
                // gesture, and that request is released on ACTION_UP so the page scrolls normally
                // on the next touch.
                if (view.canVerticalScroll()) {
                    parent.requestDisallowInterceptTouchEvent(true)
                    if (event.action == MotionEvent.ACTION_UP) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
            // Returning false leaves the touch to the EditText's own handling.
            false
        }
    }

    private fun setupImageRecyclerView() {
        // Three-column grid whose only initial model is the empty ProductImage assigned at the end
        // of setup, which acts as the add slot.
        binding.rvImages.grid(3).setup {
            addType<ProductImage>(R.layout.recycle_item_digital_content_image)

            onBind(ImageItemBinder(this@DigitalContentDetailsFragment))

            setItemTouchHelper(ItemTouchHelper(object : ItemTouchHelper.Callback() {
                override fun getMovementFlags(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder
                ): Int {
                    // Items can be dragged in any direction; the swipe flags are 0, so onSwiped is
                    // never reached.
                    return makeMovementFlags(
                        ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT,
                        0
                    )
                }

                override fun onMove(
                    recyclerView: RecyclerView,
                    source: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder
                ): Boolean {
                    val sourceModel = models?.get(source.layoutPosition) as? ProductImage
                    val targetModel = models?.get(target.layoutPosition) as? ProductImage
                    // Moves that involve the empty add slot are refused, which keeps that slot at
                    // the end of the list.
                    if (sourceModel?.url.isNullOrEmpty() || targetModel?.url.isNullOrEmpty()) return false
                    val sourcePosition = source.absoluteAdapterPosition
                    val targetPosition = target.absoluteAdapterPosition
                    // Swaps the two models in the adapter's own list and animates the move, then
                    // stores the non-empty images in their new order, so the product's image order
                    // follows the grid.
                    Collections.swap(mutable, sourcePosition, targetPosition)
                    notifyItemMoved(sourcePosition, targetPosition)

                    val product = viewModel.product.value!!
                    val productImages = models?.filterIsInstance<ProductImage>()?.filter { !it.url.isNullOrEmpty() }
                    viewModel.updateProduct(product.copy(images = productImages))

                    return true
                }

                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

                }
            }))

            R.id.item_view.onClick {
                if (getModel<ProductImage>().url.isNullOrEmpty()) {
                    // An empty slot offers the media library or the album. A filled slot opens the
                    // preview instead.
                    ImageAddClickListener(this@DigitalContentDetailsFragment)(this, it)
                } else {
                    // The preview gets only non-empty URLs. Because the add slot always sits last,
                    // the modelPosition of a filled image is also its index in that list.
                    ImagePreviewDialogFragment.newInstance(
                        ArrayList(models?.filterIsInstance<ProductImage>()?.map { it.url }?.filter { !it.isNullOrEmpty() } ?: emptyList()),
                        modelPosition
                    ).show(childFragmentManager, "ImagePreviewDialogFragment")
                }
            }

            R.id.iv_delete.onClick {
                // The add slot has no delete action.
                if (getModel<ProductImage>().url.isNullOrEmpty()) return@onClick

                // With five images and no slot, deleting one leaves four, and the next check
                // appends the slot again.
                mutable.removeAt(modelPosition)
                binding.rvImages.bindingAdapter.notifyItemRemoved(modelPosition)
                // Bring back the "add image" slot once the list drops below the limit
                if (mutable.filterIsInstance<ProductImage>().none { it.url.isNullOrEmpty() }) {
                    binding.rvImages.addModels(listOf(ProductImage(null, 0)))
                }
                // The count subtracts one for the add slot, which the previous step guarantees is
                // present.
                binding.tvImageCount.text = getString(R.string.item_count_placeholder, binding.rvImages.bindingAdapter.modelCount - 1)

                // Stores only the non-empty images, so the add slot never reaches the product.
                val product = viewModel.product.value!!
                viewModel.updateProduct(
                    product.copy(
                        images = binding.rvImages.models?.filterIsInstance<ProductImage>()?.filter { !it.url.isNullOrEmpty() }
                    )
                )
            }
        }.models = listOf(ProductImage(null, 0))
    }

    private fun setupFileRecyclerView() {
        binding.rvFiles.linear().setup {
            addType<DigitalFile>(R.layout.recycle_item_digital_file)

            onBind {
                val item = getModel<DigitalFile>()

                findView<TextView>(R.id.tv_title).text = item.title
                findView<TextView>(R.id.tv_format).text = item.format?.uppercase()
                // URL entries have size 0 and show an empty size; uploaded files show a
                // human-readable size from ConvertUtils.
                findView<TextView>(R.id.tv_size).text =
                    if (item.size > 0L) ConvertUtils.byte2FitMemorySize(item.size) else ""
            }

            // Deletion of a file row is handed to FileDeleteClickListener with this fragment.
            onClick(R.id.iv_delete, FileDeleteClickListener(this@DigitalContentDetailsFragment))
        }
    }

    private fun initViews() {
        binding.tvFileCount.text = getString(R.string.item_count_placeholder, 0)
        binding.tvImageCount.text = getString(R.string.item_count_placeholder, 0)
        // The asterisk in the hint marks title and price as required.
        binding.tilTitle.hint = getString(R.string.title) + "*"
        binding.tilPrice.hint = getString(R.string.price) + "*"
        updateCurrency()

        // Both price fields take input through PriceInputFilter. The filters are set after
        // updateCurrency, so they do not apply to that first re-set of the text.
        binding.tilPrice.editText?.filters = arrayOf(PriceInputFilter())
        binding.tilDiscountPrice.editText?.filters = arrayOf(PriceInputFilter())
    }

    private fun onViewClicked() {
        binding.flAddUrl.setOnClickListener {
            XPopup.Builder(requireContext())
                .autoFocusEditText(false)
                .asCustom(AddDigitalUrlPopup(requireContext()) { title, url ->
                    binding.rvFiles.addModels(listOf(DigitalFile(title, 0L, "url", url, null)))

                    val product = viewModel.product.value!!
                    viewModel.updateProduct(
                        product.copy(
                            files = binding.rvFiles.models?.filterIsInstance<DigitalFile>()
                        )
                    )

                    binding.tvFileCount.text = getString(R.string.item_count_placeholder, binding.rvFiles.bindingAdapter.modelCount)
                    // Same cap as for uploaded files: the fifth entry hides the upload group.
                    if (binding.rvFiles.bindingAdapter.modelCount >= MAX_FILE_COUNT) {
                        binding.groupUploadFiles.visibility = View.GONE
                    }
                    binding.ibToggleFiles.visibility = View.VISIBLE
                })
                .show()
        }

        binding.flUploadFiles.setOnClickListener {
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                type = "*/*"
            }
            selectFilesLauncher.launch(intent)
        }

        binding.ibToggleBasic.setOnClickListener {
            // Flips the visibility first, then picks the icon from the new state: expand_less
            // while the section is shown, expand_more while it is hidden.
            binding.clBasicContent.visibility = if (binding.clBasicContent.isVisible) View.GONE else View.VISIBLE

            binding.ibToggleBasic.setImageResource(
                if (binding.clBasicContent.isVisible) R.drawable.ic_expand_less_24dp
                else R.drawable.ic_expand_more_24dp
            )
        }

        binding.ibToggleFiles.setOnClickListener {
            binding.clFilesContent.visibility = if (binding.clFilesContent.isVisible) View.GONE else View.VISIBLE
            binding.ibToggleFiles.setImageResource(
                if (binding.clFilesContent.isVisible) R.drawable.ic_expand_less_24dp
                else R.drawable.ic_expand_more_24dp
            )
        }
    }

    /**
     * Fills the form from an existing product. Each setText fires the watchers from initEvents,
     * which validate the prices and copy each value back into the view model.
     */
    override fun sendProduct(product: Product) {
        binding.tilTitle.editText?.setText(product.title)
        binding.tilPrice.editText?.setText(product.price)
        binding.tilDiscountPrice.editText?.setText(product.discountPrice)
        binding.tilDescription.editText?.setText(product.description)

        // The file list is replaced only when the product has files. The upload group is hidden at
        // five or more, matching the add paths.
        if (product.files.isNullOrEmpty().not()) {
            binding.rvFiles.models = product.files
            binding.tvFileCount.text = getString(R.string.item_count_placeholder, binding.rvFiles.bindingAdapter.modelCount)
            if (binding.rvFiles.bindingAdapter.modelCount >= MAX_FILE_COUNT) {
                binding.groupUploadFiles.visibility = View.GONE
            }
            binding.ibToggleFiles.visibility = View.VISIBLE
        }

        if (product.images.isNullOrEmpty().not()) {
            binding.tvImageCount.text = getString(R.string.item_count_placeholder, product.images!!.size)
            // Below five images, the images go in at index 0, ahead of the add slot; three images
            // give four models with the slot last. At five or more they replace the whole list,
            // and the slot is dropped.
            if (product.images.size < MAX_FILE_COUNT) {
                binding.rvImages.addModels(product.images, index = 0)
            } else {
                binding.rvImages.models = product.images
            }
        }
    }

    /**
     * Sets the currency prefix from the stored account's other settings when they exist; otherwise
     * the prefixes stay as they are.
     */
    fun updateCurrency() {
        Hawk.get<User>("account_info")?.other?.let {
            binding.tilPrice.prefixText = getCurrencySymbol(it.currency)
            binding.tilDiscountPrice.prefixText = getCurrencySymbol(it.currency)
        }
        // Setting each price field to its own text fires its watchers, once they are registered,
        // so validation and the stored product value are refreshed.
        binding.tilPrice.editText?.setText(binding.tilPrice.editText?.text)
        binding.tilDiscountPrice.editText?.setText(binding.tilDiscountPrice.editText?.text)
    }

    //  以下是eventbus注册的方法
    @Subscriber(tag = "CHOOSE_IMAGE_FROM_MEDIA_LIBRARY")
    fun onEvent(bundle: Bundle) {
        // New images go in at index 0, so the add slot stays last and the newest image shows
        // first.
        binding.rvImages.mutable.add(
            0, ProductImage(
                url = bundle.getString("imageUri")
            )
        )
        binding.rvImages.bindingAdapter.notifyItemInserted(0)

        val imageCount = binding.rvImages.bindingAdapter.modelCount
        // imageCount includes the add slot, hence the minus one. With the slot plus four images,
        // adding one gives 6 models and shows 5.
        binding.tvImageCount.text = getString(R.string.item_count_placeholder, imageCount - 1)

        // Above MAX_FILE_COUNT models, the last model is removed. In the example, 6 > 5, so the
        // slot at index 5 goes and five images remain.
        if (imageCount > MAX_FILE_COUNT) {
            binding.rvImages.mutable.removeAt(imageCount - 1)
            binding.rvImages.bindingAdapter.notifyItemRemoved(imageCount - 1)
        }

        // Stores only the non-empty images, in grid order.
        val product = viewModel.product.value!!
        val productImages = binding.rvImages.models?.filterIsInstance<ProductImage>()?.filter { !it.url.isNullOrEmpty() }
        viewModel.updateProduct(product.copy(images = productImages))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters before the binding is cleared, so no image event arrives while the binding
        // is null.
        EventBus.getDefault().unregister(this)
        _binding = null
    }

    companion object {
        /**
         * Caps both the file list and the image grid at five entries.
         */
        private const val MAX_FILE_COUNT = 5

        @JvmStatic
        fun newInstance() = DigitalContentDetailsFragment()
    }
}
