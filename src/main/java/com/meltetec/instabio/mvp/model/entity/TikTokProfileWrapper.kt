/*
 * Holds one TikTokProfile under the field user, exposed to Java as a plain field.
 */
package com.meltetec.instabio.mvp.model.entity

data class TikTokProfileWrapper(
    @JvmField val user: TikTokProfile
)
