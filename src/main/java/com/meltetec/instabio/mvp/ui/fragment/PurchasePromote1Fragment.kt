/*
 * Shows a static promotional layout; the fragment only inflates it.
 */
package com.meltetec.instabio.mvp.ui.fragment

import androidx.fragment.app.Fragment
import com.meltetec.instabio.R

class PurchasePromote1Fragment : Fragment(R.layout.fragment_purchase_promote1) {

    companion object {
        fun newInstance() = PurchasePromote1Fragment()
    }
}
