/*
 * Declares a click callback that passes a list of templates and a current position; fromMyStarred
 * defaults to false.
 */
package com.meltetec.instabio.mvp.contract

import com.meltetec.instabio.mvp.model.entity.Template

interface OnTemplateClickListener {
    fun onTemplateClick(
        linkType: Int,
        linkId: String?,
        templates: List<Template>,
        currentPosition: Int,
        timestamp: Long,
        fromMyStarred: Boolean = false
    )
}
