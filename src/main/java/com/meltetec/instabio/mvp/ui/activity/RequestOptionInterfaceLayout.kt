/*
 * Gives every model the request row layout, ignoring the Int.
 */
package com.meltetec.instabio.mvp.ui.activity

import com.meltetec.instabio.R

val requestOptionInterfaceLayout: Any.(Int) -> Int = { R.layout.recycle_item_request }
