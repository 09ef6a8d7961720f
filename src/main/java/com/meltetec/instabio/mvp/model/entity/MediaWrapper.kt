/*
 * Wraps a non-null list of ImageMedia; @JvmField exposes it to Java as a public field with no
 * getter.
 */
package com.meltetec.instabio.mvp.model.entity

data class MediaWrapper(
    @JvmField val medias: List<ImageMedia>
)
