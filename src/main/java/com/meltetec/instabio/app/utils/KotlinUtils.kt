/*
 * Reads name, extension and size metadata for a content Uri, reshapes statistics JSON into
 * date-keyed counts for charts, and writes a LinkDetail page model out as YAML-shaped text. The
 * statistics helpers all branch on the same period strings ("24h", "7d", "30d", "90d", "180d",
 * "1y"). They either keep each point, sum runs of seven points, or sum by the first seven
 * characters of the date. buildYamlFromLinkDetail picks one of four builders from LinkDetail.part,
 * and each builder writes the same userPage, seo and bio header followed by one entry per
 * component, named by getComponentNameByType. Lines are built with hand-set indentation, so
 * nesting depends on the exact leading spaces in each string.
 */
package com.meltetec.instabio.app.utils

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import com.blankj.utilcode.util.GsonUtils
import com.meltetec.instabio.mvp.model.entity.LinkDetail
import com.meltetec.instabio.mvp.model.entity.LiveExtraModel
import com.meltetec.instabio.mvp.model.entity.StatsRecord
import org.json.JSONObject
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.meltetec.instabio.mvp.model.entity.PageModel
import org.json.JSONArray
import org.json.JSONException

/**
 * Holds no state; every member works only on its arguments, and each date helper makes its own
 * SimpleDateFormat per call, so calls share nothing.
 */
object KotlinUtils {
    /**
     * Returns the display name of a content Uri when the provider has one, else the text after the
     * last '/' in the Uri path; for example a path ending in /docs/report.pdf yields report.pdf. A
     * null uri yields null.
     */
    fun getFileName(context: Context, uri: Uri?): String? {
        var result: String? = null
        if (uri?.scheme == "content") {
            val cursor: Cursor? = context.contentResolver?.query(uri, null, null, null, null)
            // use closes the cursor even when reading throws, and it also accepts a null cursor
            // when the query returns none.
            cursor.use { cursor1 ->
                if (cursor1 != null && cursor1.moveToFirst()) {
                    val columnIndex = cursor1.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    // getColumnIndex returns -1 when the provider has no display-name column,
                    // which leaves result null and sends control to the path fallback.
                    if (columnIndex >= 0) {
                        result = cursor1.getString(columnIndex)
                    }
                }
            }
        }
        // Reached for non-content schemes such as file Uris, and for content Uris whose query gave
        // no row or no name.
        if (result == null) {
            result = uri?.path
            val cut: Int? = result?.lastIndexOf('/')
            // A path without any '/' gives -1 and is returned whole; a path ending in '/' gives an
            // empty string.
            if (cut != null && cut != -1) {
                result = result?.substring(cut + 1)
            }
        }
        return result
    }

    /**
     * Asks the content resolver for the MIME type and maps it to an extension through the platform
     * table, e.g. image/png to png. uri must not be null because of the !!, and an unknown type
     * gives null.
     */
    fun getFileExtension(context: Context, uri: Uri?): String? {
        val mimeType: String? = context.contentResolver?.getType(uri!!)
        return MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
    }

    /**
     * Reads OpenableColumns.SIZE from the first row of a content query. Returns 0 when uri is
     * null, the query yields no cursor or no row, the column is missing, or its value is null, so
     * a result of 0 cannot tell an empty file from an unknown size.
     */
    fun getFileSize(context: Context, uri: Uri?): Long {
        var fileSize: Long = 0
        if (uri != null) {
            context.contentResolver?.query(uri, null, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val index = cursor.getColumnIndex(OpenableColumns.SIZE)
                    // Providers may leave SIZE null when the size is unknown; skipping that case
                    // keeps the default of 0.
                    if (index >= 0 && !cursor.isNull(index)) {
                        fileSize = cursor.getLong(index)
                    }
                }
            }
        }
        return fileSize
    }

    /** Extension form of extractDateCountMap(jsonObject, dateInterval) that the monetization overview uses. */
    @JvmName("extractDateCountMapOf")
    fun JSONObject.extractDateCountMap(dateInterval: String): Map<String, Array<Int>> = extractDateCountMap(this, dateInterval)

    /**
     * Merges several series into one map. Each key of jsonObject holds an object whose "data"
     * array lists {date, count} items, and for every bucket date the summed count of each series
     * is appended in key order. With two series that both have 4 on a day, that day maps to [4,
     * 4]. A date present in only one series gets a one-element array, so array positions line up
     * with series only when every series has the date. Throws JSONException when a key lacks an
     * object or a "data" array.
     */
    fun extractDateCountMap(jsonObject: JSONObject, dateInterval: String): Map<String, Array<Int>> {
        val map = mutableMapOf<String, MutableList<Int>>()

        for (key in jsonObject.keys()) {
            val dataArray = jsonObject.getJSONObject(key).getJSONArray("data")
            // An interval not listed here adds nothing for that series, so an unknown interval
            // returns an empty map.
            when (dateInterval) {
                "1y" -> dataArray.toList().map {
                    // Requires each date to have at least seven characters, else substring throws;
                    // e.g. counts 3 and 4 on two days of one month sum to 7 under that month's
                    // key.
                    val date = it.getString("date").substring(0, 7) // YYYY-MM
                    val count = it.getInt("count")
                    date to count
                }.groupBy({ it.first }, { it.second })
                    .mapValues { it.value.sum() }
                    .forEach { (date, sum) ->
                        map.computeIfAbsent(date) { mutableListOf() }.add(sum)
                    }

                "7d", "24h", "30d" -> {
                    // Daily and hourly points are kept one-to-one, with the date string used
                    // unchanged as the key.
                    for (i in 0 until dataArray.length()) {
                        val obj = dataArray.getJSONObject(i)
                        map.computeIfAbsent(obj.getString("date")) { mutableListOf() }
                            .add(obj.getInt("count"))
                    }
                }

                "90d", "180d" -> {
                    // Seven consecutive points form one bucket, so 90 daily points give 13
                    // buckets: twelve of seven and a last one of six. Buckets are counted by
                    // position, not by calendar week.
                    dataArray.toList()
                        .chunked(7)
                        .forEach { chunk ->
                            val sum = chunk.sumOf { it.getInt("count") }
                            // The bucket is keyed by its first point's date, so series merge into
                            // the same key only when their data arrays start on the same date.
                            map.computeIfAbsent(chunk.first().getString("date")) { mutableListOf() }
                                .add(sum)
                        }
                }
            }
        }

        // mutableMapOf keeps insertion order, and mapValues keeps it too, so keys come out in the
        // order each date was first seen across the series.
        return map.mapValues { it.value.toTypedArray() }
    }

    /** Extension form of formatDateBasedOnInterval(rawDate, dateInterval). */
    @JvmName("formatDateBasedOnIntervalOf")
    fun String.formatDateBasedOnInterval(dateInterval: String): String = formatDateBasedOnInterval(this, dateInterval)

    // Function to format date based on interval
    fun formatDateBasedOnInterval(rawDate: String, dateInterval: String): String {
        // Turns a bucket date into a chart label for the given interval; an unknown interval
        // returns the input unchanged.
        return when (dateInterval) {
            "1y" -> rawDate.substring(0, 7) // YYYY-MM
            "7d", "30d", "90d", "180d" -> formatDate(rawDate, "yyyy-MM-dd", "MM-dd")
            "24h" -> DateUtil.utc2Local(rawDate, "yyyy-MM-dd HH", "HH:00")
            else -> rawDate
        }
    }

    /**
     * Reparses rawDate with inputPattern and reformats it with outputPattern, e.g. YYYY-MM-DD into
     * MM-DD. Both a parse failure and a null parse result give back rawDate unchanged. parse reads
     * only the leading part that matches, so extra text after the date is ignored.
     */
    private fun formatDate(rawDate: String, inputPattern: String, outputPattern: String): String {
        val inputFormat = SimpleDateFormat(inputPattern, Locale.ENGLISH)
        val outputFormat = SimpleDateFormat(outputPattern, Locale.ENGLISH)
        return try {
            inputFormat.parse(rawDate)?.let { outputFormat.format(it) } ?: rawDate
        } catch (e: ParseException) {
            e.printStackTrace()
            rawDate
        }
    }

    /** Extension form of transferRecords(jsonObject, period). */
    @JvmName("transferRecordsOf")
    fun JSONObject.transferRecords(period: String): List<Pair<String, Int>> = transferRecords(this, period)

    /**
     * Reads one series from jsonObject's "data" array and returns (label, count) pairs for the
     * period. A missing count becomes 0 and a missing date becomes an empty string through optInt
     * and optString, while a non-object entry in the array still throws from toList. An unknown
     * period returns an empty list.
     */
    fun transferRecords(jsonObject: JSONObject, period: String): List<Pair<String, Int>> {
        val dataArray = jsonObject.getJSONArray("data")
        val dataList = dataArray.toList()
        val records = dataList.map { item ->
            StatsRecord(item.optInt("count"), item.optString("date"))
        }

        return when (period) {
            "7d", "30d" -> {
                // Each point is kept and labelled MM-dd; a date that does not parse as yyyy-MM-dd,
                // including the empty default, is kept as given.
                records.map { (count, date) ->
                    formatDate(date, "MM-dd") to count
                }
            }

            "90d", "180d" -> {
                val result = mutableListOf<Pair<String, Int>>()
                // Steps through the records seven at a time, with subList's end clamped by minOf
                // so the last bucket may be shorter. With 90 records, i takes 0, 7, ..., 84,
                // giving 13 pairs, and the last pair sums records 84 to 89. Each pair is labelled
                // with its first record's date.
                for (i in records.indices step 7) {
                    result.add(
                        formatDate(records[i].date, "MM-dd") to
                                records.subList(i, minOf(i + 7, records.size)).sumOf(StatsRecord::count)
                    )
                }
                result
            }

            "24h" -> {
                // Hourly labels come from DateUtil.utc2Local reading the date as yyyy-MM-dd HH and
                // writing HH:00.
                records.map { (count, date) ->
                    DateUtil.utc2Local(date, "yyyy-MM-dd HH", "HH:00") to count
                }
            }

            "1y" -> {
                // mutableMapOf preserves the order in which months first appear, so the result
                // follows the input order rather than sorted order.
                val dateCountMap = mutableMapOf<String, Int>()
                records.forEach { (count, date) ->
                    val yearMonth = date.substring(0, 7) // YYYY-MM
                    dateCountMap[yearMonth] = dateCountMap.getOrDefault(yearMonth, 0) + count
                }
                dateCountMap.map { (date, count) -> date to count }
            }

            else -> listOf()
        }
    }

    /**
     * Reads date as yyyy-MM-dd and writes it in format. A ParseException returns the input
     * unchanged, while a null parse result is replaced by the current Date, so that case renders
     * today's date.
     */
    private fun formatDate(date: String, format: String): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val outputFormat = SimpleDateFormat(format, Locale.ENGLISH)
        return try {
            val parsedDate = inputFormat.parse(date) ?: Date()
            outputFormat.format(parsedDate)
        } catch (e: ParseException) {
            date
        }
    }


    /**
     * Chooses the builder from LinkDetail.part: 1 for biolink, 2 for bio page, 3 and 7 to 9 for
     * profile variants, and 4 to 6 for lite-site variants. The lite-site call passes no pages, so
     * its output ends with an empty pages: key. Any other part value gives an empty string.
     */
    fun buildYamlFromLinkDetail(linkDetail: LinkDetail): String {
        return when (linkDetail.part) {
            1 -> buildYamlFromBiolink(linkDetail)
            2 -> buildYamlFromBiopage(linkDetail)
            3, 7, 8, 9 -> buildYamlFromProfile(linkDetail)
            4, 5, 6 -> buildYamlFromLiteSite(linkDetail, listOf())
            else -> ""
        }
    }

    /**
     * Writes a biolink page from linkDetail.cmpts, whereas the other builders read content. Null
     * seo or basic fields become empty values. Each component gets a type line, then an optional
     * title and description, then fields chosen by its component name. A type with no name is
     * written as type: null by the string template.
     */
    fun buildYamlFromBiolink(linkDetail: LinkDetail): String {
        return buildString {
            appendLine("userPage:")
            appendLine("  type: biolink")
            appendLine("  seo:")
            appendLine( "    title: ${linkDetail.seo?.page_title ?: ""}")
            appendLine( "    description: ${linkDetail.seo?.description ?: ""}")
            appendLine("  bio:")
            appendLine( "    title: ${linkDetail.basic?.title ?: ""}")
            appendLine( "    description: ${linkDetail.basic?.desc ?: ""}")
            appendLine("  components:")
            linkDetail.cmpts?.forEach { component ->
                val componentType = getComponentNameByType(component.type, component.subtype)
                appendLine("    - type: $componentType")
                // Title and description are written only for these types and only when not blank,
                // so a blank title leaves no line at all.
                if (component.type in listOf(10, 17, 19, 20, 21, 22, 24, 27, 30, 48, 49)) {
                    component.title?.takeIf(String::isNotBlank)?.let {
                        appendLine( "      title: $it")
                    }
                    component.desc?.takeIf(String::isNotBlank)?.let {
                        appendLine( "      description: $it")
                    }
                }
                when (componentType) {
                    "Text" -> {
                        // Only this value is escaped through yamlQuote; every other value in these
                        // builders is inserted as-is. A null text prints text: null, since let is
                        // skipped and the template renders null.
                        appendLine( "      text: ${component.text?.let { yamlQuote(it) }}")
                    }
                    "Graphext" -> {
                        appendLine("      ctaButton:")
                        // For Graphext the button title comes from subtitle, whereas the carousel,
                        // event and live components below take it from path.
                        appendLine( "        title: ${component.subtitle}")
                        appendLine("        type: link")
                        appendLine( "        url: ${component.link}")
                    }
                    "YouTubeChannel" -> appendLine( "      url: ${component.link}")
                    "Headline" -> appendLine( "      title: ${component.title}")
                    "Social", "Followers" -> {
                        appendLine("      socials:")
                        // Social and Followers write only the link URLs of their sub-items, not
                        // their titles.
                        component.subs?.forEach { content ->
                            appendLine("        - type: link")
                            appendLine( "          url: ${content.link}")
                        }
                    }
                    "CarouselVideo" -> {
                        appendLine("      ctaButton:")
                        appendLine( "        title: ${component.path}")
                        appendLine("        type: link")
                        appendLine( "        url: ${component.link}")
                        appendLine("      videos:")
                        component.subs?.forEach { content ->
                            appendLine( "        - title: ${content.title}")
                            appendLine("          type: link")
                            appendLine( "          url: ${content.link}")
                        }
                    }
                    "CarouselService" -> {
                        appendLine("      ctaButton:")
                        appendLine( "        title: ${component.path}")
                        appendLine("        type: link")
                        appendLine( "        url: ${component.link}")
                        appendLine("      services:")
                        component.subs?.forEach { content ->
                            appendLine( "        - title: ${content.title}")
                            appendLine( "          subtitle: ${content.desc}")
                            appendLine("          ctaButton:")
                            appendLine( "            title: ${content.btntext}")
                            appendLine("            type: link")
                            appendLine( "            url: ${content.link}")
                        }
                    }
                    "CarouselPortfolio" -> {
                        appendLine("      ctaButton:")
                        appendLine( "        title: ${component.path}")
                        appendLine("        type: link")
                        appendLine( "        url: ${component.link}")
                        appendLine("      portfolios:")
                        component.subs?.forEach { content ->
                            appendLine( "        - title: ${content.title}")
                            appendLine("          ctaButton:")
                            appendLine( "            title: ${content.btntext}")
                            appendLine("            type: link")
                            appendLine( "            url: ${content.link}")
                        }
                    }
                    "ButtonGroup" -> {
                        appendLine("      buttons:")
                        // limit group button
                        component.links?.take(15)?.forEach { content ->
                            appendLine( "        - title: ${content.title}")
                            appendLine("          type: link")
                            appendLine( "          url: ${content.link}")
                        }
                    }
                    "GraphicLink" -> {
                        appendLine("      links:")
                        component.subs?.forEach { content ->
                            appendLine( "        - title: ${content.title}")
                            appendLine("          type: link")
                            appendLine( "          url: ${content.link}")
                        }
                    }
                    "Countdown", "Event", "FlashSale" -> {
                        appendLine("      ctaButton:")
                        appendLine( "        title: ${component.path}")
                        appendLine("        type: link")
                        appendLine( "        url: ${component.link}")
                    }
                    "Menu" -> {
                        appendLine("      sections:")
                        component.subs?.forEach { content ->
                            appendLine( "        - title: ${content.title}")
                            appendLine( "          description: ${content.desc}")
                            appendLine( "          type: section")
                        }
                    }
                    "LiveForeshow" -> {
                        appendLine("      ctaButton:")
                        appendLine( "        title: ${component.path}")
                        // The platform name comes from parsing the component's text as
                        // LiveExtraModel JSON; runCatching turns a parse failure or a missing name
                        // into an empty value instead of aborting the whole build.
                        appendLine( "        platform: ${runCatching { GsonUtils.fromJson(component.text, LiveExtraModel::class.java)?.platformName }.getOrNull() ?: ""}")
                        appendLine("        type: link")
                        appendLine( "        url: ${component.link}")
                    }
                    else -> {
                        // Other link-based components only carry a url
                        if (component.type in listOf(3, 14, 15, 18, 23, 26, 31, 34, 36, 39, 40, 41, 42)) {
                            appendLine( "      url: ${component.link}")
                        }
                    }
                }
            }
        }
    }

    /**
     * Wraps value in double quotes and escapes backslash, quote, newline, carriage return and tab.
     * Backslashes are replaced first, because doing it later would double the backslashes just
     * added for the other escapes. For example, a"b followed by a newline becomes "a\"b\n".
     */
    private fun yamlQuote(value: String): String =
        "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"")
            .replace("\n", "\\n").replace("\r", "\\r").replace("\t", "\\t") + "\""

    /**
     * Writes a bio page from linkDetail.content with the shared header. Only ButtonGroup, capped
     * at 15 sub-items, and Social get nested fields; every other component is written as its type
     * line alone.
     */
    fun buildYamlFromBiopage(linkDetail: LinkDetail): String {
        return buildString {
            appendLine("userPage:")
            appendLine("  type: bioPage")
            appendLine("  seo:")
            appendLine( "    title: ${linkDetail.seo?.page_title ?: ""}")
            appendLine( "    description: ${linkDetail.seo?.description ?: ""}")
            appendLine("  bio:")
            appendLine( "    title: ${linkDetail.basic?.title ?: ""}")
            appendLine( "    description: ${linkDetail.basic?.desc ?: ""}")
            appendLine("  components:")
            linkDetail.content?.forEach { component ->
                val componentType = getComponentNameByType(component.type, component.subtype)
                appendLine("    - type: $componentType")
                when (componentType) {
                    "ButtonGroup" -> {
                        appendLine("      buttons:")
                        // limit group button
                        component.subs?.take(15)?.forEach { content ->
                            appendLine( "        - title: ${content.title}")
                            appendLine("          type: link")
                            appendLine( "          url: ${content.link}")
                        }
                    }
                    "Social" -> {
                        appendLine("      socials:")
                        component.subs?.forEach { content ->
                            appendLine("        - type: link")
                            appendLine( "          url: ${content.link}")
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}

/**
 * @Description kotlin 通用方法
 */
@Throws(JSONException::class)
fun JSONArray.toList(): List<JSONObject> {
    // Copies each element as a JSONObject into a list sized up front. An element that is not an
    // object makes getJSONObject throw JSONException, so one bad element fails the whole
    // conversion.
    val list = ArrayList<JSONObject>(this.length())
    for (i in 0 until this.length()) {
        list.add(this.getJSONObject(i))
    }
    return list
}

/**
 * A missing key already yields an empty string from optString. This also maps the text "null",
 * which optString produces both for a JSON null and for a real "null" string, to an empty string.
 */
fun JSONObject.optStringOrEmpty(key: String): String {
    return optString(key).let { if (it == "null") "" else it }
}

/**
 * Appends item and returns the list. When the receiver is null a new list is created, so the
 * caller must keep the returned list, because the null reference it was called on is not updated.
 */
fun <T> MutableList<T>?.safeAdd(item: T): MutableList<T> {
    val list = this ?: mutableListOf()
    list.add(item)
    return list
}

/**
 * 根据 Profile 构建 YAML
 */
fun buildYamlFromProfile(linkDetail: LinkDetail): String {
    // Parts 7, 8 and 9 get their own page types, and every other part, including 3, is written as
    // profile.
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

    // Each component is listed under components:, with its fields indented two spaces past the
    // dash so they belong to the same list item.
    linkDetail.content?.forEach { component ->
        val componentType = getComponentNameByType(component.type, component.subtype)

        sb.appendLine("    - type: $componentType")

        // Common fields
        if (component.type in listOf(1,3,4,5,6,8,10,17,48,49)) {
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
                // subs is read without a null check here, and an empty list leaves the button
                // title empty.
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
        if (component.type in listOf(3, 14, 15, 18, 23, 26, 31, 34, 36, 39, 40, 41, 42)) {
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
    // Both the page type and the tab style come from the same part value: 4 gives liteSite with
    // tab, 5 gives webApp with menu, and 6 gives cardSite with card. Other parts fall back to site
    // with tab.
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
    // shopName uses safe calls, while the tab list below reads tab directly, so tab must be
    // non-null for this builder.
    sb.appendLine("    shopName: ${linkDetail.tab?.info?.name ?: ""}")
    sb.appendLine("  tabMenu:")
    sb.appendLine("    type: $tabStyleType")
    sb.appendLine("    items:")
    linkDetail.tab.tabs?.forEach { tab ->
        sb.appendLine("      - title: ${tab.title}")
        // A tabtype of 1 is written as link; any other value is written as page.
        sb.appendLine("        type: ${if (tab.tabtype == 1) "link" else "page"}")
        sb.appendLine("        url: ${tab.link}")
    }
    sb.appendLine("  homepage:")
    sb.appendLine("    type: homepage")
    sb.appendLine("    components:")
    // Homepage components follow the same rules as the profile builder, shifted two spaces deeper
    // because they sit under homepage: components:.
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
        if (component.type in listOf(3, 14, 15, 18, 23, 26, 31, 34, 36, 39, 40, 41, 42)) {
            sb.appendLine("        url: ${component.link}")
        }
    }
    sb.appendLine("  pages:")
    // Each page lists its components with the dash at the same indent as components:, which YAML
    // accepts as that key's sequence. The component rules repeat those of the homepage.
    pages.forEach { page ->
        sb.appendLine("    - type: page")
        sb.appendLine("      title: ${page.title}")
        sb.appendLine("      components:")
        page.contents?.forEach { component ->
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
            if (component.type in listOf(3, 14, 15, 18, 23, 26, 31, 34, 36, 39, 40, 41, 42)) {
                sb.appendLine("        url: ${component.link}")
            }
        }
    }
    return sb.toString()
}

/**
 * Maps a component type number to the name the YAML builders write. 8 and 35 both map to Text, and
 * unlisted numbers such as 7 or 9 give null, which the builders print as null.
 */
fun getComponentNameByType(type: Int, subtype: String): String? {
    val componentType = when (type) {
        1 -> "Cover"
        2 -> "Social"
        3 -> "embedVideo"
        // Type 4 splits on subtype: a subtype starting with cmpt-image-list becomes Gallery and
        // any other becomes Image, which selects different branches in the builders.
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
        // Unknown event subtypes fall back to Event, the same name as cmpt-event-promote.
        27 -> {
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
    return componentType
}
