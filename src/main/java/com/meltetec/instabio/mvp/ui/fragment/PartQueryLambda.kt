/*
 * Adds the fragment's current part value to a request as the "part" query parameter.
 */
package com.meltetec.instabio.mvp.ui.fragment

import com.drake.net.request.UrlRequest

internal class PartQueryLambda(private val fragment: LinkContentsFragment) : (UrlRequest) -> Unit {
    override fun invoke(p1: UrlRequest) {
        p1.addQuery("part", fragment.part)
    }
}
