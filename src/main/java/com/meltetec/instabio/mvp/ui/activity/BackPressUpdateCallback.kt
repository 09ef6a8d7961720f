/*
 * Invoking it runs updateForm on the given NewFormEditActivity and nothing else.
 */
package com.meltetec.instabio.mvp.ui.activity

class BackPressUpdateCallback(private val activity: NewFormEditActivity) : () -> Unit {

    override fun invoke() {
        activity.updateForm()
    }
}
