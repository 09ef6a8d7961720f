/*
 * Holds a list of Transaction values in one immutable data object.
 */
package com.meltetec.instabio.mvp.model.entity

data class TransactionList(val transactions: List<Transaction>)
