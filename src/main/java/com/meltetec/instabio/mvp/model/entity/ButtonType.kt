/*
 * Enumerates button kinds, each carrying a string value that can differ from the constant's name,
 * so code matching stored strings has to compare against value.
 */
package com.meltetec.instabio.mvp.model.entity

enum class ButtonType(val value: String) {
    Link("link"),
    Video("video"),
    Twitter("twitter"),
    Pinterest("pinterest"),
    Feed("feed"),
    Form("form"),
    Header("header"),
    /**
     * Here the value differs from the name: Contact carries contactv2, not contact.
     */
    Contact("contactv2"),
    Support("support"),
    /**
     * Carousel values keep camelCase, such as carouselService, unlike the all-lowercase values
     * around them.
     */
    CarouselService("carouselService"),
    CarouselVideo("carouselVideo"),
    CarouselPortfolio("carouselPortfolio"),
    TikTok("tiktok"),
    History("history"),
    Shopee("shopee"),
    PreSave("presave"),
    MusicRelease("music"),
    Threads("threads"),
    Twitch("twitch"),
    Spring("spring"),
    Instagram("instagram"),
    Podcast("podcast"),
    Provecho("provecho"),
    GoFundMe("gofundme"),
    Bonfire("bonfire"),
    PayPal("paypal"),
    Stripe("stripe"),
    Zelle("zelle"),
    CashApp("cashapp"),
    Venmo("venmo"),
    File("file")
}
