package com.meltetec.instabio.mvp.model.entity

/**
 * A file picked on the device: local path, name, MIME type and size in bytes.
 */
data class FileBean(
    val path: String,
    val name: String?,
    val mimeType: String?,
    val size: Long
)
