/*
 * Result of an OAuth step: required id and type, optional title and provider.
 */
package com.meltetec.instabio.mvp.model.entity

data class OAuthResponse(val id: String,
                         val type: Int,
                         val title: String?,
                         val provider: String?)
