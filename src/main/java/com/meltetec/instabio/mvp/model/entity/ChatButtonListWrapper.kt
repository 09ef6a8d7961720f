package com.meltetec.instabio.mvp.model.entity

/**
 * The user's saved chat buttons.
 */
data class ChatButtonListWrapper(val widgets: List<ChatButtonRemote>)
