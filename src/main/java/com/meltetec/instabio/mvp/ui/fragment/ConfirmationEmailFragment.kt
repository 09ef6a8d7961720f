/*
 * Lets the user edit the subject and body of a confirmation email for one of four kinds of block,
 * and writes each edit into the matching view model shared with the host activity. The block type
 * comes from the arguments set in newInstance. It picks both the default text shown in the fields
 * and which view model receives edits. initViews fills the defaults before initEvents attaches the
 * text watchers, so those defaults are not pushed into any view model. Text set later through
 * sendProduct does pass through the watchers. A touch listener on the body field stops an
 * enclosing NestedScrollView from taking drags while the field itself can scroll.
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
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.canVerticalScroll
import com.meltetec.instabio.databinding.FragmentConfirmationEmailBinding
import com.meltetec.instabio.mvp.model.entity.BlockType
import com.meltetec.instabio.mvp.model.entity.Product
import com.meltetec.instabio.mvp.model.vm.AddEditCustomProductViewModel
import com.meltetec.instabio.mvp.model.vm.AddEditDigitalProductViewModel
import com.meltetec.instabio.mvp.model.vm.AddEditQAViewModel
import com.meltetec.instabio.mvp.model.vm.AddEditRequestViewModel
import com.meltetec.instabio.mvp.ui.activity.ProductSender

class ConfirmationEmailFragment : Fragment(), ProductSender {
    /**
     * All four view models are scoped to the host activity, so they hold the same objects the
     * activity and other fragments see; only the one matching blockType is read or written here.
     */
    private val digitalProductViewModel by activityViewModels<AddEditDigitalProductViewModel>()
    private val requestViewModel by activityViewModels<AddEditRequestViewModel>()
    private val customProductViewModel by activityViewModels<AddEditCustomProductViewModel>()
    private val qaViewModel by activityViewModels<AddEditQAViewModel>()

    private var _binding: FragmentConfirmationEmailBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window _binding is null and
     * this getter throws.
     */
    private val binding get() = _binding!!
    /**
     * The fragment needs a "blockType" argument, normally supplied by newInstance; without it the
     * non-null cast fails the first time blockType is read.
     */
    private val blockType by lazy { arguments?.getSerializable("blockType") as BlockType }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentConfirmationEmailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initEvents()
    }

    private fun initViews() {
        // The trailing asterisk marks both fields as required in their hints.
        binding.tilEmailSubject.hint = "${getString(R.string.email_subject)}*"
        binding.tilEmailContent.hint = "${getString(R.string.content)}*"

        // Request and QA share the request defaults, while CustomProduct uses its own subject with
        // the request body text. Any other block type leaves both fields empty.
        when (blockType) {
            BlockType.DigitalProduct -> {
                binding.tilEmailSubject.editText?.setText(R.string.digital_content_default_email_subject)
                binding.tilEmailContent.editText?.setText(R.string.digital_content_default_email_content)
            }
            BlockType.Request, BlockType.QA -> {
                binding.tilEmailSubject.editText?.setText(R.string.request_default_email_subject)
                binding.tilEmailContent.editText?.setText(R.string.request_default_email_content)
            }
            BlockType.CustomProduct -> {
                binding.tilEmailSubject.editText?.setText(R.string.custom_default_email_subject)
                binding.tilEmailContent.editText?.setText(R.string.request_default_email_content)
            }
            else -> {}
        }
    }

    private fun initEvents() {
        binding.tilEmailSubject.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Builds a copy of the current model object whose email has the new subject. Because
            // confirmation_email is copied with ?., a model whose email is null keeps a null email
            // and the typed text is not stored. The DigitalProduct, CustomProduct and QA branches
            // use !!, so their product must already be loaded. The Request branch uses ?., so when
            // no request is loaded it passes null to updateRequest.
            override fun afterTextChanged(s: Editable?) {
                when (blockType) {
                    BlockType.DigitalProduct -> {
                        digitalProductViewModel.updateProduct(
                            digitalProductViewModel.product.value!!.copy(
                                confirmation_email = digitalProductViewModel.product.value!!.confirmation_email?.copy(
                                    subject = s.toString()
                                )
                            )
                        )
                    }
                    BlockType.Request -> {
                        requestViewModel.updateRequest(
                            requestViewModel.request.value?.copy(
                                confirmation_email = requestViewModel.request.value?.confirmation_email?.copy(
                                    subject = s.toString()
                                )
                            )
                        )
                    }
                    BlockType.CustomProduct -> {
                        customProductViewModel.updateProduct(
                            customProductViewModel.product.value!!.copy(
                                confirmation_email = customProductViewModel.product.value!!.confirmation_email?.copy(
                                    subject = s.toString()
                                )
                            )
                        )
                    }
                    BlockType.QA -> {
                        qaViewModel.updateProduct(
                            qaViewModel.product.value!!.copy(
                                confirmation_email = qaViewModel.product.value!!.confirmation_email?.copy(
                                    subject = s.toString()
                                )
                            )
                        )
                    }
                    else -> {}
                }
            }
        })

        binding.tilEmailContent.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Same path as the subject watcher, but writes the body field of the email.
            override fun afterTextChanged(s: Editable?) {
                when (blockType) {
                    BlockType.DigitalProduct -> {
                        digitalProductViewModel.updateProduct(
                            digitalProductViewModel.product.value!!.copy(
                                confirmation_email = digitalProductViewModel.product.value!!.confirmation_email?.copy(
                                    body = s.toString()
                                )
                            )
                        )
                    }
                    BlockType.Request -> {
                        requestViewModel.updateRequest(
                            requestViewModel.request.value?.copy(
                                confirmation_email = requestViewModel.request.value?.confirmation_email?.copy(
                                    body = s.toString()
                                )
                            )
                        )
                    }
                    BlockType.CustomProduct -> {
                        customProductViewModel.updateProduct(
                            customProductViewModel.product.value!!.copy(
                                confirmation_email = customProductViewModel.product.value!!.confirmation_email?.copy(
                                    body = s.toString()
                                )
                            )
                        )
                    }
                    BlockType.QA -> {
                        qaViewModel.updateProduct(
                            qaViewModel.product.value!!.copy(
                                confirmation_email = qaViewModel.product.value!!.confirmation_email?.copy(
                                    body = s.toString()
                                )
                            )
                        )
                    }
                    else -> {}
                }
            }
        })

        // Let the content field scroll itself instead of the surrounding NestedScrollView
        binding.tilEmailContent.editText?.setOnTouchListener { v, event ->
            if (!v.hasFocus()) {
                // An unfocused field returns false right away, so the surrounding scroll view
                // handles the touch as usual.
                return@setOnTouchListener false
            }
            // Walks up the view tree to the nearest NestedScrollView. If no ancestor is one, the
            // loop ends with parent set to null.
            var parent = v.parent
            while (parent !is NestedScrollView && parent != null) {
                parent = parent.parent
            }
            if (parent != null && v.id == binding.tilEmailContent.editText?.id) {
                val canVerticalScroll = (v as EditText).canVerticalScroll()
                if (canVerticalScroll) {
                    val action = event.action
                    // While the finger is down, the ancestor scroll view is told not to intercept,
                    // so drags scroll the text instead of the page. This happens only when
                    // canVerticalScroll reports true for the field.
                    parent.requestDisallowInterceptTouchEvent(true)
                    if (action == MotionEvent.ACTION_UP) {
                        // On ACTION_UP the ancestor may intercept again, so later gestures outside
                        // a scrollable field still scroll the page.
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
            // Returning false leaves the event to the EditText's own handling, so cursor placement
            // and text scrolling still work.
            false
        }
    }

    /**
     * Copies the product's email subject and body into the fields; when confirmation_email is null
     * the fields keep their current text. The watchers are already attached, so each setText also
     * writes the value back into the view model for the current block type. The view must exist
     * when this is called, because binding is read.
     */
    override fun sendProduct(product: Product) {
        product.confirmation_email?.apply {
            binding.tilEmailSubject.editText?.setText(subject)
            binding.tilEmailContent.editText?.setText(body)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to release the
        // destroyed view hierarchy.
        _binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance(blockType: BlockType) = ConfirmationEmailFragment().apply {
            arguments = Bundle().apply {
                putSerializable("blockType", blockType)
            }
        }
    }
}
