package com.meltetec.instabio.mvp.model.entity

/**
 * The webhook the backend stored (or linked).
 */
data class ZapierWrapper(val zapier: Zapier)
