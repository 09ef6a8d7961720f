/*
 * Shows one withdrawal in a bottom sheet. The withdrawal comes in as JSON through newInstance, is
 * stored in the fragment arguments and is parsed lazily when the view is filled. onCreateView
 * inflates the binding, onViewCreated wires the close button and fills the views, and
 * onDestroyView releases the binding. The state code picks the status text, colour and icon, and
 * also which timestamp is shown.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.GsonUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.king.keyboard.setVisible
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.DateUtil
import com.meltetec.instabio.databinding.FragmentWithdrawalDetailsBinding
import com.meltetec.instabio.mvp.model.entity.Transaction
import com.meltetec.instabio.mvp.model.entity.getCurrencySymbol
import com.meltetec.instabio.mvp.model.entity.getPriceDividedBy100

class WithdrawalDetailsBottomSheet : BottomSheetDialogFragment() {

    // Kept in the arguments, so a sheet the fragment manager recreates shows the same withdrawal.
    private val transaction by lazy {
        GsonUtils.fromJson(requireArguments().getString("transaction"), Transaction::class.java)
    }

    private var _binding: FragmentWithdrawalDetailsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only code running while the
     * view exists may use it.
     */
    private val binding: FragmentWithdrawalDetailsBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWithdrawalDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the binding, so it has to run after onCreateView has set _binding.
        binding.ibClose.setOnClickListener { dismiss() }
        initViews()
    }

    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    private fun initViews() {
        transaction.run {
            // A null message, a null title and a blank title all fall back to the fixed label in
            // the branch below.
            if (message?.provider_title.isNullOrBlank()) {
                binding.tvAccountName.text = "(Stripe)"
            } else {
                binding.tvAccountName.text = "(${message?.provider_title})"
            }
            val symbol = getCurrencySymbol(currency)
            // The symbol is put straight in front of the formatted amount, with no space between
            // them.
            binding.tvAmountValue.text = symbol + getPriceDividedBy100(amount.toString())

            // Only states 1, 2 and 5 are handled. Any other value leaves the status and date views
            // as the layout defines them.
            when (state) {
                1 -> {
                    binding.tvStatus.run {
                        text = getString(R.string.pending)
                        setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.order_status_dispute_text_color
                            )
                        )
                        setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_pending,
                            0,
                            0,
                            0
                        )
                    }
                    // A pending withdrawal shows its creation time, read and written with the same
                    // local pattern.
                    binding.tvDate.text = DateUtil.utc2Local(
                        created,
                        LOCAL_FORMAT,
                        LOCAL_FORMAT
                    )
                }

                2 -> {
                    binding.tvStatus.run {
                        text = getString(R.string.success)
                        setTextColor(Color.parseColor("#31E196"))
                        setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_success,
                            0,
                            0,
                            0
                        )
                    }
                    // Success and failure show the withdraw operation date instead, read as UTC.
                    // If message or withdraw is null, the date view is left unset.
                    message?.withdraw?.let {
                        binding.tvDate.text = DateUtil.utc2Local(
                            it.op_date,
                            UTC_FORMAT,
                            LOCAL_FORMAT
                        )
                    }
                }

                5 -> {
                    message?.withdraw?.fail?.let {
                        // A null or blank reason leaves the reason view untouched rather than
                        // showing an empty line.
                        if (it.isNotBlank()) {
                            binding.tvFailedReason.setVisible(true)
                            binding.tvFailedReason.text = it
                        }
                    }
                    binding.tvStatus.run {
                        text = getString(R.string.failed)
                        setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.order_status_cancelled_text_color
                            )
                        )
                        setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_failed,
                            0,
                            0,
                            0
                        )
                    }
                    message?.withdraw?.let {
                        binding.tvDate.text = DateUtil.utc2Local(
                            it.op_date,
                            UTC_FORMAT,
                            LOCAL_FORMAT
                        )
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the dismissed view hierarchy from outliving its views.
        _binding = null
    }

    companion object {
        /**
         * 'T' and 'Z' are quoted literals, so the Z is matched as text and does not itself mark
         * the zone.
         */
        const val UTC_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"
        const val LOCAL_FORMAT = "yyyy-MM-dd HH:mm:ss"

        /**
         * This is the supported way to build the sheet. Without it, requireArguments throws when
         * transaction is first read.
         */
        fun newInstance(transaction: Transaction) = WithdrawalDetailsBottomSheet().apply {
            arguments = bundleOf("transaction" to GsonUtils.toJson(transaction))
        }
    }
}
