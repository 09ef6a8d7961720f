package com.meltetec.instabio.mvp.model.entity

/**
 * The highest price the saved user's currency allows (see getMaxPrice).
 */
val maxPrice: Int
    get() = getMaxPrice()

/**
 * The lowest non-zero price the saved user's currency allows (see getMinPrice).
 */
val minPrice: Int
    get() = getMinPrice()
