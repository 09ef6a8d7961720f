/*
 * Gives every model the request row layout; used with typePool.
 */
package com.meltetec.instabio.mvp.ui.activity

import com.meltetec.instabio.R

val requestOptionTypeLayout: Any.(Int) -> Int = { R.layout.recycle_item_request }
