package com.meltetec.instabio.mvp.model.entity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

object PageComponentLiveData {
    private val _livedata = MutableLiveData<Component>()

    val liveData: LiveData<Component>
        @JvmName("liveData") get() = _livedata

    /** Function form of liveData, which Java callers and some Kotlin screens use. */
    fun getLiveData(): LiveData<Component> = _livedata

    /**
     * LiveData.setValue must run on the main thread, otherwise it throws.
     */
    fun updateComponent(component: Component) {
        _livedata.value = component
    }
}
