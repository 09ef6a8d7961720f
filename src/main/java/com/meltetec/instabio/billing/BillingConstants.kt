/*
 * Holds the six subscription product IDs (three tiers, each monthly and yearly) and builds the one
 * product-details query sent to the billing client.
 */
package com.meltetec.instabio.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryProductDetailsParams

object BillingConstants {

    const val SKU_STARTER_MONTHLY = "com.meltetec.instabio.starter.monthly"
    const val SKU_STARTER_YEARLY = "com.meltetec.instabio.starter.yearly"
    const val SKU_PRO_MONTHLY = "com.meltetec.instabio.monthly"
    const val SKU_PRO_YEARLY = "com.meltetec.instabio.yearly"
    const val SKU_PREMIUM_MONTHLY = "com.meltetec.instabio.premium.monthly"
    const val SKU_PREMIUM_YEARLY = "com.meltetec.instabio.premium.yearly"

    /**
     * Only IDs in this list are put into the query, so a new SKU constant also has to be added
     * here.
     */
    private val PRODUCTS = listOf(
        SKU_STARTER_MONTHLY,
        SKU_STARTER_YEARLY,
        SKU_PRO_MONTHLY,
        SKU_PRO_YEARLY,
        SKU_PREMIUM_MONTHLY,
        SKU_PREMIUM_YEARLY
    )

    /**
     * Built once, when the object is first accessed; each ID becomes a SUBS-type product, so all
     * six are queried as subscriptions.
     */
    val queryProductDetailsParams: QueryProductDetailsParams =
        QueryProductDetailsParams.newBuilder()
            .setProductList(
                PRODUCTS.map { SKU ->
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(SKU)
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()
                }
            ).build()
}
