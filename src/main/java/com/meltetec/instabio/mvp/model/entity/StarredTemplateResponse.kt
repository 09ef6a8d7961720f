/*
 * Wraps a list of starred templates; the list is nullable, so callers must handle null.
 */
package com.meltetec.instabio.mvp.model.entity

data class StarredTemplateResponse(@JvmField val starred: List<StarredTemplate>?)
