/*
 * Edits the checkout form of a product: a thank-you text plus an ordered list of form fields shown
 * in a RecyclerView. The block type passed in the arguments picks which of four activity-scoped
 * view models receives the changes. Both the thanks-text watcher and updateProduct copy that view
 * model's current product with the changed checkout form and push the copy back. The list starts
 * with an email and a name field, sendProduct replaces it with a loaded product's fields, and the
 * add button either appends a custom field directly or opens a popup offering phone, location or
 * custom. The binding is only usable between onCreateView and onDestroyView.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.lxj.xpopup.XPopup
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.FragmentCheckoutSettingsBinding
import com.meltetec.instabio.mvp.model.entity.BlockType
import com.meltetec.instabio.mvp.model.entity.Product
import com.meltetec.instabio.mvp.model.entity.Product.CheckoutForm.FormField
import com.meltetec.instabio.mvp.model.vm.AddEditCustomProductViewModel
import com.meltetec.instabio.mvp.model.vm.AddEditDigitalProductViewModel
import com.meltetec.instabio.mvp.model.vm.AddEditQAViewModel
import com.meltetec.instabio.mvp.model.vm.AddEditRequestViewModel
import com.meltetec.instabio.mvp.ui.activity.ProductSender
import com.meltetec.instabio.mvp.ui.widget.AddDigitalFormFieldPopup
import com.meltetec.instabio.mvp.ui.widget.RemovableEditTextGroup
import com.meltetec.instabio.mvp.ui.widget.SyncStateContentLayout

class CheckoutSettingsFragment : Fragment(), ProductSender {
    private val digitalProductViewModel: AddEditDigitalProductViewModel by activityViewModels()
    private val requestViewModel: AddEditRequestViewModel by activityViewModels()
    private val customProductViewModel: AddEditCustomProductViewModel by activityViewModels()
    private val qaViewModel: AddEditQAViewModel by activityViewModels()

    /**
     * Read once, on first use, from the "blockType" argument that newInstance stores; without that
     * argument the non-null cast throws on that first access.
     */
    private val blockType:BlockType by lazy {
        arguments?.getSerializable("blockType") as BlockType
    }

    /**
     * Set in onCreateView and cleared in onDestroyView so the fragment does not hold the view tree
     * after it is gone.
     */
    private var _binding: FragmentCheckoutSettingsBinding? = null


    /**
     * Throws if used before onCreateView or after onDestroyView, so listeners that run later must
     * not outlive the view.
     */
    private val binding: FragmentCheckoutSettingsBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCheckoutSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigning the two default fields at the end of setupRecyclerView does not call
        // updateProduct, so the view model keeps its own field list until the first edit, removal
        // or addition.
        onViewClicked()
        initEvents()
        setupRecyclerView()
    }

    private fun initEvents() {
        binding.tilThanksText.editText?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Runs after every keystroke and writes the full text into the product's checkout
            // form; if checkout_form is null the copy keeps it null, so the text is not stored
            // anywhere. Block types other than the four below are ignored.
            override fun afterTextChanged(s: Editable?) {
                when (blockType) {
                    BlockType.DigitalProduct -> {
                        // The !! requires the view model to already hold a product; with a null
                        // value this throws on the first keystroke.
                        val product = digitalProductViewModel.product.value!!
                        digitalProductViewModel.updateProduct(
                            product.copy(
                                checkout_form = product.checkout_form?.copy(
                                    thanks_text = s.toString()
                                )
                            )
                        )
                    }
                    // Unlike the other branches this uses safe calls, so a null request is passed
                    // to updateRequest as null instead of throwing.
                    BlockType.Request -> {
                        requestViewModel.updateRequest(
                            requestViewModel.request.value?.copy(
                                checkout_form = requestViewModel.request.value?.checkout_form?.copy(
                                    thanks_text = s.toString()
                                )
                            )
                        )
                    }
                    BlockType.QA -> {
                        val product = qaViewModel.product.value!!
                        qaViewModel.updateProduct(
                            product.copy(
                                checkout_form = product.checkout_form?.copy(
                                    thanks_text = s.toString()
                                )
                            )
                        )
                    }
                    BlockType.CustomProduct -> {
                        val product = customProductViewModel.product.value!!
                        customProductViewModel.updateProduct(
                            product.copy(
                                checkout_form = product.checkout_form?.copy(
                                    thanks_text = s.toString()
                                )
                            )
                        )
                    }
                    else -> {}
                }
            }

        })
    }

    /**
     * Maps each FormField type to a row layout and, in onBind, wires every editable part of a row
     * back into the bound model, followed in most cases by a sync through updateProduct.
     */
    private fun setupRecyclerView() {
        binding.rvFields.linear().setup {
            (it.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            addType<FormField> {
                // Types without a branch here, such as the initial "email" and "username" fields,
                // use the default layout.
                when (type) {
                    "phone" -> R.layout.recycle_item_form_field_phone
                    "location" -> R.layout.recycle_item_form_field_location
                    "custom" -> R.layout.recycle_item_form_field_custom
                    else -> R.layout.recycle_item_form_field_default
                }
            }
            onBind {
                val model = getModel<FormField>()
                // A fresh watcher is built on every bind; it captures this bind's model, so edits
                // always land on the item currently shown in the row.
                val textWatcher = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // Drop the trailing required markers from the title
                        model.title = s?.toString()?.dropLastWhile { it == '*' }
                        updateProduct()
                    }
                }
                // itemViewType is the layout id returned by the addType block above, which is why
                // the branches compare against layout resources.
                when(itemViewType){
                    R.layout.recycle_item_form_field_default -> {
                        findView<EditText>(R.id.tv_field).apply {
                            setText(model.title)
                            // setText runs before the watcher is added, so filling the field
                            // during bind does not trigger a write back to the view model.
                            addTextChangedListener(textWatcher)
                        }
                        findView<ImageView>(R.id.iv_more).setOnClickListener {
                            // minus returns a new list without the first element equal to this
                            // model; assigning it to models refreshes the adapter before the view
                            // model is synced.
                            models = models?.minus(model)
                            updateProduct()
                        }
                    }
                    R.layout.recycle_item_form_field_custom -> {
                        findView<RemovableEditTextGroup>(R.id.w_custom_field).apply {
                            // et_custom edits set the field title and et_placeholder edits set its
                            // placeholder, and each change then syncs the whole list.
                            setupView(model)
                            onTextChangedListener = object : RemovableEditTextGroup.OnTextChangedListener{
                                override fun onTextChanged(text: String?, viewId: Int) {
                                    if (viewId == R.id.et_custom) {
                                        model.title = text
                                    } else if (viewId == R.id.et_placeholder) {
                                        model.placeholder = text
                                    }
                                    updateProduct()
                                }
                            }
                            onCloseListener = object : RemovableEditTextGroup.OnCloseListener{
                                override fun onClose() {
                                    models = models?.minus(model)
                                    updateProduct()
                                }
                            }
                        }
                    }
                    R.layout.recycle_item_form_field_location -> {
                        // Each sub-field of a location item gets its own row: index 0 uses
                        // view_address_1 with its label, container and submit button hidden, and
                        // every later index uses view_address_2, so with three or more sub-fields
                        // the last one wins that view.
                        for (i in model.fields.indices){
                            val view = (if (i == 0) {
                                val view = findView<SyncStateContentLayout>(R.id.view_address_1)
                                // Hide label, container and submit button
                                view.viewBinding.findViewById<View>(R.id.tv_label).isVisible = false
                                view.viewBinding.findViewById<View>(R.id.container).isVisible = false
                                view.viewBinding.findViewById<View>(R.id.btn_submit).isVisible = false
                                view
                            } else {
                                findView<SyncStateContentLayout>(R.id.view_address_2)
                            })
                            view.isVisible = true
                            view.viewBinding.findViewById<TextView>(R.id.tv_sub).apply {
                                // A required sub-field titled "City" is shown as "City*" with
                                // ic_required drawn at the end; an optional one shows just "City"
                                // and no drawable.
                                text = model.fields[i].run { if (required) "$title*" else title }
                                setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,if (model.fields[i].required) R.drawable.ic_required else 0,0)
                                // A tap flips the required flag, using the trailing star on the
                                // label as the current state. Only the label, the drawable and the
                                // model flag change here, and updateProduct is not called.
                                setOnClickListener {
                                    if(text.endsWith("*")){
                                        text = text.removeSuffix("*")
                                        setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0)
                                        model.fields[i].required = false
                                    }else {
                                        text = "$text*"
                                        setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,R.drawable.ic_required,0)
                                        model.fields[i].required = true
                                    }
                                }
                            }
                        }

                        findView<ImageView>(R.id.iv_more).setOnClickListener {
                            models = models?.minus(model)
                            updateProduct()
                        }

                        // At position 0 the add button is shown; at position 1 it is hidden only
                        // when the adapter list holds exactly two items. Other positions leave it
                        // unchanged.
                        when(modelPosition){
                            0 -> binding.btnAddField.isVisible = true
                            1 -> {
                                binding.btnAddField.isVisible = mutable.size != 2
                            }
                        }
                    }

                    R.layout.recycle_item_form_field_phone -> {
                        for (i in model.fields.indices){
                            val view = (if (i == 0) {
                                val view = findView<SyncStateContentLayout>(R.id.view_phone_1)
                                // Hide label, container and submit button
                                view.viewBinding.findViewById<View>(R.id.tv_label).isVisible = false
                                view.viewBinding.findViewById<View>(R.id.container).isVisible = false
                                view.viewBinding.findViewById<View>(R.id.btn_submit).isVisible = false
                                view
                            } else {
                                // Here the second view is made visible as it is looked up, while
                                // the location branch sets visibility on whichever view it chose.
                                findView<SyncStateContentLayout>(R.id.view_phone_2).apply { isVisible = true }
                            })
                            view.viewBinding.findViewById<TextView>(R.id.tv_sub).apply {
                                text = model.fields[i].run { if (required) "$title*" else title }
                                setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,if (model.fields[i].required) R.drawable.ic_required else 0,0)
                                setOnClickListener {
                                    if(text.endsWith("*")){
                                        text = text.removeSuffix("*")
                                        setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0)
                                        model.fields[i].required = false
                                    }else {
                                        text = "$text*"
                                        setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,R.drawable.ic_required,0)
                                        model.fields[i].required = true
                                    }
                                }
                            }
                        }
                        findView<ImageView>(R.id.iv_more).setOnClickListener {
                            models = models?.minus(model)
                            updateProduct()
                        }
                        // Same rule as for location items: shown at position 0, hidden at position
                        // 1 when the list has exactly two items.
                        when(modelPosition){
                            0 -> binding.btnAddField.isVisible = true
                            1 -> {
                                binding.btnAddField.isVisible = mutable.size != 2
                            }
                        }
                    }
                }
            }
        }.models = listOf(
            FormField(
                type = "email",
                required = true,
                title = getString(R.string.email)
            ),
            FormField(
                type = "username",
                required = true,
                title = getString(R.string.name)
            )
        )
        Log.d("TAG", "setupRecyclerView: ")
    }

    private fun onViewClicked() {
        binding.btnAddField.setOnClickListener {
            // When phone and location fields together number exactly two (for example one of
            // each), the popup is skipped and a custom field is appended straight away.
            if (binding.rvFields.models?.filterIsInstance<FormField>()?.count {
                    it.type == "phone" || it.type == "location"
                } == 2){
                binding.rvFields.addModels(listOf(FormField(
                    type = "custom",
                    title = getString(R.string.custom_field)
                )))
                updateProduct()
                return@setOnClickListener
            }

            // The popup gets the types already in the list, and type!! requires every field to
            // have one. Its three callbacks append a phone, location or custom field, and each one
            // then syncs the view model.
            XPopup.Builder(requireContext()).asCustom(
                AddDigitalFormFieldPopup(
                    requireContext(),
                    binding.rvFields.models?.filterIsInstance<FormField>()?.map { it.type!! },
                    {
                        binding.rvFields.addModels(listOf(FormField(
                            type = "phone",
                            title = getString(R.string.phone)
                        )))
                        updateProduct()
                    },
                    {
                        binding.rvFields.addModels(listOf(FormField(
                            type = "location",
                            title = getString(R.string.location)
                        )))
                        updateProduct()
                    },{
                        binding.rvFields.addModels(listOf(FormField(
                            type = "custom",
                            title = getString(R.string.custom_field)
                        )))
                        updateProduct()
                    },
                )
            ).show()
        }
    }

    /**
     * Loads a product's checkout form into the screen, replacing the field list and the thanks
     * text; a null checkout_form leaves both as they are. setText fires the thanks watcher, which
     * writes the same text back into the matching view model. The binding must exist when this is
     * called.
     */
    override fun sendProduct(product: Product) {
        product.checkout_form?.apply {
            binding.rvFields.models = fields
            binding.tilThanksText.editText?.setText(thanks_text)
        }
    }

    /**
     * Copies the current list, keeping only FormField items, into the checkout_form of the view
     * model chosen by blockType. A null checkout_form stays null, so the fields are dropped in
     * that case.
     */
    private fun updateProduct() {
        when (blockType) {
            BlockType.DigitalProduct -> {
                val product = digitalProductViewModel.product.value!!
                digitalProductViewModel.updateProduct(
                    product.copy(
                        checkout_form = product.checkout_form?.copy(
                            fields = binding.rvFields.models?.filterIsInstance<FormField>()
                        )
                    )
                )
            }
            BlockType.Request -> {
                requestViewModel.updateRequest(
                    requestViewModel.request.value?.copy(
                        checkout_form = requestViewModel.request.value?.checkout_form?.copy(
                            fields = binding.rvFields.models?.filterIsInstance<FormField>()
                        )
                    )
                )
            }
            BlockType.QA -> {
                val product = qaViewModel.product.value!!
                qaViewModel.updateProduct(
                    product.copy(
                        checkout_form = product.checkout_form?.copy(
                            fields = binding.rvFields.models?.filterIsInstance<FormField>()
                        )
                    )
                )
            }
            BlockType.CustomProduct -> {
                val product = customProductViewModel.product.value!!
                customProductViewModel.updateProduct(
                    product.copy(
                        checkout_form = product.checkout_form?.copy(
                            fields = binding.rvFields.models?.filterIsInstance<FormField>()
                        )
                    )
                )
            }
            else -> {}
        }

        // Example: one phone, one location and five custom fields hide the add button, while four
        // custom fields keep it visible. An empty list leaves its visibility unchanged.
        binding.rvFields.models?.apply {
            val fields = filterIsInstance<FormField>()
            if (fields.isNotEmpty()){
                val condition = fields.any { it.type == "phone" } && fields.any {
                    it.type == "location"
                } && fields.count { it.type == "custom" } >= 5
                binding.btnAddField.isVisible = !condition
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference; after this any use of binding throws.
        _binding = null
    }

    companion object{
        @JvmStatic
        fun newInstance(blockType: BlockType) = CheckoutSettingsFragment().apply {
            arguments = Bundle().apply {
                putSerializable("blockType", blockType)
            }
        }
    }
}
