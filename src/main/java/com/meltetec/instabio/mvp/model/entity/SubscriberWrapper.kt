/*
 * Wraps the list of subscribers; the list itself is declared non-null.
 */
package com.meltetec.instabio.mvp.model.entity

data class SubscriberWrapper(
    @JvmField val subscribers: List<Subscriber>
)
