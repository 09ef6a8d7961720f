/*
 * Edits the basic details of a Q&A product (title, prices, description, images, questions and
 * fulfillment days) and keeps them in an AddEditQAViewModel shared with the host activity. Each
 * field's listener copies the view model's current product with one changed property and passes it
 * to updateProduct, so product.value must be non-null before any input arrives. sendProduct fills
 * the views from an existing Product, and its setText calls go back through the same watchers.
 * Picked images arrive as EventBus events, so registration is tied to the view's lifetime in
 * onViewCreated and onDestroyView.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.ItemTouchHelper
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
import com.meltetec.instabio.databinding.FragmentQaContentDetailsBinding
import com.meltetec.instabio.mvp.model.entity.Product
import com.meltetec.instabio.mvp.model.entity.ProductImage
import com.meltetec.instabio.mvp.model.entity.User
import com.meltetec.instabio.mvp.model.entity.getCurrencySymbol
import com.meltetec.instabio.mvp.model.entity.maxPrice
import com.meltetec.instabio.mvp.model.entity.minPrice
import com.meltetec.instabio.mvp.model.vm.AddEditQAViewModel
import com.meltetec.instabio.mvp.ui.activity.ProductSender
import com.meltetec.instabio.mvp.ui.widget.AddEditQAQuestionPopup
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class QAContentDetailsFragment : Fragment(), ProductSender {
    private var _binding: FragmentQaContentDetailsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws.
     */
    internal val binding get() = _binding!!

    /**
     * Scoped to the activity, so every fragment in it that uses activityViewModels gets this same
     * instance and product.
     */
    internal val viewModel: AddEditQAViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentQaContentDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered here, not in onCreate, because onEvent writes to binding, which exists only
        // while the view does.
        EventBus.getDefault().register(this)
        initViews()
        initEvents()
        setupImageRecyclerView()
        setupChoiceRecyclerView()
        onViewClicked()
    }

    private fun setupChoiceRecyclerView() {
        binding.rvQuestions.linear().setup {
            addType<Product.Question>(R.layout.recycle_item_qa_question)
            setItemTouchHelper(ItemTouchHelper(ChoiceTouchCallback()))
            onBind(ChoiceBinder(this@QAContentDetailsFragment, this))
            onClick(R.id.ib_edit, ChoiceEditHandler(this@QAContentDetailsFragment))
            onClick(R.id.ib_delete, ChoiceDeleteHandler(this@QAContentDetailsFragment))
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initEvents() {

        binding.tilTitle.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The !! throws if the view model has no product yet; clearing the field stores an
                // empty title.
                viewModel.updateProduct(viewModel.product.value!!.copy(title = s.toString()))
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.tilPrice.editText?.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Empty or non-numeric text skips every check below but is still stored at the
                // end, so a previous error message stays visible.
                s?.toString()?.toDoubleOrNull()?.let { price ->
                    when {
                        price > maxPrice -> {
                            binding.tilPrice.error =
                                getString(R.string.price_above_max, maxPrice)
                        }

                        // A price of zero is exempt from the minimum check, as with the discount.
                        price < minPrice && price > 0 -> {
                            binding.tilPrice.error =
                                getString(R.string.price_below_min, minPrice)
                        }

                        else -> {
                            binding.tilPrice.isErrorEnabled = false
                        }
                    }
                    // The discount watcher runs only when the discount text changes, so the
                    // discount is checked again here: with discount 12, typing price 10 shows the
                    // error, and changing it to 15 clears it.
                    if (binding.tilDiscountPrice.editText?.text.isNullOrEmpty()) {
                        binding.tilDiscountPrice.isErrorEnabled = false
                    } else {
                        // An unparsable discount counts as 0.0, which only a price of 0 fails.
                        val discountPrice = binding.tilDiscountPrice.editText?.text?.toString()?.toDoubleOrNull() ?: 0.0
                        if (price <= discountPrice) {
                            binding.tilDiscountPrice.error = getString(R.string.discount_price_greater_than_price)
                        } else {
                            binding.tilDiscountPrice.isErrorEnabled = false
                        }
                    }
                }
                // The raw text is stored even when it fails validation; the checks only set error
                // messages.
                viewModel.updateProduct(viewModel.product.value!!.copy(price = s.toString()))
            }

        })

        binding.tilDiscountPrice.editText?.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    binding.tilDiscountPrice.isErrorEnabled = false
                } else {
                    s.toString().toDoubleOrNull()?.let { discountPrice ->
                        val price = binding.tilPrice.editText?.text?.toString()?.toDoubleOrNull() ?: 0.0
                        when {
                            // The first matching branch wins, so a discount at or above the price
                            // reports that error rather than a range error.
                            discountPrice >= price -> {
                                binding.tilDiscountPrice.error =
                                    getString(R.string.discount_price_greater_than_price)
                            }
                            discountPrice > maxPrice -> {
                                binding.tilDiscountPrice.error =
                                    getString(R.string.price_above_max,
                                        maxPrice)
                            }
                            // A discount of zero is exempt from the minimum check.
                            discountPrice < minPrice && discountPrice > 0 -> {
                                binding.tilDiscountPrice.error =
                                    getString(R.string.price_below_min,
                                        minPrice)
                            }
                            else -> {
                                binding.tilDiscountPrice.isErrorEnabled = false
                            }
                        }
                    }
                }
                // As with the price, invalid text is still written to the product.
                viewModel.updateProduct(viewModel.product.value!!.copy(discountPrice = s.toString()))
            }

        })

        binding.tilDescription.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.updateProduct(viewModel.product.value!!.copy(description = s.toString()))
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Lets the description scroll its own text inside the scrolling page.
        binding.tilDescription.editText?.setOnTouchListener { view, event ->
            if (!view.hasFocus()) {
                // An unfocused field leaves the gesture to normal handling, so the page can scroll
                // past it.
                return@setOnTouchListener false
            }
            var parent = view.parent
            // find the enclosing NestedScrollView
            while (parent !is NestedScrollView && parent != null) {
                parent = parent.parent
            }
            // If no NestedScrollView ancestor exists, parent ends as null and nothing is changed.
            parent?.run {
                if (binding.tilDescription.editText?.id == view.id) {
                    val editText = view as EditText
                    if (editText.canVerticalScroll()) {
                        // Let the text field scroll instead of the parent until the touch ends
                        this.requestDisallowInterceptTouchEvent(true)
                        if (event.action == MotionEvent.ACTION_UP) {
                            this.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
            }
            // Returning false still lets the EditText handle the touch itself for cursor placement
            // and scrolling.
            return@setOnTouchListener false
        }

        // Spinner index to maximum fulfillment days
        binding.spinner.setOnSpinnerItemSelectedListener<String> { _, _, newIndex, _ ->
            val maxFulfillmentDay = when (newIndex) {
                // Must stay the inverse of the table in sendProduct; for example, index 3 gives 10
                // days, and an unknown index gives 7.
                0 -> 3
                1 -> 5
                2 -> 7
                3 -> 10
                4 -> 15
                5 -> 30
                else -> 7
            }
            viewModel.updateProduct(viewModel.product.value!!.copy(max_fulfillment_day = maxFulfillmentDay))
        }
    }

    private fun setupImageRecyclerView() {
        // Three columns, starting with one ProductImage built with no arguments; onEvent inserts
        // images in front of it and subtracts one from the count shown.
        binding.rvImages.grid(3).setup {
            addType<ProductImage>(R.layout.recycle_item_digital_content_image)
            onBind(ImageItemBindAction(this@QAContentDetailsFragment))
            setItemTouchHelper(ItemTouchHelper(ImageDragCallback(this@QAContentDetailsFragment)))
            onClick(R.id.item_view, QAImageItemClick(this@QAContentDetailsFragment))
            onClick(R.id.iv_delete, ImageItemDeleteHandler(this@QAContentDetailsFragment))
        }.models = listOf(ProductImage())
    }

    @SuppressLint("SetTextI18n")
    private fun initViews() {
        // The count starts at zero to match the single starting item.
        binding.tvImageCount.text = getString(R.string.item_count_placeholder, 0)
        binding.tilTitle.hint = getString(R.string.title) + "*"
        binding.tilPrice.hint = getString(R.string.price) + "*"

        // The currency prefix is set only when an account stored under "account_info" has a
        // non-null other; otherwise the fields show no prefix.
        Hawk.get<User>("account_info")?.other?.let {
            binding.tilPrice.prefixText = it.currency.getCurrencySymbol()
            binding.tilDiscountPrice.prefixText = it.currency.getCurrencySymbol()
        }

        // Assigning filters replaces any filters set in the layout.
        binding.tilPrice.editText?.filters = arrayOf(PriceInputFilter())
        binding.tilDiscountPrice.editText?.filters = arrayOf(PriceInputFilter())
    }

    private fun onViewClicked() {
        binding.ibToggleBasic.setOnClickListener {
            binding.clBasicContent.isVisible = !binding.clBasicContent.isVisible
            // The icon is chosen after the toggle, so it reflects the new visibility.
            binding.ibToggleBasic.setImageResource(if (binding.clBasicContent.isVisible) R.drawable.ic_expand_less_24dp else R.drawable.ic_expand_more_24dp)
        }

        binding.ibToggleQuestions.setOnClickListener {
            binding.clOptionsContent.isVisible = !binding.clOptionsContent.isVisible
            binding.ibToggleQuestions.setImageResource(if (binding.clOptionsContent.isVisible) R.drawable.ic_expand_less_24dp else R.drawable.ic_expand_more_24dp)
        }

        binding.btnAddQuestion.setOnClickListener {
            // The popup opens with the keyboard, and QuestionAddedHandler receives the entered
            // question.
            XPopup.Builder(requireContext()).autoOpenSoftInput(true)
                    .asCustom(AddEditQAQuestionPopup(requireContext(), onDone = QuestionAddedHandler(this)))
                    .show()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun sendProduct(product: Product) {
        binding.tilTitle.editText?.setText(product.title)
        binding.tilPrice.editText?.setText(product.price)
        binding.tilDiscountPrice.editText?.setText(product.discountPrice)
        binding.tilDescription.editText?.setText(product.description)
        // With fewer than 5 images they are inserted at the front and the existing items stay
        // after them (3 images give 4 entries); with 5 or more the list is replaced, leaving no
        // extra entry.
        if (!product.images.isNullOrEmpty()) {
            binding.tvImageCount.text = getString(R.string.item_count_placeholder, product.images.size)
            when {
                product.images.size < 5 -> {
                    binding.rvImages.addModels(product.images, index = 0)
                }

                else -> {
                    binding.rvImages.models = product.images
                }
            }
        }
        // Each question is copied instead of changed in place; null questions give no models.
        binding.rvQuestions.models = product.questions?.map { it.copy(itemOrientationDrag = 3) }
        // Questions are capped at 10, which is why the add button is disabled once 10 exist.
        binding.tvQuestionCount.text = "(${product.questions?.size ?: 0}/10)"
        binding.ibToggleQuestions.isVisible = !product.questions.isNullOrEmpty()
        binding.btnAddQuestion.isEnabled = (product.questions?.size ?: 0) < 10
        // Inverse of the spinner mapping; an unknown day count selects index 2, which is 7 days,
        // as the spinner's own fallback does.
        binding.spinner.selectItemByIndex(when (product.max_fulfillment_day) {
            3 -> 0
            5 -> 1
            7 -> 2
            10 -> 3
            15 -> 4
            30 -> 5
            else -> 2
        })
    }

    @Subscriber(tag = "CHOOSE_IMAGE_FROM_MEDIA_LIBRARY")
    fun onEvent(bundle: Bundle) {
        val imageUrl = bundle.getString("imageUri")
        // New images always go to the front, ahead of any trailing entry.
        binding.rvImages.mutable.add(0, ProductImage(imageUrl))
        binding.rvImages.bindingAdapter.notifyItemInserted(0)
        val size = binding.rvImages.bindingAdapter.modelCount
        // Counted after the insert and before any trim: 4 images plus the starting item become 6
        // entries, showing 5.
        binding.tvImageCount.text = getString(R.string.item_count_placeholder, size - 1)
        // At 6 entries the last one is dropped, keeping the list at 5; in the example above, that
        // is the starting item.
        if (size >= 6) {
            binding.rvImages.mutable.removeAt(size - 1)
            binding.rvImages.bindingAdapter.notifyItemRemoved(size - 1)
        }

        // Only entries with a non-empty url are saved, so an entry without a url never reaches the
        // product.
        viewModel.updateProduct(viewModel.product.value!!.copy(images = binding.rvImages.models?.filterIsInstance<ProductImage>()?.filter { !it.url.isNullOrEmpty() }))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistered before the binding is cleared, so no event can reach a null binding.
        EventBus.getDefault().unregister(this)
        _binding = null
    }

    companion object {

        @JvmStatic
        fun newInstance(): QAContentDetailsFragment {
            return QAContentDetailsFragment()
        }
    }
}
