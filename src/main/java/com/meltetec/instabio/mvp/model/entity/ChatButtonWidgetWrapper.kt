package com.meltetec.instabio.mvp.model.entity

/**
 * The chat button widget a page shows, as the backend returns it after an edit.
 */
data class ChatButtonWidgetWrapper(val widget: ChatButtonRemote)
