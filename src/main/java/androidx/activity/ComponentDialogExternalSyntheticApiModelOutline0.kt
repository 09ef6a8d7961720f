/*
 * Static helpers that each wrap one platform operation: casting an arbitrary object to a
 * window-insets animation listener, autofill callback or back-invoked callback, getting a dialog's
 * back-invoked dispatcher, and setting a configuration's color mode or a layout's display-cutout
 * mode. The methods hold no state and can be called in any order.
 */
package androidx.activity

import android.content.res.Configuration
import android.view.WindowInsetsAnimationControlListener
import android.view.WindowManager
import android.view.autofill.AutofillManager.AutofillCallback
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher

object ComponentDialogExternalSyntheticApiModelOutline0 {
    @JvmStatic
    fun toWindowInsetsAnimationControlListener(m: Any?): WindowInsetsAnimationControlListener? {
        // A null argument returns null, but a non-null object of another type throws
        // ClassCastException.
        return m as WindowInsetsAnimationControlListener?
    }

    @JvmStatic
    fun toAutofillCallback(m: Any?): AutofillCallback? {
        return m as AutofillCallback?
    }

    @JvmStatic
    fun toOnBackInvokedCallback(m: Any?): OnBackInvokedCallback? {
        return m as OnBackInvokedCallback?
    }

    @JvmStatic
    fun getOnBackInvokedDispatcher(dialog: ComponentDialog): OnBackInvokedDispatcher {
        return dialog.getOnBackInvokedDispatcher()
    }

    @JvmStatic
    fun setColorMode(configuration: Configuration, colorMode: Int) {
        // Overwrites the whole field, so the caller must pass every color mode bit it wants kept.
        configuration.colorMode = colorMode
    }

    @JvmStatic
    fun setLayoutInDisplayCutoutMode(layoutParams: WindowManager.LayoutParams, cutoutMode: Int) {
        layoutParams.layoutInDisplayCutoutMode = cutoutMode
    }
}
