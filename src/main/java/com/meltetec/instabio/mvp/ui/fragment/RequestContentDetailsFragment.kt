/*
 * Edits the content of a request-type product: its title, button text and description, plus a list
 * of request options that each have a title and a price. Each edit copies the current request held
 * in the activity-scoped AddEditRequestViewModel with the changed field and passes it back through
 * updateRequest. Option rows edit their Option objects in place, and the whole list is then copied
 * into request_form. The list starts with two default options, can grow to five and can shrink
 * down to the first row. sendProduct fills every field from an existing Product, and
 * updateCurrency rebinds the rows so the price prefix is read again.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.orhanobut.hawk.Hawk
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.PriceInputFilter
import com.meltetec.instabio.databinding.FragmentRequestContentDetailsBinding
import com.meltetec.instabio.databinding.RecycleItemRequestOptionBinding
import com.meltetec.instabio.mvp.model.entity.Product
import com.meltetec.instabio.mvp.model.entity.Product.RequestForm.Option
import com.meltetec.instabio.mvp.model.entity.User
import com.meltetec.instabio.mvp.model.entity.getCurrencySymbol
import com.meltetec.instabio.mvp.model.entity.isAboveMaxPrice
import com.meltetec.instabio.mvp.model.entity.isBelowMinPrice
import com.meltetec.instabio.mvp.model.entity.maxPrice
import com.meltetec.instabio.mvp.model.entity.minPrice
import com.meltetec.instabio.mvp.model.vm.AddEditRequestViewModel
import com.meltetec.instabio.mvp.ui.activity.ProductSender

class RequestContentDetailsFragment : Fragment(), ProductSender {

    /**
     * Backing field for the view binding. It is set in onCreateView and cleared in onDestroyView,
     * so the binding getter throws outside that window.
     */
    private var _binding: FragmentRequestContentDetailsBinding? = null
    private val binding get() = _binding!!
    /**
     * Scoped to the host activity, so the activity and any other fragment that shares the activity
     * see the same request.
     */
    private val viewModel: AddEditRequestViewModel by activityViewModels()

    companion object {
        fun newInstance() = RequestContentDetailsFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRequestContentDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewClicked()
        setupRecyclerView()
        initEvents()
        // The count text set here is 2, which matches the two default models that
        // setupRecyclerView has just installed. toggleAddOption recomputes it later from the real
        // list.
        initViews()
    }

    private fun initEvents() {
        binding.tilTitle.editText?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // When request.value is null, the safe call skips copy and updateRequest
                    // receives null.
                    viewModel.updateRequest(viewModel.request.value?.copy(title = s.toString()))
                }
            }
        )
        binding.tilButtonText.editText?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    viewModel.updateRequest(viewModel.request.value?.copy(btntext = s.toString()))
                }
            }
        )
        binding.tilDescription.editText?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    viewModel.updateRequest(viewModel.request.value?.copy(description = s.toString()))
                }
            }
        )

        // The scrolling movement method lets a long description scroll within the field. The touch
        // listener below keeps a scrolling parent from taking that gesture.
        binding.tilDescription.editText?.movementMethod = ScrollingMovementMethod.getInstance()

        // While the description has focus, keep the parent from stealing its scroll gestures
        binding.tilDescription.editText?.setOnTouchListener { view, event ->
            if (binding.tilDescription.editText?.hasFocus() == true) {
                // Masking strips the pointer-index bits, so the multi-touch variants of these
                // actions match too.
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                        view.parent.requestDisallowInterceptTouchEvent(true)
                    }

                    MotionEvent.ACTION_UP -> {
                        view.parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
            // Returning false leaves the touch to the EditText itself for cursor placement and
            // scrolling.
            false
        }
    }

    private fun initViews() {
        // The asterisk marks the title and the button text as required fields.
        binding.tilTitle.hint = getString(R.string.title) + "*"
        binding.tilButtonText.hint = getString(R.string.button_text) + "*"
        binding.tvOptionCount.text = getString(R.string.item_count_placeholder, 2)
    }

    private fun setupRecyclerView() {
        // Each row is bound to an Option object held in the adapter's model list. Row watchers
        // mutate that object directly, so mapping the models afterwards yields the edited values.
        binding.rvOptions.linear().setup {
            addType<Option>(R.layout.recycle_item_request_option)
            onBind {
                val model = getModel<Option>()
                val itemBinding = RecycleItemRequestOptionBinding.bind(itemView)

                // The account is read on every bind, so a rebind from updateCurrency picks up a
                // changed currency. If the user or its other field is missing, a null currency
                // goes to getCurrencySymbol.
                val user = Hawk.get<User>("account_info")
                val currency = user?.other?.currency
                itemBinding.tilRequestPrice.prefixText = getCurrencySymbol(currency)

                // This assignment replaces any filters already on the recycled field, so they do
                // not pile up across binds.
                itemBinding.tilRequestPrice.editText?.filters = arrayOf(PriceInputFilter())

                itemBinding.tilRequestPrice.editText?.setText(model.actualPrice)

                // The first row never shows its remove icon, so the remove button always leaves at
                // least one option. The view is invisible rather than gone, so the row layout
                // keeps its space.
                itemBinding.ivRemove.isInvisible = bindingAdapterPosition == 0

                itemBinding.tilRequestTitle.editText?.setText(model.title)
                // On bind the error priority is an empty title, then below-min, then above-max.
                // The two watchers below order the checks differently. For example, an empty title
                // with a price above the max shows the empty message on bind but the above-max
                // message after a price edit.
                itemBinding.tvErrorLabel.isVisible =
                    model.title.isNullOrEmpty() || model.isBelowMinPrice || model.isAboveMaxPrice
                itemBinding.tvErrorLabel.text = when {
                    model.title.isNullOrEmpty() -> {
                        getString(R.string.request_cannot_be_empty)
                    }

                    model.isBelowMinPrice -> {
                        getString(R.string.price_below_min, minPrice)
                    }

                    model.isAboveMaxPrice -> {
                        getString(R.string.price_above_max, maxPrice)
                    }

                    else -> ""
                }

                // A new watcher is created on every bind, capturing this bind's model and row
                // binding.
                val amountTextWatcher = object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {}

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {}

                    override fun afterTextChanged(s: Editable?) {
                        // A null Editable stores null as the price. The check order here is
                        // above-max, then below-min, then the empty title.
                        model.actualPrice = s?.toString()
                        when {
                            model.isAboveMaxPrice -> {
                                itemBinding.tvErrorLabel.isVisible = true
                                itemBinding.tvErrorLabel.text =
                                    getString(R.string.price_above_max, maxPrice)
                            }

                            model.isBelowMinPrice -> {
                                itemBinding.tvErrorLabel.isVisible = true
                                itemBinding.tvErrorLabel.text =
                                    getString(R.string.price_below_min, minPrice)
                            }

                            else -> {
                                if (model.title.isNullOrEmpty()) {
                                    itemBinding.tvErrorLabel.isVisible = true
                                    itemBinding.tvErrorLabel.text =
                                        getString(R.string.request_cannot_be_empty)
                                } else {
                                    itemBinding.tvErrorLabel.isGone = true
                                }
                            }
                        }
                        // The whole option list is sent, not just this row, and every model is
                        // cast to Option.
                        viewModel.updateRequest(
                            viewModel.request.value?.copy(
                                request_form = Product.RequestForm(
                                    binding.rvOptions.models?.map { it as Option }
                                )
                            )
                        )
                    }
                }

                // Watchers are attached only while focused, so rebinding with setText does not fire them
                itemBinding.tilRequestPrice.editText?.setOnFocusChangeListener { view, hasFocus ->
                    if (hasFocus) {
                        // The watcher is attached on focus gain and detached on focus loss. The
                        // focus listener itself is replaced on every bind.
                        itemBinding.tilRequestPrice.editText?.addTextChangedListener(amountTextWatcher)
                    } else {
                        itemBinding.tilRequestPrice.editText?.removeTextChangedListener(
                            amountTextWatcher
                        )
                    }
                }

                val requestTextWatcher = object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {}

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {}

                    override fun afterTextChanged(s: Editable?) {
                        // The title is stored before validating, and the checks run title first,
                        // then above-max, then below-min.
                        model.title = s?.toString()
                        if (model.title.isNullOrEmpty()) {
                            itemBinding.tvErrorLabel.isVisible = true
                            itemBinding.tvErrorLabel.text =
                                getString(R.string.request_cannot_be_empty)
                        } else if (model.isAboveMaxPrice) {
                            itemBinding.tvErrorLabel.isVisible = true
                            itemBinding.tvErrorLabel.text =
                                getString(R.string.price_above_max, maxPrice)
                        } else if (model.isBelowMinPrice) {
                            itemBinding.tvErrorLabel.isVisible = true
                            itemBinding.tvErrorLabel.text =
                                getString(R.string.price_below_min, minPrice)
                        } else {
                            itemBinding.tvErrorLabel.isGone = true
                        }

                        viewModel.updateRequest(
                            viewModel.request.value?.copy(
                                request_form = Product.RequestForm(
                                    binding.rvOptions.models?.map { it as Option }
                                )
                            )
                        )
                    }
                }

                itemBinding.tilRequestTitle.editText?.setOnFocusChangeListener { view, hasFocus ->
                    if (hasFocus) {
                        itemBinding.tilRequestTitle.editText?.addTextChangedListener(
                            requestTextWatcher
                        )
                    } else {
                        itemBinding.tilRequestTitle.editText?.removeTextChangedListener(
                            requestTextWatcher
                        )
                    }
                }
            }
            onClick(R.id.iv_remove) {
                // mutable is the adapter's backing list. Removing from it and then notifying
                // animates only that row, and toggleAddOption then re-sends the shortened list to
                // the view model.
                mutable.removeAt(bindingAdapterPosition)
                notifyItemRemoved(bindingAdapterPosition)
                toggleAddOption()
            }
        }.models = listOf(
            Option("20-second custom video"),
            Option("30-minute consultation service")
        )
    }

    /**
     * The add button is shown while there are fewer than five options, and missing models count as
     * zero. For example, adding a fifth option hides the button, and removing one brings it back.
     * The count label is refreshed and request_form is replaced from the current models.
     */
    fun toggleAddOption() {
        binding.btnAddOption.isVisible = (binding.rvOptions.models?.size ?: 0) < 5
        binding.tvOptionCount.text =
            getString(R.string.item_count_placeholder, binding.rvOptions.models?.size ?: 0)

        viewModel.updateRequest(
            viewModel.request.value?.copy(
                request_form = Product.RequestForm(
                    binding.rvOptions.models?.map { it as Option }
                )
            )
        )
    }

    private fun onViewClicked() {
        binding.ibToggleBasic.setOnClickListener {
            // The section's visibility is flipped first, so the icon is chosen from the new state.
            binding.clBasicContent.isVisible = !binding.clBasicContent.isVisible
            binding.ibToggleBasic.setImageResource(
                if (binding.clBasicContent.isVisible) R.drawable.ic_expand_less_24dp else R.drawable.ic_expand_more_24dp
            )
        }

        binding.ibToggleOptions.setOnClickListener {
            // Same collapse toggle as above, for the options section.
            binding.clOptionsContent.isVisible = !binding.clOptionsContent.isVisible
            binding.ibToggleOptions.setImageResource(
                if (binding.clOptionsContent.isVisible) R.drawable.ic_expand_less_24dp else R.drawable.ic_expand_more_24dp
            )
        }

        binding.btnAddOption.setOnClickListener {
            // Adds a blank Option, whose row binds with the empty-title error showing.
            binding.rvOptions.addModels(listOf(Option()))
            toggleAddOption()
        }
    }

    override fun sendProduct(product: Product) {
        // These three setText calls fire the always-attached watchers from initEvents, so each
        // call also pushes its field to the view model.
        binding.tilTitle.editText?.setText(product.title)
        binding.tilButtonText.editText?.setText(product.btntext)
        binding.tilDescription.editText?.setText(product.description)
        binding.rvOptions.models = product.request_form?.options?.map { requestFormOption ->
            requestFormOption.apply {
                // The stored value is divided by 100 and formatted with no decimals: "2550"
                // becomes 25.5 and then "26". A value that does not parse as a number is kept
                // unchanged as actualPrice. apply mutates the product's own Option objects.
                actualPrice = value?.toDoubleOrNull()?.let { price ->
                    val result = price / 100
                    String.format("%.0f", result) ?: value
                } ?: value
            }
        }
        binding.tvOptionCount.text =
            getString(R.string.item_count_placeholder, product.request_form?.options?.size ?: 0)
        // Recomputes the add button and the count label, and pushes the converted options into
        // request_form.
        toggleAddOption()
    }

    fun updateCurrency() {
        try {
            // Rebinding every row makes onBind read the account currency again. If this is called
            // while there is no view, the binding getter throws, and the exception is caught and
            // printed.
            binding.rvOptions.bindingAdapter.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the fragment holds no view reference after its view is
        // destroyed.
        _binding = null
    }

}
