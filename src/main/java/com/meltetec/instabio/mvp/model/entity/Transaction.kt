package com.meltetec.instabio.mvp.model.entity

/**
 * state is the only var and, as a data-class property, is part of equals and hashCode; changing it
 * after use as a hash key makes that entry unfindable.
 */
data class Transaction(
    val created: String,
    val currency: String,
    val customer: Customer?,
    val customer_name: String,
    val earn_amount: Long,
    val email: String,
    val exchange_rate: String?,
    val fee0_amount: Long,
    val fee1_amount: Long,
    val id: String,
    val image: String,
    val message: Message?,
    val order_id: String,
    val product_currency: String,
    val product_title: String?,
    var state: Int,
    val type: Int,
    val product: Product?,
    val amount: Long
) {
    data class Customer(
        val email: String,
        val fields: List<Field>?,
        val location: String,
        val phone: String,
        val username: String,
        val questions: List<Field>?,
        val choices: List<Product.ExtraChoice>?
    ) {
        /**
         * format and type default to null, so a Field can be built from title and value alone.
         */
        data class Field(
            val format: String? = null,
            val title: String?,
            val type: String? = null,
            val value: String?
        )
    }

    data class Message(
        val complete: Complete?,
        val dispute: Dispute?,
        val note: String?,
        val refund: Refund?,
        val request: String?,
        val withdraw: Withdraw?,
        val provider_id: String?,
        val provider_title: String?
    ) {
        data class Complete(
            val created: String,
            val fileType: String,
            val url: String
        )

        data class Dispute(
            val created: String,
            val fail: String,
            val ok: String,
            val op_date: String,
            val reason: String,
            val result: String
        )

        /**
         * Refund has the same fields as Dispute but is a separate type, so the two never compare
         * equal.
         */
        data class Refund(
            val created: String,
            val fail: String,
            val ok: String,
            val op_date: String,
            val reason: String,
            val result: String
        )

        data class Withdraw(
            val created: String,
            val fail: String,
            val ok: String,
            val op_date: String,
            val result: String
        )
    }
}
