package com.meltetec.instabio.mvp.model.entity

/**
 * The user's Zapier webhooks with the pages linked to each.
 */
data class ZapierListWrapper(val lists: List<Lists>)
