package com.meltetec.instabio.mvp.ui.activity

import com.meltetec.instabio.R

// Back-press action that triggers the toolbar's save item.
private class InitDataBackPressedSave(
    private val activity: EditCountdownComponentActivity
) : () -> Unit {
    override fun invoke() {
        // Goes through the save menu item, so back-press and toolbar tap share one save path.
        activity.binding.toolbar.menu.performIdentifierAction(R.id.action_save, 0)
    }
}
