/*
 * Receives the TikTok Shop deep link, forwards its data URI to a screen already waiting in the
 * back stack, then closes itself.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ActivityUtils

class TikTokShopEntryActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // handle schema
        if(ActivityUtils.isActivityExistsInStack(MyShopActivity::class.java)) {
            // goto my shop
            startActivity(Intent(this, MyShopActivity::class.java).apply {
                // MyShopActivity is checked first, so if both screens are open the link goes to
                // it.
                data = intent.data
            })
        } else if(ActivityUtils.isActivityExistsInStack(TikTokShopAuthManageActivity::class.java)) {
            // goto tik tok shop auth manager
            startActivity(Intent(this, TikTokShopAuthManageActivity::class.java).apply {
                // The auth manage screen reads code and state from this forwarded URI.
                data = intent.data
            })
        }
        // Runs whether or not a target was found. If neither screen is in the stack, the link is
        // dropped.
        finish()
    }
}
