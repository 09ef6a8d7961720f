package com.meltetec.instabio.mvp.model.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A saved chat button: its id, title and its settings as JSON text (a ChatButtonContent).
 */
@Parcelize
data class ChatButtonRemote(
    var id: String,
    var title: String?,
    var text: String?
) : Parcelable
