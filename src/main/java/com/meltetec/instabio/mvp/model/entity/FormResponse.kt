/*
 * Plain holder for six values of a form response, with no parcel support.
 */
package com.meltetec.instabio.mvp.model.entity

data class FormResponse(val id: Int, val list_id: String, val name: String, val token: String, val type: Int, val username: String)
