/*
 * Zero-argument function object that returns whatever CityFragment.newInstance() produces.
 */
package com.meltetec.instabio.mvp.ui.fragment

private object CityFragmentFactory : () -> CityFragment {

    override fun invoke(): CityFragment {
        return CityFragment.newInstance()
    }
}
