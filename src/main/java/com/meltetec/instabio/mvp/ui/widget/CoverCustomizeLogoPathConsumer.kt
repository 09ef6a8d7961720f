/*
 * Passes a picked logo image path to the popup's getAWSCredentials with the "1x1" ratio label.
 */
package com.meltetec.instabio.mvp.ui.widget

import java.util.function.Consumer

internal class CoverCustomizeLogoPathConsumer(private val popup: CoverCustomizePopup) :
    Consumer<String> {
    override fun accept(path: String) {
        popup.getAWSCredentials(path, "1x1")
    }
}
