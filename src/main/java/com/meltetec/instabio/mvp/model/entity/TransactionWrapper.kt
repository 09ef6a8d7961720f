/*
 * Wraps a single Transaction under a field named transaction.
 */
package com.meltetec.instabio.mvp.model.entity

data class TransactionWrapper(val transaction: Transaction)
