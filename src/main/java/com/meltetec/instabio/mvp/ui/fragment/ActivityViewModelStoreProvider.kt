/*
 * On each call, returns the host activity's ViewModelStore, so view models live in activity scope.
 */
package com.meltetec.instabio.mvp.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
