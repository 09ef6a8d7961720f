/*
 * Gates Firebase Analytics event logging behind a switch that starts enabled. initialize must run
 * before any sendEvent while collection is enabled, because the lateinit instance would otherwise
 * throw.
 */
package com.meltetec.instabio.app.utils

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Firebase事件记录的工具类
 */
object EventManager {
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private var isEventCollectionEnabled: Boolean = true

    fun initialize(context: Context) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
    }

    fun enableEventCollection() {
        isEventCollectionEnabled = true
    }

    fun disableEventCollection() {
        isEventCollectionEnabled = false
    }

    fun sendEvent(eventName: String, parameters: Bundle? = null) {
        // When collection is disabled, events are dropped without touching firebaseAnalytics.
        if (isEventCollectionEnabled) {
            firebaseAnalytics.logEvent(eventName, parameters)
        }
    }
}
