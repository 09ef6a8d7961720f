/*
 * A one-field envelope that carries a PaymentSettings under the name payset.
 */
package com.meltetec.instabio.mvp.model.entity

data class PaymentSettingsWrapper(
    val payset: PaymentSettings
)
