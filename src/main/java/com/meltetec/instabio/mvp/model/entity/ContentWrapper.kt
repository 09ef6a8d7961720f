/*
 * Groups three ContentModel values, sub, link and item, as public Java fields.
 */
package com.meltetec.instabio.mvp.model.entity

data class ContentWrapper(
    @JvmField val sub: ContentModel,
    @JvmField val link: ContentModel,
    @JvmField val item: ContentModel
)
