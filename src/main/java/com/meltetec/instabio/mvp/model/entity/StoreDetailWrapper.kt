/*
 * Carries a store detail plus mutable action, component and added-component data; every field
 * defaults to null when omitted.
 */
package com.meltetec.instabio.mvp.model.entity

data class StoreDetailWrapper(
    @JvmField val storeDetail: PageStoreDetail? = null,
    @JvmField var action: String? = null,
    @JvmField var component: Component? = null,
    @JvmField var addedComponents: List<Component>? = null,
    @JvmField var addedOrders: List<String>? = null
)
