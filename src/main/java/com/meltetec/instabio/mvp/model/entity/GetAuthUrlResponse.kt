package com.meltetec.instabio.mvp.model.entity

/**
 * The address the user opens to authorise a shop connection.
 */
data class GetAuthUrlResponse(val url: String?)
