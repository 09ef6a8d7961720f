/*
 * Fixed set of three media kinds, with NONE meaning no media.
 */
package com.meltetec.instabio.mvp.model.entity

enum class MediaType {
    IMAGE, THUMBNAIL, NONE
}
