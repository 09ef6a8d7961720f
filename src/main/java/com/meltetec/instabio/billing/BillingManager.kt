package com.meltetec.instabio.billing

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import timber.log.Timber

/**
 * Google Play subscriptions for PurchaseActivity. It only reports what Play answers: product
 * details, the subscriptions the account owns, and purchases that complete. Whether the user is
 * paid is decided by the backend, which verifies each completed purchase (PurchasePresenter).
 *
 * On creation it connects and, once connected, loads the six subscription products and the
 * owned subscriptions.
 */
class BillingManager(
    private val activity: Activity,
    private val listener: BillingUpdatesListener
) : PurchasesUpdatedListener {

    /**
     * What the manager reports to its screen.
     */
    interface BillingUpdatesListener {
        fun onProductDetailQueryFinished(billingResult: BillingResult, productDetailsList: List<@JvmSuppressWildcards ProductDetails>)

        fun onPurchasesQueryFinished(billingResult: BillingResult, purchases: List<@JvmSuppressWildcards Purchase>)

        /** A purchase reached the PURCHASED state (pending ones are not reported). */
        fun onPurchaseCompleted(purchase: Purchase)
    }

    private var billingClient: BillingClient? = BillingClient.newBuilder(activity)
        .setListener(this)
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .build()

    private var connected = false

    init {
        executeWhenConnected {
            queryProductDetails(BillingConstants.queryProductDetailsParams) { result, list ->
                listener.onProductDetailQueryFinished(result, list)
            }
            queryPurchases()
        }
    }

    /**
     * Runs the task now if connected, else after a (re)connection succeeds.
     */
    private fun executeWhenConnected(task: () -> Unit) {
        val client = billingClient ?: return
        if (connected && client.isReady) {
            task()
            return
        }
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    connected = true
                    task()
                } else {
                    Timber.w("Billing setup failed: %s", billingResult.debugMessage)
                }
            }

            override fun onBillingServiceDisconnected() {
                connected = false
            }
        })
    }

    fun queryProductDetails(params: QueryProductDetailsParams, responseListener: ProductDetailsResponseListener) {
        executeWhenConnected {
            billingClient?.queryProductDetailsAsync(params, responseListener)
        }
    }

    /**
     * The subscriptions the Play account owns go to onPurchasesQueryFinished.
     */
    fun queryPurchases() {
        executeWhenConnected {
            billingClient?.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
            ) { result, purchases -> listener.onPurchasesQueryFinished(result, purchases) }
        }
    }

    /**
     * Starts buying the product with its first offer.
     */
    fun launchPurchaseFlow(productDetails: ProductDetails?) {
        launchPurchaseFlow(productDetails, null)
    }

    /**
     * Starts buying the product; with oldPurchaseToken the new subscription replaces the owned one
     * (time prorated).
     */
    fun launchPurchaseFlow(productDetails: ProductDetails?, oldPurchaseToken: String?) {
        if (productDetails == null) return
        executeWhenConnected {
            val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
            productDetails.subscriptionOfferDetails?.firstOrNull()?.offerToken?.let {
                productParams.setOfferToken(it)
            }
            val flowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(listOf(productParams.build()))
            if (!oldPurchaseToken.isNullOrEmpty()) {
                flowParams.setSubscriptionUpdateParams(
                    BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                        .setOldPurchaseToken(oldPurchaseToken)
                        .setSubscriptionReplacementMode(BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.WITH_TIME_PRORATION)
                        .build()
                )
            }
            billingClient?.launchBillingFlow(activity, flowParams.build())
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            purchases?.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                ?.forEach { listener.onPurchaseCompleted(it) }
        } else {
            Timber.d("Purchase not completed: %d %s", billingResult.responseCode, billingResult.debugMessage)
        }
    }

    fun destroy() {
        billingClient?.endConnection()
        billingClient = null
        connected = false
    }
}
