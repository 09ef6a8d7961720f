/*
 * Function object that points a request's converter at the globally configured NetConfig
 * converter.
 */
package com.meltetec.instabio.mvp.ui.fragment

import com.drake.net.NetConfig
import com.drake.net.request.UrlRequest

private object EarningsConverter : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        request.converter = NetConfig.converter
    }
}
