package com.meltetec.instabio.mvp.model.entity

/**
 * The settings a chat button carries in ChatButtonRemote.text: its look (theme) and what it
 * offers (options).
 */
data class ChatButtonContent(
    var theme: Theme?,
    var options: Options? = null
) {
    /**
     * background_color and icon_color are hex colours (with or without "#"); position is "left"
     * or "right"; branding 1 shows the branding line, 0 hides it.
     */
    data class Theme(
        var background_color: String? = null,
        var icon_color: String? = null,
        var position: String? = null,
        var branding: Int = 1
    )

    /**
     * The greeting (title, message, image key) and the chat platforms offered.
     */
    data class Options(
        var title: String? = null,
        var message: String? = null,
        var image: String? = null,
        var buttons: List<ChatButton>? = null
    )
}
