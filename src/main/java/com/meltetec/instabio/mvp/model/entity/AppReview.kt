/*
 * An immutable pair of a review title and its text; equality compares both strings.
 */
package com.meltetec.instabio.mvp.model.entity

data class AppReview(val title: String, val review: String)
