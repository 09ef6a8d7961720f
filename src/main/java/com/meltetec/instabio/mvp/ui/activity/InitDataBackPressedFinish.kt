package com.meltetec.instabio.mvp.ui.activity

// Back-press action that closes the screen without saving.
private class InitDataBackPressedFinish(
    private val activity: EditCountdownComponentActivity
) : () -> Unit {
    /**
     * Calls finish() directly, with no prompt or pending work awaited.
     */
    override fun invoke() = activity.finish()
}
