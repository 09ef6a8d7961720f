/*
 * Request configuration that sets the request's converter to the global NetConfig.converter.
 */
package com.meltetec.instabio.mvp.ui.fragment

import com.drake.net.NetConfig
import com.drake.net.request.UrlRequest

internal object SalesResponseConfig : (UrlRequest) -> Unit {
  override fun invoke(it: UrlRequest) {
    it.converter = NetConfig.converter
  }
}
