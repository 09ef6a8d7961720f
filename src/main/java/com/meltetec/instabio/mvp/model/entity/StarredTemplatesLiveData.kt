/*
 * Keeps a single shared holder of the starred template list. Observers get it read-only, and
 * updates go through the setter.
 */
package com.meltetec.instabio.mvp.model.entity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class StarredTemplatesLiveData private constructor() {

    private val mutable = MutableLiveData<List<StarredTemplate>>()
    val liveData = mutable as LiveData<List<StarredTemplate>>

    /**
     * Sets the value directly, which LiveData allows only on the main thread.
     */
    fun setStarredTemplates(templates: List<StarredTemplate>) {
        mutable.value = templates
    }

    companion object {

        @Volatile
        private var instance: StarredTemplatesLiveData? = null

        /**
         * The volatile read skips locking once the instance exists. The second check inside the
         * lock stops two threads from creating separate instances.
         */
        fun getInstance() = instance ?: synchronized(this) {
            instance ?: StarredTemplatesLiveData().also {
                instance = it
            }
        }
    }
}
