/*
 * Invoking it finishes the given NewFormEditActivity, closing that screen.
 */
package com.meltetec.instabio.mvp.ui.activity

class BackPressFinishCallback(private val activity: NewFormEditActivity) : () -> Unit {

    override fun invoke() {
        activity.finish()
    }
}
