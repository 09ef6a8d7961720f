/*
 * Wraps a non-null list of form templates under the field tmpls.
 */
package com.meltetec.instabio.mvp.model.entity

data class FormTemplateListWrapper (
		@JvmField val tmpls: List<FormTemplate>
)
