/*
 * Fills the code request body from the email input, the stored account's username and the
 * activity's link id.
 */
package com.meltetec.instabio.mvp.ui.activity

import com.drake.net.request.BodyRequest
import com.orhanobut.hawk.Hawk
import com.meltetec.instabio.mvp.model.entity.User

internal class SendEmailVerifyCodeBody(private val activity: FormRespSettingsActivity) : (BodyRequest) -> Unit {
    override fun invoke(p1: BodyRequest) {
        p1.run {
            param("email", activity.binding.tilEmail.editText?.text.toString())
            // Hawk.get returns null when the key is absent, which makes the username access throw.
            param("username", Hawk.get<User>("account_info").username)
            param("linkid", activity.linkId)
        }
    }
}
