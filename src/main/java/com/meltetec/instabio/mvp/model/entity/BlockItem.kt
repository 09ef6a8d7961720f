/*
 * Describes a selectable block with search keywords; blockType and iconResId are plain aliases for
 * type and previewImage.
 */
package com.meltetec.instabio.mvp.model.entity

data class BlockItem(
    val title: String,
    val previewImage: Int,
    val type: BlockType,
    val keywords: String //搜索关键字
) {
    val blockType get() = type
    val iconResId get() = previewImage
}
