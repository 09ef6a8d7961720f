/*
 * Adds the fragment's part value, read at each call, as the request's "part" query parameter.
 */
package com.meltetec.instabio.mvp.ui.fragment

import com.drake.net.request.UrlRequest

internal class DevicePartQuery(
    private val fragment: AudienceDistributionFragment
) : (UrlRequest) -> Unit {

    override fun invoke(urlRequest: UrlRequest) {

        urlRequest.addQuery("part", fragment.part)
    }
}
