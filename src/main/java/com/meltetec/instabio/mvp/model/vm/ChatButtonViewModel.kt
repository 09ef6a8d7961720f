/*
 * Holds the chat button settings as LiveData, starting from an empty placeholder until
 * setChatButton replaces it.
 */
package com.meltetec.instabio.mvp.model.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.meltetec.instabio.mvp.model.entity.ChatButtonRemote

class ChatButtonViewModel : ViewModel() {

    private var _chatButton = MutableLiveData(ChatButtonRemote("", null, null))
    val chatButton: LiveData<ChatButtonRemote>
        get() = _chatButton

    fun setChatButton(chatButton: ChatButtonRemote) {
        // This uses setValue, so callers must be on the main thread.
        this._chatButton.value = chatButton
    }
}
