/*
 * Shows the user's payment providers in a list loaded by the presenter, returns a tapped provider
 * to the calling screen as the activity result, and opens a popup for adding a new one. initData
 * wires the toolbar, the list and the add button, then asks the presenter for data. The presenter
 * answers through onPaymentProviderListGetSuccess, which fills the list and recounts providers by
 * type into two fields. The add popup reads those counts when the button is pressed. Event bus
 * messages with either refresh tag start another load.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.lxj.xpopup.XPopup
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.ActivityPaymentProviderListBinding
import com.meltetec.instabio.databinding.RecycleItemPaymentProviderBinding
import com.meltetec.instabio.di.component.DaggerPaymentProviderListComponent
import com.meltetec.instabio.di.module.PaymentProviderListModule
import com.meltetec.instabio.mvp.contract.PaymentProviderListContract
import com.meltetec.instabio.mvp.model.entity.PaymentProvider
import com.meltetec.instabio.mvp.presenter.PaymentProviderListPresenter
import com.meltetec.instabio.mvp.ui.widget.AddPaymentProviderPopup
import org.simple.eventbus.Subscriber

class PaymentProviderListActivity : BaseActivity<PaymentProviderListPresenter?>(), PaymentProviderListContract.View {
    private lateinit var binding: ActivityPaymentProviderListBinding
    /**
     * Provider counts from the most recent load; both stay zero if the add button is pressed
     * before the first load returns.
     */
    private var paypalProviderCount = 0
    private var stripeProviderCount = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPaymentProviderListComponent.builder()
            .appComponent(appComponent)
            .paymentProviderListModule(PaymentProviderListModule(this))
            .build()
            .inject(this)
    }

    /**
     * The view comes from view binding and is set here, so 0 is returned in place of a layout id.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        binding = ActivityPaymentProviderListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolbar()
        setupRecyclerView()
        onViewClicked()
        // Loading starts last so the adapter already exists when onPaymentProviderListGetSuccess
        // sets models on it.
        mPresenter?.getPaymentProviderList()
    }

    private fun onViewClicked() {
        binding.btnAddPayment.setOnClickListener {
            // The popup gets the counts as they stand at the moment of the tap, not live values.
            XPopup.Builder(this)
                .asCustom(AddPaymentProviderPopup(this, paypalProviderCount, stripeProviderCount))
                .show()
        }
    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener { finish() }
    }

    private fun setupRecyclerView() {
        binding.rvPaymentList.linear().setup {
            addType<PaymentProvider>(R.layout.recycle_item_payment_provider)
            // Type 3 selects both the Stripe icon and the Stripe label, so the two always agree
            // for a row.
            onBind {
                val item = getModel<PaymentProvider>()
                with(RecycleItemPaymentProviderBinding.bind(itemView)) {
                    tvPaymentTitle.text = item.title
                    // Type 3 is Stripe; anything else is shown as PayPal
                    ivPaymentIcon.setImageResource(
                        if (item.type == 3) R.drawable.ic_stripe_grey else R.drawable.ic_paypal_grey
                    )
                    tvPaymentType.text =
                        if (item.type == 3) getString(R.string.stripe) else getString(R.string.paypal)
                }
            }
            // A tapped row is returned under the extra key "payment_provider" with RESULT_OK, so
            // the caller must read that same key.
            onClick(R.id.item) {
                val item = getModel<PaymentProvider>()
                val intent = Intent().apply {
                    putExtra("payment_provider", item)
                }
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun onPaymentProviderListGetSuccess(providers: List<PaymentProvider>) {
        binding.rvPaymentList.setModels(providers)
        // Counts are reset first, otherwise each refresh would add onto the totals from the
        // previous load.
        paypalProviderCount = 0
        stripeProviderCount = 0
        providers.forEach {
            // Only type 3 counts as Stripe; for example, types [3, 1, 3] give paypalProviderCount
            // 1 and stripeProviderCount 2.
            if (it.type != 3) {
                paypalProviderCount++
            } else {
                stripeProviderCount++
            }
        }
        if (providers.size >= 10) { // No more providers can be added once 10 exist.
            binding.btnAddPayment.visibility = View.GONE
        } else {
            // Visibility is set again on every load, so dropping back below 10 providers brings
            // the button back.
            binding.btnAddPayment.visibility = View.VISIBLE
        }
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    /**
     * Both refresh tags reload the full list, whichever provider type changed.
     */
    @Subscriber(tag = "REFRESH_STRIPE_LIST")
    fun onRefreshStripeProviderList(message: String) {
        mPresenter?.getPaymentProviderList()
    }

    @Subscriber(tag = "REFRESH_PAYPAL_LIST")
    fun onRefreshPayPalProviderList(message: String) {
        mPresenter?.getPaymentProviderList()
    }
}
