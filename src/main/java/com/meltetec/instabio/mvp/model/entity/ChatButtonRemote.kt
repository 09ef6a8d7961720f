package com.meltetec.instabio.mvp.model.entity

/**
 * A saved chat button: its id, title and its settings as JSON text (a ChatButtonContent).
 */
data class ChatButtonRemote(
    var id: String,
    var title: String?,
    var text: String?
)
