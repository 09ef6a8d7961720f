package com.meltetec.instabio.mvp.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Hands out the host activity's store, so view models are shared with the activity. This throws if
 * invoked while the fragment is detached.
 */
class ActivityViewModelStoreProvider(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    override fun invoke() =
        fragment.requireActivity().viewModelStore
}
