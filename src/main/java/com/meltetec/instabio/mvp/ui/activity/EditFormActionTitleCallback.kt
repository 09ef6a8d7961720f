/*
 * Saves an edited title into the form, then passes it to the page's renderField JavaScript as
 * URL-encoded JSON.
 */
package com.meltetec.instabio.mvp.ui.activity

import org.json.JSONObject
import java.net.URLEncoder
import java.util.Locale

class EditFormActionTitleCallback(private val activity: NewFormEditActivity, private val action: String, private val param: String, private val index: Int) : (String) -> Unit {

    override fun invoke(title: String) {
        activity.isContentModified = true
        activity.mFormInfo.title = title

        // Any failure is only printed, and the title stored above is kept.
        try {
            val jsonObject = JSONObject()
            jsonObject.put("title", title)
            val jsData = jsonObject.toString()
            // URLEncoder turns spaces into plus signs, so they are rewritten as %20. For example,
            // the title "My form" becomes %7B%22title%22%3A%22My%20form%22%7D.
            val finalJsData = URLEncoder.encode(jsData, "UTF-8").replace("\\+".toRegex(), "%20")
            // Locale.ENGLISH keeps the %d index in ASCII digits.
            activity.mAgentWeb.jsAccessEntrace.quickCallJs(String.format(Locale.ENGLISH, "renderField('%s','%s','%s',%d)", finalJsData, action, param, index))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
