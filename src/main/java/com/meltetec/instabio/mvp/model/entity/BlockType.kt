/*
 * Pairs each block kind with a string key and an integer type code. Every key is distinct, but
 * several codes repeat, so only the key, or the constant itself, identifies a kind uniquely.
 */
package com.meltetec.instabio.mvp.model.entity

enum class BlockType(val key: String, val type: Int) {
    Social("socials", 2),
    Video("video", 3),
    Form("form", 9),
    ButtonGroup("buttons", 10),
    Divider("divider", 11),
    GoogleMap("googleMap", 12),
    Header("header", 13),
    Twitter("twitterx", 14),
    Pinterest("pinterest", 15),
    Support("support", 16),
    /**
     * Gift shares code 16 with Support, so any lookup by code alone cannot tell them apart.
     */
    Gift("gifts", 16),
    YoutubeSubscribe("ytbchannel", 17),
    Music("music", 18),
    GraphicLink("graphicLink", 19),
    ServiceCarousel("carouselService", 20),
    VideoCarousel("carouselVideo", 21),
    PortfolioCarousel("carouselPortfolio", 22),
    TikTok("tiktok", 23),
    LiveForeshow("liveForeshow", 24),
    OpenSea("opensea", 25),
    FacebookPage("fbpage", 26),
    Event("event", 27), //事件、活动
    /**
     * FlashSale and Countdown reuse Event's code 27, so three constants map to one code.
     */
    FlashSale("flashSale", 27),
    Countdown("countdown", 27),
    Followers("socialFollowers", 28),
    Wishlist("wishlist", 29),
    Graphext("graphext", 30),
    Threads("threads", 31),
    TikTokShop("tiktokshop", 32),
    Products("goods", 33),
    Spring("spring", 34),
    RichText("richText", 35),
    Instagram("instagram", 36),
    DigitalProduct("digitalProd", 37),
    Request("request", 38),
    Podcast("podcast", 39),
    Provecho("provecho", 40),
    Bonfire("bonfire", 41),
    GoFundMe("gofundme", 42),
    /**
     * Gallery is declared after code 42, so ordinal order does not follow type order.
     */
    Gallery("gallery", 4),
    CustomProduct("ctmProd", 43),
    QA("qas", 44),
    EmailSignup("emailsub", 45),
    /**
     * SMSSignup shares code 45 with EmailSignup; only their keys ("smssub" and "emailsub")
     * distinguish them.
     */
    SMSSignup("smssub", 45),
    ContactDetails("contact", 46),
    FAQS("faqs", 47),
    Menu("menu", 48),
    Team("team", 49),
    Testimonials("testimonial", 50),
}
