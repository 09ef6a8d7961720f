/*
 * Holds three integer values for one settings entry: title, icon and type.
 */
package com.meltetec.instabio.mvp.model.entity

data class AdvancedSettingsItem(
    val title: Int,
    val icon: Int,
    val type: Int
)
