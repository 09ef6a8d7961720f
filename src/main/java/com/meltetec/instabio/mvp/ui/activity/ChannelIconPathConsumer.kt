package com.meltetec.instabio.mvp.ui.activity

import java.util.function.Consumer

/**
 * Gallery result consumer: stores the selected image path on the activity
 * and requests AWS credentials.
 */
internal class ChannelIconPathConsumer(
    val activity: OrderChannelActivity
) : Consumer<String> {
    override fun accept(path: String) {
        // The path is stored before the credentials request, so it is already set when that
        // request is made.
        activity.channelIconPath = path
        activity.commonPresenter.getAWSCredentials()
    }
}
