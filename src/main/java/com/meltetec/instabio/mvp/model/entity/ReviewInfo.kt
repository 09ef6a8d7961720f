/*
 * Holds one review: an avatar drawable resource id, plus username, occupation and text.
 */
package com.meltetec.instabio.mvp.model.entity

import androidx.annotation.DrawableRes

data class ReviewInfo(
    @DrawableRes val avatar: Int,
    val username: String,
    val occupation: String,
    val review: String,
)
