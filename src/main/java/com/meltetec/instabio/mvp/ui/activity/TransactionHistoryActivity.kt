/*
 * Shows a paged transaction list that can be filtered by a day range. Two fields carry the state:
 * `page` and `days`. The refresh handler resets `page` to 1 and load-more increments it, and both
 * call the view model's fetch with the current `days` and `page`. `observeViewModel` collects the
 * view model's data flow and uses `page` to decide whether to replace or append rows and which
 * finish call to make. Toolbar menu items change `days` and trigger `autoRefresh`, which runs the
 * refresh handler, and tapping a row opens a bottom sheet for that transaction.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.DateUtil
import com.meltetec.instabio.app.utils.RequestState
import com.meltetec.instabio.databinding.ActivityTransactionHistoryBinding
import com.meltetec.instabio.databinding.RecycleItemTransactionHistoryBinding
import com.meltetec.instabio.mvp.model.entity.Transaction
import com.meltetec.instabio.mvp.model.entity.getCurrencySymbol
import com.meltetec.instabio.mvp.model.entity.getPriceDividedBy100
import com.meltetec.instabio.mvp.model.vm.TransactionHistoryViewModel
import com.meltetec.instabio.mvp.ui.fragment.WithdrawalDetailsBottomSheet
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class TransactionHistoryActivity : AppCompatActivity() {
    private lateinit var binding: ActivityTransactionHistoryBinding
    private val viewModel by viewModels<TransactionHistoryViewModel>()

    /**
     * Current page number, read by the observer when a response arrives: 1 means the list is
     * replaced, and any higher value means the rows are appended.
     */
    @JvmField
    var page = 1
    /**
     * Day window sent with every fetch. The default of 30 matches the menu item checked at
     * startup.
     */
    private var days = 30

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTransactionHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar()
        observeViewModel()
        setupRecyclerView()
        setupRefreshLayout()
    }

    private fun initToolbar() {
        binding.run {
            toolbar.run {
                setNavigationOnClickListener {
                    finish()
                }
                setOnMenuItemClickListener {
                    when (it.itemId) {
                        R.id.item_30_days -> {
                            days = 30
                            // `resetNoMoreData` clears the end-of-list flag set by
                            // `finishLoadMoreWithNoMoreData`, so load-more works again for the new
                            // window. `autoRefresh` then runs the refresh handler, which resets
                            // `page` to 1 before fetching.
                            srlTransactions.resetNoMoreData()
                            srlTransactions.autoRefresh()
                        }

                        R.id.item_7_days -> {
                            days = 7
                            srlTransactions.resetNoMoreData()
                            srlTransactions.autoRefresh()
                        }

                        R.id.item_90_days -> {
                            days = 90
                            srlTransactions.resetNoMoreData()
                            srlTransactions.autoRefresh()
                        }

                        R.id.item_all -> {
                            // -1 requests the whole history without a day limit
                            days = -1
                            srlTransactions.resetNoMoreData()
                            srlTransactions.autoRefresh()
                        }

                        else -> {
                            // Unknown item ids are reported as unhandled and skip the check-state
                            // update below.
                            return@setOnMenuItemClickListener false
                        }
                    }
                    // Reached only for the four range items, so exactly the chosen range shows as
                    // checked.
                    it.isChecked = true
                    return@setOnMenuItemClickListener true
                }
                // Marks the initial range to match the default `days` value of 30.
                menu.findItem(R.id.item_30_days).isChecked = true
            }
        }
    }

    private fun observeViewModel() {
        lifecycleScope.launch {
            // `collectLatest` cancels the handling of a value if a newer one arrives before it
            // finishes.
            viewModel.data.collectLatest {
                if (it is RequestState.Success) {
                    // A first-page response replaces all rows and ends the refresh spinner. On a
                    // later page, a null or empty response ends load-more with no more data until
                    // the range changes.
                    if (page == 1) {
                        binding.srlTransactions.finishRefresh()
                        binding.rvTransactions.setModels(it.data)
                    } else {
                        if (it.data.isNullOrEmpty()) {
                            binding.srlTransactions.finishLoadMoreWithNoMoreData()
                        } else {
                            binding.srlTransactions.finishLoadMore()
                            binding.rvTransactions.addModels(it.data)
                        }
                    }

                    // The empty view is chosen from the whole adapter list rather than the latest
                    // response. For example, an empty page 3 after two full pages still shows
                    // content.
                    if (binding.rvTransactions.models.isNullOrEmpty()) {
                        binding.srlTransactions.showEmpty()
                    } else {
                        binding.srlTransactions.showContent()
                    }
                } else if (it is RequestState.Idle){
                    if (page == 1) {
                        binding.srlTransactions.finishRefresh()
                    } else {
                        binding.srlTransactions.finishLoadMore()
                    }
                }
            }
        }
    }


    private fun setupRefreshLayout() {
        binding.srlTransactions.onRefresh {
            page = 1
            viewModel.fetchTransactionHistory(days, page)

        }.onLoadMore {
            // The page is incremented before the request, so the first load-more after the initial
            // load asks for page 2.
            page++
            viewModel.fetchTransactionHistory(days, page)
        }.autoRefresh()
    }

    private fun setupRecyclerView() {
        binding.rvTransactions.linear().setup {
            addType<Transaction>(R.layout.recycle_item_transaction_history)
            onBind {
                val model = getModel<Transaction>()
                val bd = RecycleItemTransactionHistoryBinding.bind(itemView)
                val symbol = model.currency.getCurrencySymbol()
                // The amount goes through its string form into `getPriceDividedBy100`, and the
                // result is shown directly after the currency symbol.
                val price = model.amount.toString().getPriceDividedBy100()

                bd.tvTransactionAmount.text = "${symbol}${price}"
                // The creation time is converted from UTC to local time, using the same pattern
                // for parsing and output.
                bd.tvTransactionTime.text = DateUtil.utc2Local(model.created, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss")

                // States 1, 2 and 5 set the status text and color here; other states clear the text.
                when (model.state) {
                    1 -> {
                        with(bd.tvTransactionStatus) {
                            text = getString(R.string.pending)
                            setTextColor(
                                ContextCompat.getColor(
                                    this@TransactionHistoryActivity, R.color.order_status_dispute_text_color
                                )
                            )
                        }
                    }

                    2 -> {
                        with(bd.tvTransactionStatus) {
                            text = getString(R.string.success)
                            setTextColor(Color.parseColor("#31E196"))
                        }
                    }

                    5 -> {
                        with(bd.tvTransactionStatus) {
                            text = getString(R.string.failed)
                            setTextColor(
                                ContextCompat.getColor(
                                    this@TransactionHistoryActivity,
                                    R.color.order_status_cancelled_text_color
                                )
                            )
                        }
                    }

                    else -> {
                        // Row views are recycled, so clearing the text stops a previous row's
                        // status from showing on this one.
                        bd.tvTransactionStatus.text = ""
                    }
                }

            }
            // A tap on the `item_view` view opens the details sheet for that row's transaction,
            // tagged with the sheet's class name.
            onClick(R.id.item_view) {
                val model = getModel<Transaction>()
                WithdrawalDetailsBottomSheet.newInstance(model).show(supportFragmentManager, WithdrawalDetailsBottomSheet::class.simpleName)
            }

            // The divider is inset 16dp on each side and skips the last row. It is added once,
            // when the adapter is set up.
            binding.rvTransactions.addItemDecoration(MaterialDividerItemDecoration(this@TransactionHistoryActivity, MaterialDividerItemDecoration.VERTICAL).apply {
                dividerInsetStart = SizeUtils.dp2px(16f)
                dividerInsetEnd = SizeUtils.dp2px(16f)
                isLastItemDecorated = false
            })
        }
    }

}
