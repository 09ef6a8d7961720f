/*
 * Supplies a new CityFragment from newInstance each time it is invoked.
 */
package com.meltetec.instabio.mvp.ui.fragment

internal object CityFragmentProvider : () -> CityFragment {
    override fun invoke(): CityFragment = CityFragment.newInstance()
}
