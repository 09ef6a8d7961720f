// Stand-in for drake Net (com.drake.net, com.github.liangjingkanji:Net), not served by any registry: only the members this app calls.
package com.drake.net.scope

import android.app.Dialog
import android.app.ProgressDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * A [NetCoroutineScope] that shows [dialog] (a progress dialog when none is given) while it runs and
 * dismisses it when the work ends; cancelling the dialog (when [cancelable]) cancels the work, and the
 * activity's destruction too.
 */
open class DialogCoroutineScope @JvmOverloads constructor(
    val activity: FragmentActivity,
    var dialog: Dialog? = null,
    val cancelable: Boolean = true,
    dispatcher: CoroutineDispatcher = Dispatchers.Main
) : NetCoroutineScope(activity, Lifecycle.Event.ON_DESTROY, dispatcher) {

    override fun launch(block: suspend CoroutineScope.() -> Unit): AndroidScope {
        if (!activity.isFinishing) {
            @Suppress("DEPRECATION")
            val shown = dialog ?: ProgressDialog(activity).apply { setMessage("Loading…") }
            dialog = shown
            shown.setOnDismissListener { cancel() }
            shown.setCancelable(cancelable)
            shown.show()
        }
        return super.launch(block)
    }

    override fun finally(e: Throwable?) {
        super.finally(e)
        dialog?.setOnDismissListener(null)
        if (dialog?.isShowing == true && !activity.isDestroyed) dialog?.dismiss()
    }
}
