// Stand-in for BRV (com.drake.brv, liangjingkanji/BRV), not served by any registry: only the members this app calls.
// The app calls these accessors by their function names (`rv.setModels(list)`, `rv.getModels()`), so they live here,
// apart from the `models` property of RecyclerUtils.kt whose JVM accessors have the same signatures.
@file:JvmName("ModelsUtilsKt")

package com.drake.brv.utils

import androidx.recyclerview.widget.RecyclerView

/** Sets the adapter's models, as `models = list`. */
fun RecyclerView.setModels(models: List<Any?>?) {
    bindingAdapter.models = models
}

/** The adapter's models, as `models`. */
fun RecyclerView.getModels(): List<Any?>? = bindingAdapter.models
