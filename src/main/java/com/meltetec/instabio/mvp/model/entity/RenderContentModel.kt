/*
 * Data holder for rendering a link page, with every section nullable.
 */
package com.meltetec.instabio.mvp.model.entity

data class RenderContentModel(
    val basic: LinkBean?,
    val tab: LinkDetail.TabBean?,
    val config: ConfigureModel?,
    val content: List<Component>?,
    val cmpts: List<Component>?,
    val orders: List<String>?,
    val bio: Bio?,
    val other:AccountEntity.OtherBean?
) {
    /**
     * The only mutable part: logoshow can change after creation.
     */
    data class Bio(var logoshow: Int)
}
