/*
 * Tags a social stats request with a "part" query taken from the linked fragment when invoked.
 */
package com.meltetec.instabio.mvp.ui.fragment

import com.drake.net.request.UrlRequest

internal class SocialStatsPartBlock(private val fragment: LinkContentsFragment): (UrlRequest) -> Unit {
    override fun invoke(block: UrlRequest) {
        block.addQuery("part", fragment.part)
    }
}
