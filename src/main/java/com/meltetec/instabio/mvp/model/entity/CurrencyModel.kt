package com.meltetec.instabio.mvp.model.entity

/**
 * One entry of assets/currencies.json: symbol, ISO code and name (e.g. "$", "USD", "US Dollar").
 */
data class CurrencyModel(
    val cy_sym: String,
    val currency: String,
    val name: String
)
