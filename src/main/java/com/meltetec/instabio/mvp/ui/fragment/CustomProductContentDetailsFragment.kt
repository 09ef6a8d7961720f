/*
 * Edits the content details of a custom product: title, price, discount price, description,
 * fulfillment days, images and extra choices. Every edit writes a copy of the current product into
 * the activity-scoped view model through updateProduct, so the view model holds the draft that the
 * hosting activity shares. Images chosen elsewhere arrive through an EventBus subscription, which
 * is active only while the view exists. sendProduct fills every field from an existing product,
 * and the text watchers then re-validate the fields and write them back.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.ItemTouchHelper
import com.bumptech.glide.Glide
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
import com.meltetec.instabio.app.utils.PriceInputFilter
import com.meltetec.instabio.app.utils.canVerticalScroll
import com.meltetec.instabio.app.utils.stripTrailingZeros
import com.meltetec.instabio.databinding.FragmentCustomProductContentDetailsBinding
import com.meltetec.instabio.mvp.model.entity.Product
import com.meltetec.instabio.mvp.model.entity.ProductImage
import com.meltetec.instabio.mvp.model.entity.User
import com.meltetec.instabio.mvp.model.entity.getCurrencySymbol
import com.meltetec.instabio.mvp.model.entity.maxPrice
import com.meltetec.instabio.mvp.model.entity.minPrice
import com.meltetec.instabio.mvp.model.vm.AddEditCustomProductViewModel
import com.meltetec.instabio.mvp.ui.activity.ProductSender
import com.meltetec.instabio.mvp.ui.widget.AddEditCustomProductChoicePopup
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class CustomProductContentDetailsFragment : Fragment(), ProductSender {

    /**
     * Scoped to the activity, so other fragments of the same activity see the same product draft.
     */
    val viewModel by activityViewModels<AddEditCustomProductViewModel>()

    private var _binding: FragmentCustomProductContentDetailsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCustomProductContentDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered here and unregistered in onDestroyView, so onEvent only runs while binding is
        // non-null.
        EventBus.getDefault().register(this)

        initViews()
        initEvents()
        // sendProduct and onEvent both use the adapters created by the two setup calls, so those
        // calls must run before either method is invoked.
        setupImageRecyclerView()
        setupChoiceRecyclerView()
        onViewClicked()
    }

    private fun setupChoiceRecyclerView() {
        // Vertical list of extra choices; drag handling, binding, edit and delete are delegated to
        // helper classes that receive this fragment or the adapter.
        binding.rvChoices.linear().setup {
            addType<Product.ExtraChoice>(R.layout.recycle_item_custom_product_choice)
            itemTouchHelper = ItemTouchHelper(ChoiceItemTouchCallback(this@CustomProductContentDetailsFragment))
            onBind(ChoiceBindAction(this))

            onClick(R.id.ib_edit, ChoiceClickAction(this@CustomProductContentDetailsFragment))

            onClick(R.id.ib_delete, ChoiceDeleteClick(this@CustomProductContentDetailsFragment))
        }
    }

    private fun initEvents() {
        binding.tilTitle.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Called on every keystroke, and copies the whole product from the view model's
                // current value.
                viewModel.updateProduct(viewModel.product.value.copy(title = s.toString()))
            }

        })
        binding.tilPrice.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Validation runs only when the text parses as a number, so empty or partial input
                // such as "." skips it but is still stored at the end. A price of 0 passes both
                // range checks because of the price > 0 test.
                s?.toString()?.toDoubleOrNull()?.let { price ->
                    if (price > maxPrice) {
                        binding.tilPrice.error = getString(R.string.price_above_max, maxPrice)
                    } else if (price < minPrice && price > 0) {
                        binding.tilPrice.error = getString(R.string.price_below_min, minPrice)
                    } else {
                        binding.tilPrice.isErrorEnabled = false
                    }

                    // Cross-checks the discount against the new price: with price 10, a discount
                    // of 12 or 10 shows the error and a discount of 8 clears it. An empty discount
                    // field always clears its error.
                    if (binding.tilDiscountPrice.editText?.text.isNullOrEmpty()) {
                        binding.tilDiscountPrice.isErrorEnabled = false
                    } else {
                        // An unparsable discount counts as 0.0, so any positive price clears the
                        // discount error.
                        if (price > (binding.tilDiscountPrice.editText?.text.toString().toDoubleOrNull() ?: 0.0)) {
                            binding.tilDiscountPrice.isErrorEnabled = false
                        } else {
                            binding.tilDiscountPrice.error =
                                getString(R.string.discount_price_greater_than_price)
                        }
                    }
                }
                // The raw text is stored even when an error is shown, because errors only affect
                // the field display.
                viewModel.updateProduct(viewModel.product.value.copy(price = s.toString()))
            }

        })
        binding.tilDiscountPrice.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The discount is optional, so an empty field carries no error.
                if (s.isNullOrEmpty()) {
                    binding.tilDiscountPrice.isErrorEnabled = false
                } else {
                    s.toString().toDoubleOrNull()?.let { price ->
                        if (price > maxPrice) {
                            binding.tilDiscountPrice.error = getString(R.string.price_above_max, maxPrice)
                        } else if (price < minPrice && price > 0) {
                            binding.tilDiscountPrice.error = getString(R.string.price_below_min, minPrice)
                        } else {
                            // The discount must be strictly below the price. An empty or
                            // unparsable price counts as 0.0, so a discount of 5 is flagged while
                            // the price field is empty.
                            if (price >= (binding.tilPrice.editText?.text.toString().toDoubleOrNull() ?: 0.0)) {
                                binding.tilDiscountPrice.error =
                                    getString(R.string.discount_price_greater_than_price)
                            } else if (price > maxPrice) {
                                binding.tilDiscountPrice.error = getString(R.string.price_above_max, maxPrice)
                            } else if (price < minPrice && price > 0) {
                                binding.tilDiscountPrice.error = getString(R.string.price_below_min, minPrice)
                            } else {
                                binding.tilDiscountPrice.isErrorEnabled = false
                            }
                        }
                    }
                }
                // As with the price, the raw text is stored whatever the validation result.
                viewModel.updateProduct(viewModel.product.value.copy(discountPrice = s.toString()))
            }

        })
        binding.tilDescription.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.updateProduct(viewModel.product.value.copy(description = s.toString()))
            }

        })
        // Maps the spinner index to a day count: index 0 gives 3 days and index 5 gives 30 days,
        // with any other index giving 7. sendProduct holds the reverse table, so the two must
        // change together.
        binding.spinner.setOnSpinnerItemSelectedListener<String> { oldIndex, oldItem, newIndex, newItem ->
            val item = when (newIndex) {
                0 -> 3
                1 -> 5
                2 -> 7
                3 -> 10
                4 -> 15
                5 -> 30
                else -> 7
            }
            viewModel.updateProduct(viewModel.product.value.copy(max_fulfillment_day = item))
        }

        // While the focused description can scroll, this stops the nearest NestedScrollView
        // ancestor from taking the gesture, so the text scrolls instead of the page. It always
        // returns false so the EditText still handles the event itself.
        binding.tilDescription.editText?.setOnTouchListener { view, event ->
            if (!view.hasFocus()) return@setOnTouchListener false

            // Climbs the parent chain until it reaches a NestedScrollView or runs out. With no
            // such ancestor, parent is null and nothing happens.
            var parent = view.parent
            while (parent !is NestedScrollView && parent != null) {
                parent = parent.parent
            }

            // if editText is in NestedScrollView
            parent?.let {
                if (view.id == binding.tilDescription.editText?.id && (view as EditText).canVerticalScroll()) {
                    it.requestDisallowInterceptTouchEvent(true)

                    // Hands interception back to the scroll view when the finger lifts, so page
                    // scrolling resumes afterwards.
                    if (event.action == MotionEvent.ACTION_UP) {
                        it.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }

            return@setOnTouchListener false
        }
    }

    private fun setupImageRecyclerView() {
        // Three-column image grid that starts with a single ProductImage without a url. That entry
        // is the slot used to add an image.
        binding.rvImages.grid(3).setup {
            addType<ProductImage>(R.layout.recycle_item_digital_content_image)

            onBind {
                // Runs the shared image binding first, then marks position 0 as the default image.
                // onEvent inserts new images at 0, so the most recently chosen image becomes the
                // default.
                ImageItemOnBind(this@CustomProductContentDetailsFragment)(this)
                val product = getModel<ProductImage>()
                if (modelPosition == 0) {
                    findView<TextView>(R.id.tv_default).visibility = View.VISIBLE
                } else {
                    findView<TextView>(R.id.tv_default).visibility = View.GONE
                }

                // show the image options panel of the selected image
                findView<View>(R.id.layout_options).visibility = if (product.showOptions) View.VISIBLE else View.GONE
            }

            setItemTouchHelper(ItemTouchHelper(ImageTouchCallback(this@CustomProductContentDetailsFragment)))

            onClick(R.id.item_view) {
                val product = getModel<ProductImage>()
                // An entry without a url is the add slot, and clicking it goes to the add-image
                // handler instead of toggling options.
                if (product.url.isNullOrEmpty()) return@onClick AddImageClickListener(this@CustomProductContentDetailsFragment)(this, it)
                // When options open on one image, every other image's flag is cleared, so at most
                // one options panel is visible. The full refresh redraws all of them.
                product.showOptions = !product.showOptions
                if (product.showOptions) {
                    models?.forEachIndexed { index, model ->
                        (model as? ProductImage)?.showOptions = index == modelPosition
                    }
                }
                notifyDataSetChanged()
            }

            onClick(R.id.iv_delete) {
                // The position is read before removal. Item 0 is then refreshed so its default
                // label appears if the first image was removed.
                val position = modelPosition
                mutable.removeAt(position)
                notifyItemRemoved(position)
                notifyItemChanged(0)

                // keep one empty slot for adding a new image
                if (mutable.none { (it as? ProductImage)?.url.isNullOrEmpty() }) {
                    mutable.add(ProductImage(showOptions = false))
                    notifyItemInserted(modelCount - 1)
                }
                binding.tvImageCount.text = getString(R.string.item_count_placeholder, modelCount - 1)

                // Only entries with a url reach the view model, so the add slot is never saved.
                val images = models?.filterIsInstance<ProductImage>()
                    ?.filter { !it.url.isNullOrEmpty() }
                viewModel.updateProduct(viewModel.product.value.copy(images = images))
            }
        }.models = listOf(ProductImage(showOptions = false))
    }

    private fun initViews() {
        // Counters start at zero until sendProduct or user edits change them.
        binding.tvImageCount.text = getString(R.string.item_count_placeholder, 0)
        binding.tilTitle.hint = getString(R.string.title) + "*"
        binding.tilPrice.hint = getString(R.string.price) + "*"
        binding.tvChoiceCount.text = getString(R.string.provide_extra_choices, 0)

        // The currency symbol comes from the account stored under "account_info". If there is no
        // user or no other, the prefixes stay unset.
        val user = Hawk.get<User>("account_info")
        user?.other?.let {
            binding.tilPrice.prefixText = getCurrencySymbol(it.currency)
            binding.tilDiscountPrice.prefixText = getCurrencySymbol(it.currency)
        }

        // Assigning the array replaces any input filters already on these fields.
        binding.tilPrice.editText?.filters = arrayOf(PriceInputFilter())
        binding.tilDiscountPrice.editText?.filters = arrayOf(PriceInputFilter())
    }

    private fun onViewClicked() {
        binding.ibToggleBasic.setOnClickListener {
            // Collapses or expands the section and swaps the arrow icon to match the new state.
            binding.clBasicContent.isVisible = !binding.clBasicContent.isVisible
            binding.ibToggleBasic.setImageResource(
                if (binding.clBasicContent.isVisible) R.drawable.ic_expand_less_24dp
                else R.drawable.ic_expand_more_24dp
            )
        }
        binding.ibToggleChoices.setOnClickListener {
            binding.clOptionsContent.isVisible = !binding.clOptionsContent.isVisible
            binding.ibToggleChoices.setImageResource(
                if (binding.clOptionsContent.isVisible) R.drawable.ic_expand_less_24dp
                else R.drawable.ic_expand_more_24dp
            )
        }
        // Opens the choice popup with the keyboard up. Its callback appends the choice, refreshes
        // the count, and hides the add button once there are 10 choices.
        binding.btnAddChoice.setOnClickListener {
            XPopup.Builder(requireContext()).autoOpenSoftInput(true)
                .asCustom(AddEditCustomProductChoicePopup(requireContext()) { choice ->
                    binding.rvChoices.mutable.add(choice)
                    binding.tvChoiceCount.text =
                        getString(R.string.provide_extra_choices, binding.rvChoices.models?.size ?: 0)
                    binding.rvChoices.bindingAdapter.notifyDataSetChanged()

                    binding.btnAddChoice.isVisible = (binding.rvChoices.models?.size ?: 0) < 10
                    binding.ibToggleChoices.isVisible = (binding.rvChoices.models?.size ?: 0) > 0

                    // This list only ever receives ExtraChoice items, from this callback and from
                    // sendProduct, so the cast holds.
                    @Suppress("UNCHECKED_CAST")
                    val modifiedProduct = viewModel.product.value.copy(choices = binding.rvChoices.models as List<Product.ExtraChoice>?)
                    viewModel.updateProduct(modifiedProduct)
                }).show()
        }
    }

    /**
     * setText fires the text watchers, so each field is validated and written back into the view
     * model as it is filled.
     */
    override fun sendProduct(product: Product) {
        binding.tilTitle.editText?.setText(product.title)
        binding.tilPrice.editText?.setText(product.price)
        binding.tilDiscountPrice.editText?.setText(product.discountPrice)
        binding.tilDescription.editText?.setText(product.description)

        // With fewer than 5 images, they are inserted ahead of the add slot, so 3 images give four
        // models and the label shows 3. With 5 or more, the list is replaced outright and has no
        // add slot.
        if (!product.images.isNullOrEmpty()) {
            binding.tvImageCount.text = getString(R.string.item_count_placeholder, product.images.size)
            if (product.images.size < 5) {
                binding.rvImages.addModels(product.images, index = 0)
            } else {
                binding.rvImages.models = product.images
            }
        }

        // prices of choices are stored in cents
        binding.rvChoices.models = product.choices?.map {
            // Converts stored cents to units: "1250" becomes 12.5 before stripTrailingZeros. An
            // unparsable price becomes null.
            val price = it.price?.toDoubleOrNull()
            // Keeps the first two components positionally, replacing only the price and the fourth
            // component.
            it.copy(it.component1(), it.component2(), price?.div(100)?.toString()?.stripTrailingZeros(), 3)
        }
        // Applies the same limit of 10 choices as the add popup.
        binding.btnAddChoice.isVisible = (binding.rvChoices.models?.size ?: 0) < 10
        binding.ibToggleChoices.isVisible = !product.choices.isNullOrEmpty()
        binding.tvChoiceCount.text =
            getString(R.string.provide_extra_choices, product.choices?.size ?: 0)

        // Reverse of the spinner mapping in initEvents. An unknown day count selects index 2,
        // which is 7 days and matches the spinner's default.
        val index = when (product.max_fulfillment_day) {
            3 -> 0
            5 -> 1
            7 -> 2
            10 -> 3
            15 -> 4
            30 -> 5
            else -> 2
        }
        binding.spinner.selectItemByIndex(index)
    }

    /**
     * Rereads the stored currency for the prefixes. Setting each price field to its own text then
     * re-runs its watcher, which re-validates the field and writes it to the view model again.
     */
    fun updateCurrency() {
        val user = Hawk.get<User>("account_info")
        user?.other?.let {
            binding.tilPrice.prefixText = getCurrencySymbol(it.currency)
            binding.tilDiscountPrice.prefixText = getCurrencySymbol(it.currency)
        }
        binding.tilPrice.editText?.setText(binding.tilPrice.editText?.text)
        binding.tilDiscountPrice.editText?.setText(binding.tilDiscountPrice.editText?.text)
    }

    @Subscriber(tag = "CHOOSE_IMAGE_FROM_MEDIA_LIBRARY")
    fun onEvent(bundle: Bundle) {
        // The image uri is read from the event bundle and used as the new image's url.
        val url = bundle.getString("imageUri")

        // The new image goes in front. Item 1 is refreshed so the previous first image loses its
        // default label.
        binding.rvImages.mutable.add(0, ProductImage(url = url))
        binding.rvImages.bindingAdapter.notifyItemInserted(0)
        binding.rvImages.bindingAdapter.notifyItemChanged(1)
        binding.rvImages.bindingAdapter.modelCount.let {
            binding.tvImageCount.text = getString(R.string.item_count_placeholder, it - 1)

            // Six models means five images plus the add slot, so the slot at the end is removed,
            // capping the grid at five images. The label already shows it - 1, which is 5.
            if (it >= 6) {
                binding.rvImages.mutable.removeAt(it - 1)
                binding.rvImages.bindingAdapter.notifyItemRemoved(it - 1)
            }
        }

        // As in the delete handler, only entries with a url are sent to the view model.
        val images = binding.rvImages.models?.filterIsInstance<ProductImage>()
            ?.filter { !it.url.isNullOrEmpty() }
        val modifiedProduct = viewModel.product.value.copy(images = images)
        viewModel.updateProduct(modifiedProduct)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering before the binding is cleared means no later event can reach a null
        // binding.
        EventBus.getDefault().unregister(this)
        _binding = null
    }

    companion object {
        /**
         * Takes no arguments; product data is supplied later through sendProduct.
         */
        @JvmStatic
        fun newInstance() = CustomProductContentDetailsFragment()
    }

}
