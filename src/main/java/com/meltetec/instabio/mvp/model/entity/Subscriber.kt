/*
 * One subscriber entry holding created, email, phone and username strings, all nullable.
 */
package com.meltetec.instabio.mvp.model.entity

data class Subscriber(
    @JvmField val created: String?,
    @JvmField val email: String?,
    @JvmField val phone: String?,
    @JvmField val username: String?,
)
