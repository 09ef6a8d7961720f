package com.meltetec.instabio.app.utils

import com.meltetec.instabio.mvp.model.entity.LinkDetail
import com.meltetec.instabio.mvp.model.entity.PageModel
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * @Description kotlin 通用方法
 */
@Throws(JSONException::class)
fun JSONArray.toList(): List<JSONObject> {
    val list = ArrayList<JSONObject>(this.length())
    for (i in 0 until this.length()) {
        // getJSONObject throws JSONException when an element is not an object, so one bad element
        // fails the whole conversion.
        list.add(this.getJSONObject(i))
    }
    return list
}

fun JSONObject.optStringOrEmpty(key: String): String {
    // optString turns a JSON null into the text "null", so that text is mapped to an empty string.
    // A real string value of "null" is blanked the same way, and a missing key already gives "".
    return optString(key).let { if (it == "null") "" else it }
}

fun <T> MutableList<T>?.safeAdd(item: T): MutableList<T> {
    // A null receiver gets a fresh list, so callers must keep the returned list; the null
    // reference they called on stays null.
    val list = this ?: mutableListOf()
    list.add(item)
    return list
}

/**
 * 根据 Profile 构建 YAML
 */
fun buildYamlFromProfile(linkDetail: LinkDetail): String {
    // Any part other than 7, 8 or 9 falls back to "profile".
    val pageType = when (linkDetail.part) {
        7 -> "landingPage"
        8 -> "portfolio"
        9 -> "personal"
        else -> "profile"
    }
    val sb = StringBuilder()
    sb.appendLine("userPage:")
    sb.appendLine("  type: ${pageType}")
    sb.appendLine("  seo:")
    sb.appendLine("    title: ${linkDetail.seo?.page_title ?: ""}")
    sb.appendLine("    description: ${linkDetail.seo?.description ?: ""}")
    sb.appendLine("  bio:")
    sb.appendLine("    title: ${linkDetail.basic?.title ?: ""}")
    sb.appendLine("    description: ${linkDetail.basic?.desc ?: ""}")
    sb.appendLine("  components:")

    linkDetail.content?.forEach { component ->
        val componentType = getComponentNameByType(component.type, component.subtype)

        // An unmapped component type gives null here, and the template writes the literal text
        // null as the type.
        sb.appendLine("    - type: $componentType")

        // Common fields
        if (component.type in listOf(1,3,4,5,6,8,10,17,48,49)) {
            // Title and description are written only for the type codes listed above, and only
            // when they are not blank, so the keys can be absent.
            component.title?.takeIf { it.isNotBlank() }?.let {
                sb.appendLine("      title: $it")
            }
            component.desc?.takeIf { it.isNotBlank() }?.let {
                sb.appendLine("      description: $it")
            }
        }
        when (componentType) {
            "Social" -> {
                sb.appendLine("      socials:")
                component.subs?.forEach { sub ->
                    sb.appendLine("        - type: link")
                    sb.appendLine("          url: ${sub.link}")
                }
            }

            "Gallery" -> {
                sb.appendLine("      images:")
                component.subs?.forEach { sub ->
                    sb.appendLine("        - title: ${sub.title}")
                    sb.appendLine("          description: ${sub.desc}")
                }
            }

            "Menu" -> {
                sb.appendLine("      sections:")
                component.subs?.forEach { sub ->
                    sb.appendLine("        - title: ${sub.title}")
                    sb.appendLine("          description: ${sub.desc}")
                    sb.appendLine("          type: section")
                }
            }

            "ButtonGroup" -> {
                sb.appendLine("      buttons:")
                // At most 15 buttons are written; any subs beyond the fifteenth are dropped.
                component.subs?.take(15)?.forEach { sub ->
                    sb.appendLine("        - title: ${sub.title}")
                    sb.appendLine("          type: link")
                    sb.appendLine("          url: ${sub.link}")
                }
            }

            "Service" -> {
                sb.appendLine("      services:")
                component.subs?.forEach { sub ->
                    sb.appendLine("        - title: ${sub.title}")
                    sb.appendLine("          subtitle: ${sub.desc}")
                    sb.appendLine("          ctaButton:")
                    sb.appendLine("            title: ${sub.btntext}")
                    sb.appendLine("            type: link")
                    sb.appendLine("            url: ${sub.link}")
                }
            }

            "Cover", "Image" -> {
                sb.appendLine("      ctaButton:")
                // If subs is empty, the button title is written as an empty string.
                val ctaTitle = component.subs.firstOrNull()?.btntext ?: ""
                sb.appendLine("        title: $ctaTitle")
                sb.appendLine("        type: link")
                sb.appendLine("        url: ${component.link}")
            }

            "Video", "YouTubeChannel" -> {
                sb.appendLine("      url: ${component.link}")
            }
        }
        // handle url
        if (component.type in listOf(14, 15, 18, 23, 26, 31, 34, 36, 39, 40, 41, 42)) {
            // These embed codes map to names that match no branch above. This line is their only
            // url, and YouTubeChannel (17) is left out so it does not get a second url.
            sb.appendLine("      url: ${component.link}")
        }
    }
    return sb.toString()
}

/**
 * 根据 LiteSite 构建 YAML
 */
fun buildYamlFromLiteSite(
    linkDetail: LinkDetail,
    pages: List<PageModel>
): String {
    // For parts 4, 5 and 6 the page type and the tab style change together. Any other part gives
    // "site" with "tab" style.
    val shopType = when (linkDetail.part) {
        4 -> "liteSite"
        5 -> "webApp"
        6 -> "cardSite"
        else -> "site"
    }

    val tabStyleType = when (linkDetail.part) {
        4 -> "tab"
        5 -> "menu"
        6 -> "card"
        else -> "tab"
    }

    val sb = StringBuilder()
    sb.appendLine("userPage:")
    sb.appendLine("  type: $shopType")
    sb.appendLine("  seo:")
    sb.appendLine("    title: ${linkDetail.seo?.page_title ?: ""}")
    sb.appendLine("    description: ${linkDetail.seo?.description ?: ""}")
    sb.appendLine("  bio:")
    sb.appendLine("    title: ${linkDetail.basic?.title ?: ""}")
    sb.appendLine("    description: ${linkDetail.basic?.desc ?: ""}")
    sb.appendLine("    shopName: ${linkDetail.tab?.info?.name ?: ""}")
    sb.appendLine("  tabMenu:")
    sb.appendLine("    type: $tabStyleType")
    sb.appendLine("    items:")
    linkDetail.tab.tabs?.forEach { tab ->
        sb.appendLine("      - title: ${tab.title}")
        // Only tabtype 1 is a link; every other value, including an unset one, is written as a
        // page.
        sb.appendLine("        type: ${if (tab.tabtype == 1) "link" else "page"}")
        sb.appendLine("        url: ${tab.link}")
    }
    sb.appendLine("  homepage:")
    sb.appendLine("    type: homepage")
    sb.appendLine("    components:")
    // The homepage components sit two spaces deeper than in the profile output because they are
    // nested under "homepage:". Each item is at 6 spaces and its fields at 8.
    linkDetail.content?.forEach { component ->
        val componentType = getComponentNameByType(component.type, component.subtype)

        sb.appendLine("      - type: $componentType")

        // Common fields
        if (component.type in listOf(1,3,4,5,6,8,10,17,48,49)) {
            component.title?.takeIf { it.isNotBlank() }?.let {
                sb.appendLine("        title: $it")
            }
            component.desc?.takeIf { it.isNotBlank() }?.let {
                sb.appendLine("        description: $it")
            }
        }

        when (componentType) {
            "Social" -> {
                sb.appendLine("        socials:")
                component.subs?.forEach { sub ->
                    sb.appendLine("          - type: link")
                    sb.appendLine("            url: ${sub.link}")
                }
            }

            "Gallery" -> {
                sb.appendLine("        images:")
                component.subs?.forEach { sub ->
                    sb.appendLine("          - title: ${sub.title}")
                    sb.appendLine("            description: ${sub.desc}")
                }
            }

            "Menu" -> {
                sb.appendLine("        sections:")
                component.subs?.forEach { sub ->
                    sb.appendLine("          - title: ${sub.title}")
                    sb.appendLine("            description: ${sub.desc}")
                    sb.appendLine("            type: section")
                }
            }

            "ButtonGroup" -> {
                sb.appendLine("        buttons:")
                component.subs?.take(15)?.forEach { sub ->
                    sb.appendLine("          - title: ${sub.title}")
                    sb.appendLine("            type: link")
                    sb.appendLine("            url: ${sub.link}")
                }
            }

            "Service" -> {
                sb.appendLine("        services:")
                component.subs?.forEach { sub ->
                    sb.appendLine("          - title: ${sub.title}")
                    sb.appendLine("            subtitle: ${sub.desc}")
                    sb.appendLine("            ctaButton:")
                    sb.appendLine("              title: ${sub.btntext}")
                    sb.appendLine("              type: link")
                    sb.appendLine("              url: ${sub.link}")
                }
            }

            "Cover", "Image" -> {
                sb.appendLine("        ctaButton:")
                val ctaTitle = component.subs.firstOrNull()?.btntext ?: ""
                sb.appendLine("          title: $ctaTitle")
                sb.appendLine("          type: link")
                sb.appendLine("          url: ${component.link}")
            }

            "Video", "YouTubeChannel" -> {
                sb.appendLine("        url: ${component.link}")
            }
        }
        // handle url
        if (component.type in listOf(14, 15, 18, 23, 26, 31, 34, 36, 39, 40, 41, 42)) {
            sb.appendLine("        url: ${component.link}")
        }
    }
    sb.appendLine("  pages:")
    pages.forEach { page ->
        sb.appendLine("    - type: page")
        sb.appendLine("      title: ${page.title}")
        sb.appendLine("      components:")
        page.contents?.forEach { component ->
            val componentType = getComponentNameByType(component.type, component.subtype)

            // Items here are at the same indent as "components:", which YAML accepts for a
            // sequence under a key. Fields at 8 spaces line up with the text after "- ".
            sb.appendLine("      - type: $componentType")

            // Common fields
            if (component.type in listOf(1,3,4,5,6,8,10,17,48,49)) {
                component.title?.takeIf { it.isNotBlank() }?.let {
                    sb.appendLine("        title: $it")
                }
                component.desc?.takeIf { it.isNotBlank() }?.let {
                    sb.appendLine("        description: $it")
                }
            }

            when (componentType) {
                "Social" -> {
                    sb.appendLine("        socials:")
                    component.subs?.forEach { sub ->
                        sb.appendLine("          - type: link")
                        sb.appendLine("            url: ${sub.link}")
                    }
                }

                "Gallery" -> {
                    sb.appendLine("        images:")
                    component.subs?.forEach { sub ->
                        sb.appendLine("          - title: ${sub.title}")
                        sb.appendLine("            description: ${sub.desc}")
                    }
                }

                "Menu" -> {
                    sb.appendLine("        sections:")
                    component.subs?.forEach { sub ->
                        sb.appendLine("          - title: ${sub.title}")
                        sb.appendLine("            description: ${sub.desc}")
                        sb.appendLine("            type: section")
                    }
                }

                "ButtonGroup" -> {
                    sb.appendLine("        buttons:")
                    component.subs?.take(15)?.forEach { sub ->
                        sb.appendLine("          - title: ${sub.title}")
                        sb.appendLine("            type: link")
                        sb.appendLine("            url: ${sub.link}")
                    }
                }

                "Service" -> {
                    sb.appendLine("        services:")
                    component.subs?.forEach { sub ->
                        sb.appendLine("          - title: ${sub.title}")
                        sb.appendLine("            subtitle: ${sub.desc}")
                        sb.appendLine("            ctaButton:")
                        sb.appendLine("              title: ${sub.btntext}")
                        sb.appendLine("              type: link")
                        sb.appendLine("              url: ${sub.link}")
                    }
                }

                "Cover", "Image" -> {
                    sb.appendLine("        ctaButton:")
                    val ctaTitle = component.subs.firstOrNull()?.btntext ?: ""
                    sb.appendLine("          title: $ctaTitle")
                    sb.appendLine("          type: link")
                    sb.appendLine("          url: ${component.link}")
                }

                "Video", "YouTubeChannel" -> {
                    sb.appendLine("        url: ${component.link}")
                }
            }
            // handle url
            if (component.type in listOf(14, 15, 18, 23, 26, 31, 34, 36, 39, 40, 41, 42)) {
                sb.appendLine("        url: ${component.link}")
            }
        }
    }
    return sb.toString()
}

fun getComponentNameByType(type: Int, subtype: String): String? {
    val componentType = when (type) {
        1 -> "Cover"
        2 -> "Social"
        3 -> "embedVideo"
        // Type 4 splits on the subtype prefix: anything starting with "cmpt-image-list" is a
        // Gallery, and everything else, including an empty subtype, is an Image.
        4 -> if (subtype.startsWith("cmpt-image-list")) "Gallery" else "Image"
        5 -> "Profile"
        6 -> "Service"
        8 -> "Text"
        10 -> "ButtonGroup"
        13 -> "Headline"
        14 -> "embedTwitter"
        15 -> "embedPinterest"
        17 -> "YouTubeChannel"
        18 -> "embedMusic"
        19 -> "GraphicLink"
        20 -> "CarouselService"
        21 -> "CarouselVideo"
        22 -> "CarouselPortfolio"
        23 -> "embedTikTok"
        24 -> "LiveForeshow"
        25 -> "embedOpenSea"
        26 -> "embedFacebookPage"
        27 -> {
            // An unknown subtype falls back to "Event", the same as "cmpt-event-promote".
            when (subtype) {
                "cmpt-event-countdown" -> "Countdown"
                "cmpt-event-promoteCountdown" -> "FlashSale"
                "cmpt-event-promote" -> "Event"
                else -> "Event"
            }
        }

        28 -> "Followers"
        30 -> "Graphext"
        31 -> "embedThreads"
        34 -> "embedSpringStore"
        // Codes 8 and 35 both map to "Text".
        35 -> "Text"
        36 -> "embedInstagram"
        39 -> "embedPodcast"
        40 -> "embedProvecho"
        41 -> "embedBonfireStore"
        42 -> "embedGoFundMe"
        48 -> "Menu"
        49 -> "Team"
        else -> null
    }
    // Returns null for any code not listed, and callers write that into the output as is.
    return componentType
}
