/*
 * Fills a request from the activity's button fields: the button and component ids go in the query
 * string, while type, subtype, contact JSON and state go in the body.
 */
package com.meltetec.instabio.mvp.ui.activity

import com.blankj.utilcode.util.GsonUtils
import com.drake.net.request.BodyRequest

internal class ButtonSettingsBody(private val activity: NewContactDetailsActivity) : (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
        post.addQuery("id", activity.buttonId)
        post.addQuery("pid", activity.componentId)
        post.param("type", activity.buttonType)
        post.param("subtype", activity.buttonSubtype)
        post.param("text", GsonUtils.toJson(activity.composeContact()))
        post.param("currentState", activity.buttonState)
    }
}
