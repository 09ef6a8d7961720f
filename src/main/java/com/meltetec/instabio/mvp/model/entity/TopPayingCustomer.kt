/*
 * Describes one customer's total spent and order count, with optional name and email.
 */
package com.meltetec.instabio.mvp.model.entity

data class TopPayingCustomer(
    val name: String?,
    val email: String?,
    val totalSpent: Int,
    val orderCount: Int
)
