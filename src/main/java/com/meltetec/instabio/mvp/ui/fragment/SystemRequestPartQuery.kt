/*
 * Puts the fragment's current part value into the request as the "part" query parameter.
 */
package com.meltetec.instabio.mvp.ui.fragment

import com.drake.net.request.UrlRequest

internal class SystemRequestPartQuery(
    private val fragment: AudienceDistributionFragment
) : (UrlRequest) -> Unit {

    override fun invoke(urlRequest: UrlRequest) {

        urlRequest.addQuery("part", fragment.part)
    }
}
