/*
 * Wraps exactly one non-null ImageMedia under the field media.
 */
package com.meltetec.instabio.mvp.model.entity

data class ImageMediaWrapper (
		val media: ImageMedia
)
