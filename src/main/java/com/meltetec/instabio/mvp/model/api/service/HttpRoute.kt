/*
 * Holds a relative API path as a compile-time constant, usable in annotations.
 */
package com.meltetec.instabio.mvp.model.api.service

object HttpRoute {
    const val GET_AWS_CREDENTIALS = "app/s3/upt/token/"
}
