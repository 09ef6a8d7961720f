/*
 * Holds one item's numeric id and its status as text.
 */
package com.meltetec.instabio.mvp.model.entity

data class Item(
		val item_id: Long,
		val item_status: String
)
