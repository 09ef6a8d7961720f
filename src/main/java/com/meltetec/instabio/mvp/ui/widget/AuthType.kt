/*
 * A closed set of two singleton authorization kinds: TikTokShop and Shopee.
 */
package com.meltetec.instabio.mvp.ui.widget

sealed class AuthType {
    object TikTokShop : AuthType()
    object Shopee : AuthType()
}
