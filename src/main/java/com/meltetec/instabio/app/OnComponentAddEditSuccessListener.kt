/*
 * Single-method callback that hands the resulting Component to its implementer.
 */
package com.meltetec.instabio.app

import com.meltetec.instabio.mvp.model.entity.Component

interface OnComponentAddEditSuccessListener {
    fun onComponentAddEditSuccessfully(component: Component)
}
