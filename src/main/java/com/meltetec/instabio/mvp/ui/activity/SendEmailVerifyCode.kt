/*
 * Posts a code request for the current user's email on the IO dispatcher and waits for it, then
 * updates the form and starts the countdown.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.view.View
import com.drake.net.internal.NetDeferred
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.sendEmailVerifyCode(activity: FormRespSettingsActivity, isResend: Boolean) {
    val url = "usr/${CommonUtils.getUid()}/code/request/email/form/"

    // A SupervisorJob replaces the scope's job as parent, so a failure here does not cancel the
    // calling scope.
    NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        sendEmailVerifyCodePost(url, setter = SendEmailVerifyCodeBody(activity))
    }).await()

    // A first send reveals the code field and disables the button; a resend only restarts the
    // countdown.
    if (!isResend) {
        activity.apply {
            binding.tilVerifyCode.visibility = View.VISIBLE
            binding.btnVerify.setText(R.string.done)
            binding.btnVerify.isEnabled = false
        }
    }
    activity.startCountdown()
}
