// Stand-in for KingKeyboard (com.king.keyboard), not served by any registry: only the members this app calls.
package com.king.keyboard

import android.graphics.drawable.Drawable

/** How KingKeyboardView draws its keys; null drawables and colours keep the defaults. */
class KeyboardViewConfig {
    var keyDoneText: CharSequence? = null
    var keyDoneTextColor: Int = 0xFFFFFFFF.toInt()
    var keyTextSize: Int = 0
    var keyTextColor: Int = 0xFF000000.toInt()
    var keyBackground: Drawable? = null
    var specialKeyBackground: Drawable? = null
    var doneKeyBackground: Drawable? = null
    var deleteDrawable: Drawable? = null
    var cancelDrawable: Drawable? = null
}
