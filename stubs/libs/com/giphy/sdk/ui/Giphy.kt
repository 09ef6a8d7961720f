// Stand-in for the GIPHY UI SDK (com.giphy.sdk.ui), not served by any registry (com.giphy.sdk:core 1.0.2 is, for the models): only the members this app calls.
package com.giphy.sdk.ui

import android.content.Context

/** Holds the API key; the SDK's own set-up (image pipeline, analytics) is not rebuilt. */
object Giphy {
    var apiKey: String? = null
        private set

    fun configure(context: Context, apiKey: String) {
        this.apiKey = apiKey
    }
}
