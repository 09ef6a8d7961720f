/*
 * Holds one Music entry, which may be null, inside an outer object.
 */
package com.meltetec.instabio.mvp.model.entity

data class MusicWrapper(
        val music: Music?
)
