/*
 * Pairs a month number with a total count as an immutable value.
 */
package com.meltetec.instabio.mvp.model.entity

data class Usages(val month: Int, val total: Int)
