// Stand-in for Custom QR Generator (com.github.alexzhirkevich.customqrgenerator), not served by any registry: only the members this app calls.
package com.github.alexzhirkevich.customqrgenerator.style

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/** Where a logo drawable comes from. */
interface DrawableSource {
    suspend fun get(context: Context): Drawable?

    data class Resource(@DrawableRes val id: Int) : DrawableSource {
        override suspend fun get(context: Context): Drawable? = ContextCompat.getDrawable(context, id)
    }
}
