/*
 * Fills a POST body with two form fields read from the activity's email and verify-code inputs.
 */
package com.meltetec.instabio.mvp.ui.activity

import com.drake.net.request.BodyRequest

private class BindEmailBody(private val activity: FormRespSettingsActivity) : (BodyRequest) -> Unit {
    override fun invoke(p1: BodyRequest) {
        p1.run {
            // If editText is null, Kotlin's nullable toString yields the literal text "null".
            param("token", activity.binding.tilEmail.editText?.text.toString())
            param("code", activity.binding.tilVerifyCode.editText?.text.toString())
        }
    }
}
