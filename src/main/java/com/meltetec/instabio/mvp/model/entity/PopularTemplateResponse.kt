/*
 * Groups templates into two lists, a recommended one and a latest one.
 */
package com.meltetec.instabio.mvp.model.entity

data class PopularTemplateResponse(
    val recomm: List<Template>,
    val latest: List<Template>
)
