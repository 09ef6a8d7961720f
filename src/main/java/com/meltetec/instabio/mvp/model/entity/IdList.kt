/*
 * Wraps a non-null list of string ids in one object.
 */
package com.meltetec.instabio.mvp.model.entity

data class IdList(val ids: List<String>)
