// Stand-in for the GIPHY UI SDK (com.giphy.sdk.ui), not served by any registry (com.giphy.sdk:core 1.0.2 is, for the models): only the members this app calls.
@file:JvmName("ExtensionsKt")

package com.giphy.sdk.ui.utils

import android.content.res.Resources

/** Density-independent pixels to pixels. */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()
