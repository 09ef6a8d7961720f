/*
 * Passes a picked banner image path to the popup's getAWSCredentials with the "2x1" ratio label.
 */
package com.meltetec.instabio.mvp.ui.widget

import java.util.function.Consumer

internal class CoverCustomizeBannerPathConsumer(private val popup: CoverCustomizePopup) :
    Consumer<String> {
    override fun accept(path: String) {
        popup.getAWSCredentials(path, "2x1")
    }

}
