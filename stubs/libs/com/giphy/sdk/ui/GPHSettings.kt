// Stand-in for the GIPHY UI SDK (com.giphy.sdk.ui), not served by any registry (com.giphy.sdk:core 1.0.2 is, for the models): only the members this app calls.
package com.giphy.sdk.ui

/** What the GIPHY dialog offers. */
class GPHSettings {
    var mediaTypeConfig: Array<GPHContentType> = arrayOf(GPHContentType.gif)
}
