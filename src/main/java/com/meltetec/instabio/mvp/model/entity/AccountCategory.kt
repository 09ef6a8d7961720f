package com.meltetec.instabio.mvp.model.entity

/**
 * 账户分类
 */
data class AccountCategory(
    val iconResId: Int,
    val category: String,
    val abbr: String,
    var isSelected: Boolean = false
)
